/*
 * Keeps one process-wide Room database for the offline_quiz table, built lazily on the first
 * getInstance call. Rows are QuestionOptionPair entities at schema version 2, and Converter turns
 * their quiz data column to and from text.
 */
package com.garrirex.offlineQuiz

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

@Database(entities = [QuestionOptionPair::class], version = 2, exportSchema = false)
@TypeConverters(Converter::class)
abstract class AppOfflineDatabase : RoomDatabase() {

    //connect your dao
    abstract fun questionOptionPairDao(): OfflineQuizDao

    companion object {
        private var instance: AppOfflineDatabase? = null

        /**
         * Synchronized so two threads cannot both build a database. Main-thread queries are
         * allowed. A version change drops and recreates the tables, losing stored answers.
         */
        @Synchronized
        fun getInstance(context: Context): AppOfflineDatabase {
            if (instance == null) {
                instance =
                    Room.databaseBuilder(context, AppOfflineDatabase::class.java, "garrirex_offline_database")
                        .allowMainThreadQueries()
                        .fallbackToDestructiveMigration()
                        .build()
            }
            return instance!!
        }
    }
}
