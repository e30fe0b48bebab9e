/*
 * Room DAO for video_history that adds rows, updates a video's progress, lists rows newest first
 * and trims rows by rank.
 */
package com.garrirex._database.videoHistory

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface WatchHistoryDAO {
    /**
     * IGNORE skips only a primary-key clash, and a new row with id 0 gets a fresh id, so this
     * never blocks a second row with the same cipher_video_id.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(item: WatchHistory)

    @Delete
    suspend fun delete(item: WatchHistory)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(item: WatchHistory)

    /**
     * Changes every row with this cipher_video_id and inserts nothing when there is none.
     */
    @Query("UPDATE video_history SET time = :time , timestamp = :timestamp, last_watch_time = :last_watch_time, percentage = :percentage WHERE cipher_video_id = :cipher_video_id")
    suspend fun updateVideoSpec(cipher_video_id : String, percentage : Int, timestamp : Long, time : String, last_watch_time : String)

    @Query("SELECT * FROM video_history ORDER BY timestamp DESC")
    fun getAllReels(): LiveData<List<WatchHistory>>

    /**
     * Deletes the videos ranked 101st to 200th by newest timestamp. With 150 rows, the 50 oldest
     * go; with 250, ranks 201 to 250 stay.
     */
    @Query("DELETE FROM video_history WHERE cipher_video_id IN (SELECT cipher_video_id FROM video_history ORDER BY timestamp DESC LIMIT 100 OFFSET 100)")
    suspend fun removeOldData()

    /**
     * Not suspend, so the query runs on the calling thread.
     */
    @Query("SELECT EXISTS (SELECT 1 FROM video_history WHERE cipher_video_id = :cipher_video_id)")
    fun isVideoExists(cipher_video_id : String) : Boolean

    @Query("SELECT last_watch_time FROM video_history WHERE cipher_video_id = :cipher_video_id")
    fun getResumeDuration(cipher_video_id : String) : String
}
