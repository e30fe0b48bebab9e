/*
 * Passes watch-history calls one by one to WatchHistoryDAO of the given AppDatabase and adds no
 * logic or threading.
 */
package com.garrirex._database.videoHistory

import com.garrirex._database.AppDatabase

class WatchHistoryRepository(private val db: AppDatabase) {
    suspend fun insert(item: WatchHistory) = db.getWatchHistoryDAO().insert(item)

    suspend fun delete(item: WatchHistory) = db.getWatchHistoryDAO().delete(item)

    suspend fun update(item: WatchHistory) = db.getWatchHistoryDAO().update(item)

    fun getAllWatchedVideos() = db.getWatchHistoryDAO().getAllReels()

    suspend fun removeOldData() = db.getWatchHistoryDAO().removeOldData()

    /**
     * Like getResumeDuration, this is blocking, so the caller must already be off the main thread.
     */
    fun isVideoExists(cipher_video_id : String) = db.getWatchHistoryDAO().isVideoExists(cipher_video_id)

    fun getResumeDuration(cipher_video_id : String) = db.getWatchHistoryDAO().getResumeDuration(cipher_video_id)

    /**
     * Changes rows that already exist only, so a video needs an insert before its progress can be
     * stored.
     */
    suspend fun updateVideoSpec(cipher_video_id : String, percentage : Int, timestamp : Long, time : String, last_watch_time : String) = db.getWatchHistoryDAO().updateVideoSpec(cipher_video_id, percentage, timestamp, time, last_watch_time)
}
