/*
 * Pairs a word with the list of answer entries tied to it.
 */
package com.garrirex.game.puzzel

data class TLevel(var word: String,
                  var listanswers : List<TAnswer>)
