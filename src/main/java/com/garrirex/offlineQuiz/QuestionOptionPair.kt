/*
 * One offline_quiz row: Room generates the id on insert when it is 0.
 */
package com.garrirex.offlineQuiz

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "offline_quiz")
data class QuestionOptionPair(
    @PrimaryKey(autoGenerate = true) var id: Int = 0,
    var data: QuizData
)
