/*
 * Forwards insert, delete and the all-rows query to the DAO, which it fetches from the given
 * database on each call.
 */
package com.garrirex.offlineQuiz

import androidx.lifecycle.LiveData

class OfflineQuizRepository(private val db: AppOfflineDatabase) {
    suspend fun insert( item: QuestionOptionPair) = db.questionOptionPairDao().insert(item)
    suspend fun delete(item: QuestionOptionPair) = db.questionOptionPairDao().delete(item)
    fun getAllQuestion(): LiveData<List<QuestionOptionPair>> = db.questionOptionPairDao().getAllQuestionOptionPairs()
}
