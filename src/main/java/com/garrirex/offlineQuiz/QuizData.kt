/*
 * Wraps a mutable list of Quiz entries in one data object.
 */
package com.garrirex.offlineQuiz

data class QuizData(
    var quiz : ArrayList<Quiz>
)
