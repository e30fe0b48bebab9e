package com.garrirex.model.quiz

import java.io.Serializable

class QuizDetailsResponse : Serializable {
    var code: Int = 0
    var data: QuizModelData? = null
}
