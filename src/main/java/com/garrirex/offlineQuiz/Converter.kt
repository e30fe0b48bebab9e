/*
 * Lets Room store a QuizData value in one text column by writing it as JSON with Gson and parsing
 * it back.
 */
package com.garrirex.offlineQuiz

import androidx.room.TypeConverter

import com.google.gson.Gson

    class Converter {
    @TypeConverter
    fun convertQuizDataToJSONString(quizData: QuizData): String {
        return Gson().toJson(quizData)
    }


    @TypeConverter
    fun convertJSONStringToQuizData(jsonString: String): QuizData {
        return Gson().fromJson(jsonString, QuizData::class.java)
    }
}
