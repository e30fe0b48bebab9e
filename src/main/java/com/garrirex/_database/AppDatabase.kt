/*
 * Keeps one process-wide Room database in the companion, built on the first getInstance call and
 * reused afterwards. The four abstract getters hand out the DAOs that AppDatabase_Impl creates
 * against that one instance.
 */
package com.garrirex._database

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import com.garrirex._database.mocktest.MockTestQuestions
import com.garrirex._database.mocktest.MockTestTimer
import com.garrirex._database.videoHistory.WatchHistory
import com.garrirex._database.videoHistory.WatchHistoryDAO
import com.garrirex.storyPlayer.TeacherStory

/**
 * Watch history, saved mock-test answers and timers, and viewed stories. The mock-test screens
 * read and write it on the main thread, so main-thread queries are allowed.
 */
@Database(entities = [WatchHistory::class, MockTestQuestions::class, MockTestTimer::class, TeacherStory::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {

    abstract fun getWatchHistoryDAO(): WatchHistoryDAO

    abstract fun mockTestDao(): MockTestDao

    abstract fun mockTestRemainingTimeDao(): MockTestRemainingTimeDao

    abstract fun teacherStoryDao(): TeacherStoryDao

    companion object {
        private var instance: AppDatabase? = null

        @Synchronized
        fun getInstance(context: Context): AppDatabase? {
            if (instance == null) {
                // Uses the application context so the singleton doesn't keep an activity alive.
                // With fallbackToDestructiveMigration, a version change with no migration drops
                // and recreates every table, losing saved history and mock-test answers.
                instance = Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, "garrirex_database")
                    .allowMainThreadQueries()
                    .fallbackToDestructiveMigration()
                    .build()
            }
            return instance
        }
    }
}
