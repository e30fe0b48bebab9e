/*
 * Removes one downloaded PDF's record from the local database, matched by its uniqueID, each time
 * the action is invoked.
 */
package com.garrirex.coursedetail.livecourse

import com.garrirex.MyApplication
import com.garrirex._database.AppNewDataBase
import com.garrirex._database.pdfDownload.NewPdfDownload

internal class DeletePdfAction(private val pdfData: NewPdfDownload) {
    operator fun invoke(){
        AppNewDataBase.getInstance(MyApplication.instance!!)!!.newPdfDownloadDAO
            .deleteById(pdfData.uniqueID)
    }

}
