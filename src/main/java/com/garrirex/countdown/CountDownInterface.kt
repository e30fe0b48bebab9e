/*
 * Callback contract: onTick receives a time value per tick, onFinish signals completion.
 */
package com.garrirex.countdown

interface CountDownInterface {

    fun onTick(time: Long)

    fun onFinish()

}
