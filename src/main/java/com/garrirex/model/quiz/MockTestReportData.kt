/*
 * Holds a mock test result: question counts by outcome, pie values, marks, and HTML strings for
 * each group of questions.
 */
package com.garrirex.model.quiz

import java.io.Serializable

class MockTestReportData : Serializable {
    var name: String = ""
    var subject: String = ""
    /**
     * Counts start at 0 and strings at "", so any value not filled in reads as zero or empty.
     */
    var totalquestions: Int = 0
    var attempt: Int = 0
    var unattempt: Int = 0
    var correct_questions: Int = 0
    var wrong_questions: Int = 0
    var correct_pie: Int = 0
    var wrong_pie: Int = 0
    var unattempt_pie: Int = 0
    var marks_obtained: Int = 0
    var totalmarks: Int = 0
    var correct_questions_html : String = ""
    var result_image: String = ""
    var wrong_questions_html : String = ""
    var attempt_questions_html : String = ""
    var unattempt_questions_html : String = ""

}
