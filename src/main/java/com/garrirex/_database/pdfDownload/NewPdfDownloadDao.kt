/*
 * Room DAO for the pdf_download table of NewPdfDownload rows, with suspend insert, delete and
 * update, a row delete and lookup by slug, and a list sorted by createdAt.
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
interface NewPdfDownloadDao {
    /**
     * REPLACE deletes any row with the same primary key and then inserts this one, so insert also
     * overwrites.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(item: NewPdfDownload)


    @Delete
    suspend fun delete(item: NewPdfDownload)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(item: NewPdfDownload)

    @Query("DELETE FROM pdf_download WHERE slug =:unique_id")
    fun deleteById(unique_id : Int)

    /**
     * The LiveData emits the whole sorted list again each time the table changes.
     */
    @Query("SELECT * FROM pdf_download ORDER BY createdAt")
    fun getAllDownloadedPDFs(): LiveData<List<NewPdfDownload>>

    @Query("SELECT * FROM pdf_download WHERE slug =:unique_id")
    fun getPDF(unique_id : Int): NewPdfDownload
}
