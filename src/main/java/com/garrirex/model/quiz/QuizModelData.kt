/*
 * Bundles a plain quiz's questions with its time limit in seconds.
 */
package com.garrirex.model.quiz

import java.io.Serializable

class QuizModelData : Serializable {
    var questions: List<QuizQuestions>? = null
    var time_in_seconds: Int = 0
}
