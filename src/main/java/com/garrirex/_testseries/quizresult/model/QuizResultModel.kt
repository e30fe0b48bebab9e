/*
 * Holds one quiz result as plain mutable fields: integer counts and marks, a list of suggested
 * bundles, and string fields that default to empty; being Serializable, it can be passed whole
 * between components.
 */
package com.garrirex._testseries.quizresult.model

import com.garrirex.model.bundleList.BundleDetailsResponse
import java.io.Serializable

class QuizResultModel : Serializable{
    /**
     * The integer fields default to 0, so a missing count reads as zero.
     */
    var attempt: Int = 0
    var correct_int: Int = 0
    var incorrect_int: Int = 0
    var marks_obtained_number: Int = 0
    var quiz_id: Int = 0
    /**
     * suggestions is the only nullable field and stays null until it is set, unlike the string
     * fields, which start as empty.
     */
    var suggestions: List<BundleDetailsResponse>? = null
    var totalmarks: Int = 0
    var totalquestions: Int = 0
    var unattempted_int: Int = 0
    var name: String = ""
    var subject: String = ""
    var leaderboard_url: String = ""
    var sharebanner_content: String = ""
    var background_image: String = ""
    var top_image: String = ""
    var correct_questions_background: String = ""
    var correct_questions_icon: String = ""
    var wrong_questions_background: String = ""
    var wrong_questions_icon: String = ""
    var unattempt_background: String = ""
    var unattempt_icon: String = ""
    var marks_obtained_subheading: String = ""
    var marks_obtained_heading: String = ""
    var sharebanner_image: String = ""
    /**
     * These string fields sit beside the integer counts, for example wrong_questions beside
     * incorrect_int, and are typed separately from them.
     */
    var accuracy: String = ""
    var attempt_date: String = ""
    var unattempt: String = ""
    var correct_questions: String = ""
    var wrong_questions: String = ""
    var marks_obtained: String = ""
}
