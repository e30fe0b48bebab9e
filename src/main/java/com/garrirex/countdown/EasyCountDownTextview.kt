/*
 * Keeps the time left in millisLeft, which setTime fills and displays, and startTimer hands it to
 * a CountDownTimer that ticks once a second. Each tick stores the new remainder, redraws the text
 * and passes the value to the listener. Because of this, calling startTimer again after stopTimer
 * resumes from the last tick rather than from the time first set.
 */
package com.garrirex.countdown

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import java.util.Locale

/**
 * A TextView that counts down from the time set with setTime, showing days, hours, minutes and
 * seconds left, and tells its CountDownInterface of each tick and of the end.
 */
class EasyCountDownTextview @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    private var millisLeft = 0L
    private var timer: CountDownTimer? = null
    private var listener: CountDownInterface? = null

    var isTimerStarted = false
        private set

    fun setTime(days: Int, hours: Int, minutes: Int, seconds: Int) {
        // The 24L makes the sum a Long from the first step, so it cannot overflow Int. For
        // example, 1 day and 2 hours gives 26 × 3600 × 1000 = 93,600,000 ms.
        millisLeft = ((((days * 24L + hours) * 60 + minutes) * 60) + seconds) * 1000
        show(millisLeft)
    }

    fun setOnTick(listener: CountDownInterface) {
        this.listener = listener
    }

    fun startTimer() {
        // Cancels any running timer first, so two timers never drive the same text.
        timer?.cancel()
        isTimerStarted = true
        timer = object : CountDownTimer(millisLeft, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                millisLeft = millisUntilFinished
                show(millisUntilFinished)
                listener?.onTick(millisUntilFinished)
            }

            override fun onFinish() {
                isTimerStarted = false
                millisLeft = 0
                show(0)
                listener?.onFinish()
            }
        }.start()
    }

    fun stopTimer() {
        timer?.cancel()
        timer = null
        isTimerStarted = false
    }

    private fun show(millis: Long) {
        val s = millis / 1000
        // Whole seconds are split into fields: 93,600 s shows as 01d : 02h : 00m : 00s.
        text = String.format(Locale.ENGLISH, "%02dd : %02dh : %02dm : %02ds", s / 86400, s / 3600 % 24, s / 60 % 60, s % 60)
    }
}
