/*
 * Holds a question's text and the index of its selected option.
 */
package com.garrirex.offlineQuiz

data class Quiz(
   var question :String,
   var selectedOption :Int
)
