package com.garrirex.util

import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * AsyncTask on coroutines: doInBackground runs on the IO dispatcher, onProgressUpdate and
 * onPostExecute on the main thread. cancel stops the task before onPostExecute.
 */
abstract class CoroutinesAsyncTask<Params, Progress, Result>(private val taskName: String) {
    private var job: Job? = null
    private val scope = CoroutineScope(Dispatchers.Main + CoroutineName(taskName))

    abstract fun doInBackground(vararg params: Params): Result

    open fun onProgressUpdate(vararg values: Progress) {}

    open fun onPostExecute(result: Result) {}

    fun execute(vararg params: Params) {
        job = scope.launch {
            val result = withContext(Dispatchers.IO) { doInBackground(*params) }
            onPostExecute(result)
        }
    }

    fun publishProgress(vararg values: Progress) {
        scope.launch { onProgressUpdate(*values) }
    }

    fun cancel(mayInterruptIfRunning: Boolean) {
        job?.cancel()
    }
}
