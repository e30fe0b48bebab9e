package com.garrirex.service

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import com.garrirex._database.pdfDownload.PdfDownloadRepository
import javax.inject.Inject

/**
 * WorkManager's factory for the app's workers: FileDownloadWorkManager gets the repository it
 * needs; any other worker (TimerWorkManager) is left to WorkManager's default factory.
 */
class MyWorkerFactory @Inject constructor(private val repository: PdfDownloadRepository) : WorkerFactory() {

    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? = when (workerClassName) {
        FileDownloadWorkManager::class.java.name -> FileDownloadWorkManager(repository, appContext, workerParameters)
        else -> null
    }
}
