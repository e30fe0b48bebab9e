/*
 * Holds one answer string together with a mutable completion flag.
 */
package com.garrirex.game.puzzel

data class TAnswer(var answer: String,
              var iscompleted : Boolean)
