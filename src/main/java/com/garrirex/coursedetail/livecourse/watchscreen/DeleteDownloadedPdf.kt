/*
 * Removes a downloaded PDF's row from the local database, matched by its uniqueID.
 */
package com.garrirex.coursedetail.livecourse.watchscreen

import com.garrirex.MyApplication
import com.garrirex._database.AppNewDataBase
import com.garrirex._database.pdfDownload.NewPdfDownload

internal fun WatchScreenViewModel.deleteDownloadedPdf(downloadedPdf: NewPdfDownload) {
    // Either !! throws NullPointerException if the application or database instance is null.
    val instance = AppNewDataBase.getInstance(MyApplication.instance!!)!!
    instance.getNewPdfDownloadDAO().deleteById(downloadedPdf.uniqueID)
}
