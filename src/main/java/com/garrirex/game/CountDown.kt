/*
 * Holds one countdown tick: the seconds shown, the tick progress and the finished flag.
 */
package com.garrirex.game

data class CountDown(var time: Int, val progress: Int, var isFinished: Boolean)
