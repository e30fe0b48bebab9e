/*
 * Declares Room access to the offline_quiz table: suspending insert, update and delete of single
 * rows, and a query returning every row.
 */
package com.garrirex.offlineQuiz

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface OfflineQuizDao {

    @Insert
    suspend fun insert(item:  QuestionOptionPair)

    @Update
    suspend fun update(item:  QuestionOptionPair)

    @Delete
    suspend fun delete(item:  QuestionOptionPair)

    /**
     * The LiveData re-emits the full row list whenever the table changes.
     */
    @Query("SELECT * FROM offline_quiz")
    fun getAllQuestionOptionPairs() : LiveData<List< QuestionOptionPair>>

}
