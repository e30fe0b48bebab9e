/*
 * Runs as a WorkManager job that reports a PDF download to the server and saves the server's reply
 * locally. It reads uniqueID and type from the input data, posts them with isDownloaded set to
 * true on the IO dispatcher, and on a 200 reply carrying data stores that data, serialized by
 * Gson, as a PdfDownload. With no network it asks WorkManager to retry; any other unsuccessful
 * reply ends the work as failed.
 */
package com.garrirex.service

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.garrirex._database.pdfDownload.PdfDownload
import com.garrirex._database.pdfDownload.PdfDownloadRepository
import com.garrirex._user.UserService
import com.garrirex.base.UseCaseResult
import com.garrirex.util.Utils

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FileDownloadWorkManager @AssistedInject constructor(
    private var repository: PdfDownloadRepository,
    @Assisted val context: Context,
    @Assisted workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams) {
    override suspend fun doWork(): Result {
        return withContext(Dispatchers.IO) {
            // A missing uniqueID becomes -1 and is still sent.
            val uniqueId = inputData.getInt("uniqueID",-1)
            val type = inputData.getString("type") ?:"livecourse"
            val jsonObject = JsonObject().apply {
                addProperty("isDownloaded",true)
                addProperty("uniqueID",uniqueId)
                addProperty("type",type)
            }
            if (Utils.isNetworkAvailable(context)){
                val response  = repository.sendPdfDataToServer(jsonObject)
                if (response is UseCaseResult.Success && response.data.code == 200 && response.data.data != null){
                    response.data.data?.apply {
                        // A returned uniqueID of 0 skips the local update, yet the work still
                        // reports success.
                        if (uniqueID != 0){
                            repository.update(PdfDownload(uniqueID=uniqueID, userID= UserService().userId, pdf_detail = Gson().toJson(this)))
                        }
                    }
                    return@withContext Result.success()
                }
                return@withContext Result.failure()
            }else{
                return@withContext Result.retry()
            }
        }
    }
}
