/*
 * Describes one quiz question with up to five text choices, its answer and its per-question
 * progress flags.
 */
package com.garrirex.model.quiz

import java.io.Serializable

class QuizQuestions : Serializable {
    var question_id: Int? = null
    var question: String? = null
    var choicea: String? = null
    var choiceb: String? = null
    var choicec: String? = null
    var choiced: String? = null
    var choicee: String? = null
    /**
     * Starts as the text not_answer rather than empty, unlike marked_answer, which starts as "".
     */
    var answer: String = "not_answer"
    var section_id: Int? = null
    var attempted = false
    var isBookmarked : Boolean = false
    var visited = false
    var is_right = false
    var solution: String = ""
    var marked_answer = ""
    var question_type: String = ""
}
