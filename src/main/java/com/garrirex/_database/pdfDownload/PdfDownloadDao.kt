/*
 * Room access to pdf_download, keyed by unique_id. Insert, delete and update suspend, while
 * deleteById and getPDF block the caller. The list comes back as LiveData that follows table
 * changes, and getPDF returns null when no row has the id.
 */
package com.garrirex._database.pdfDownload

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface PdfDownloadDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(item: PdfDownload)

    @Delete
    suspend fun delete(item: PdfDownload)

    @Update
    suspend fun update(item: PdfDownload)

    @Query("DELETE FROM pdf_download WHERE unique_id = :unique_id")
    fun deleteById(unique_id: Int)

    @Query("SELECT * FROM pdf_download")
    fun getDownloadedPDFs(): LiveData<List<PdfDownload>>

    @Query("SELECT * FROM pdf_download WHERE unique_id = :unique_id")
    fun getPDF(unique_id: Int): PdfDownload?
}
