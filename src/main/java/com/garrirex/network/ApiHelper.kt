package com.garrirex.network

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.IOException

/**
 * Enqueues a call and, when it fails to reach the server (an IOException, such as a dropped
 * connection), sends it again up to MAX_RETRIES times before reporting the failure. A response of
 * any status code goes to the callback as it is.
 */
object ApiHelper {
    private const val MAX_RETRIES = 2

    @JvmStatic
    fun <T> enqueueWithRetry(call: Call<T>, callback: Callback<T>) = enqueue(call, callback, 0)

    private fun <T> enqueue(call: Call<T>, callback: Callback<T>, attempt: Int) {
        call.enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) = callback.onResponse(call, response)

            override fun onFailure(call: Call<T>, t: Throwable) {
                if (t is IOException && !call.isCanceled && attempt < MAX_RETRIES) {
                    enqueue(call.clone(), callback, attempt + 1)
                } else {
                    callback.onFailure(call, t)
                }
            }
        })
    }
}
