/*
 * Holds one mock-test question's state; every field stays null until setData copies it from a
 * QuizQuestions and a slug.
 */
package com.garrirex._database.mocktest

import com.garrirex.model.quiz.QuizQuestions

class MockTestQuestions {
    var question_id:Int?=null
    var section_id:Int?=null
    var answer:String?=null
    var isBookmarked:Boolean?=null
    var visited:Boolean?=null
    var attempted:Boolean?=null
    var slug:String?=null

    fun setData(quizData: QuizQuestions, slug:String) {
        this.question_id=quizData.question_id
        // Null or empty answers are stored as the marker "not_answer", and visited is set true on
        // every call.
        this.answer=if (quizData.answer.isNullOrEmpty()) "not_answer" else quizData.answer
        this.isBookmarked=quizData.isBookmarked
        this.section_id=quizData.section_id
        this.visited=true
        this.attempted=quizData.attempted
        this.slug=slug
    }


}
