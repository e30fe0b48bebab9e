/*
 * Holds one test question as parsed from JSON by Gson: content lists for the question, its passage
 * and up to twelve choices, plus local selection and answer state.
 */
package com.garrirex.model.startTestDetails

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class QuestionsResponse : Serializable {
    /**
     * Each choice is a list of content pieces; a choice absent from the JSON stays null, so
     * callers must null-check before counting or rendering options.
     */
    @SerializedName("choicea")
    var choicea: List<ContentModel>? = null

    @SerializedName("choiceb")
    var choiceb: List<ContentModel>? = null

    @SerializedName("choicec")
    var choicec: List<ContentModel>? = null

    @SerializedName("choiced")
    var choiced: List<ContentModel>? = null

    @SerializedName("choicee")
    var choicee: List<ContentModel>? = null

    @SerializedName("choicef")
    var choicef: List<ContentModel>? = null

    @SerializedName("choiceg")
    var choiceg: List<ContentModel>? = null

    @SerializedName("choiceh")
    var choiceh: List<ContentModel>? = null

    @SerializedName("choicei")
    var choicei: List<ContentModel>? = null

    @SerializedName("choicej")
    var choicej: List<ContentModel>? = null

    @SerializedName("choicek")
    var choicek: List<ContentModel>? = null

    @SerializedName("choicel")
    var choicel: List<ContentModel>? = null

    /**
     * These flags have no serialized name, so Gson fills them only from keys spelled like the
     * field; otherwise they start false and can track screen state.
     */
    var isQuestionSelected: Boolean = false
    var isMarkReviewSelected: Boolean = false


    @SerializedName("passage")
    var passage: List<ContentModel>? = null

    @SerializedName("question")
    var question: List<ContentModel>? = null


    @SerializedName("question_id")
    var question_id = 0

    @SerializedName("question_number")
    var question_number = 0

    @SerializedName("questions_in_passage")
    var questions_in_passage = 0

    @SerializedName("question_type")
    var question_type = ""

    /**
     * Starts as the marker string not_answer until a response is stored; Gson overwrites it only
     * if the JSON carries an answer key.
     */
    var answer = "not_answer"
}
