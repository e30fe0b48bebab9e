/*
 * Names one mock-test section and lists its questions.
 */
package com.garrirex.model.quiz

import java.io.Serializable

class MockTestSections : Serializable {
    /**
     * Code outside this class can read the value but cannot assign it.
     */
    var no_of_questions: Int = 0
        private set
    var name: String = ""
    var questions: List<QuizQuestions>? = null
}
