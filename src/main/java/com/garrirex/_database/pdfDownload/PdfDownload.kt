package com.garrirex._database.pdfDownload

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One downloaded PDF of the user: pdf_detail is the server's reply for it, as JSON of a
 * NewPdfDownload.
 */
@Entity(tableName = "pdf_download")
data class PdfDownload(
    @PrimaryKey @ColumnInfo(name = "unique_id") var uniqueID: Int = 0,
    @ColumnInfo(name = "user_id") var userID: Int? = null,
    var pdf_detail: String? = null
)
