package com.garrirex._database.pdfDownload

import com.google.gson.JsonObject
import com.garrirex.base.UseCaseResult
import com.garrirex.model.GenericResponse
import com.garrirex.network.ApiInterface
import javax.inject.Inject

/**
 * Tells the server about a finished PDF download and keeps its reply in pdf_download.
 */
class PdfDownloadRepositoryImpl @Inject constructor(
    private val apiInterface: ApiInterface,
    private val dao: PdfDownloadDao
) : PdfDownloadRepository {
    override suspend fun sendPdfDataToServer(jsonObject: JsonObject): UseCaseResult<GenericResponse<NewPdfDownload>> {
        return try {
            UseCaseResult.Success(apiInterface.sendPdfDataToServer(jsonObject).await())
        } catch (e: Exception) {
            UseCaseResult.Exception(e)
        }
    }

    /**
     * REPLACE writes the row whether or not one is already stored for the id.
     */
    override suspend fun update(item: PdfDownload) = dao.insert(item)
}
