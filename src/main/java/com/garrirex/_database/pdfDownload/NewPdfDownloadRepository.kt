/*
 * Forwards NewPdfDownload calls to the DAO of the given AppNewDataBase, fetching it each time and
 * adding no threading of its own.
 */
package com.garrirex._database.pdfDownload

import com.garrirex._database.AppNewDataBase

class NewPdfDownloadRepository(private val db: AppNewDataBase) {
    suspend fun insert(item: NewPdfDownload) = db.getNewPdfDownloadDAO().insert(item)

    suspend fun delete(item: NewPdfDownload) = db.getNewPdfDownloadDAO().delete(item)

    suspend fun update(item: NewPdfDownload) = db.getNewPdfDownloadDAO().update(item)

    /**
     * Not suspend: only the returned LiveData's query runs later.
     */
    fun getAllDownloadedPDFs() = db.getNewPdfDownloadDAO().getAllDownloadedPDFs()
}
