/*
 * Posts PDF data to the server and stores a PdfDownload row; both calls suspend.
 */
package com.garrirex._database.pdfDownload

import com.google.gson.JsonObject
import com.garrirex.base.UseCaseResult
import com.garrirex.model.GenericResponse

interface PdfDownloadRepository {
    suspend fun sendPdfDataToServer(jsonObject: JsonObject): UseCaseResult<GenericResponse<NewPdfDownload>>

    suspend fun update(item: PdfDownload)
}
