/*
 * Draws one rounded bar per equal chunk of the byte array set by setRawData, centred vertically,
 * each bar's height taken from the chunk's mean absolute byte value.
 */
package com.garrirex.customwidget.audiowave

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import kotlin.math.abs

/**
 * The waveform of a voice note: the raw audio bytes are split into one chunk per bar, and each bar
 * is as tall as its chunk's mean loudness.
 */
class AudioWaveView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.GRAY }
    private val barWidth = 3 * resources.displayMetrics.density
    private val barGap = 2 * resources.displayMetrics.density
    private var raw = ByteArray(0)

    fun setRawData(data: ByteArray) {
        raw = data
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // At density 2 each bar takes 10 px, so a 600 px view holds 60 bars; 1000 bytes then give
        // 16-byte chunks, and the last 40 bytes are not drawn.
        val bars = (width / (barWidth + barGap)).toInt()
        if (bars == 0 || raw.isEmpty()) return
        val chunk = (raw.size / bars).coerceAtLeast(1)
        val mid = height / 2f
        for (i in 0 until bars) {
            val from = i * chunk
            if (from >= raw.size) break
            val to = minOf(from + chunk, raw.size)
            var sum = 0L
            for (j in from until to) sum += abs(raw[j].toInt())
            // Mean absolute value over 128 lies within 0..1; the 0.05 floor keeps a thin bar for
            // silence.
            val level = (sum.toFloat() / (to - from) / 128f).coerceIn(0.05f, 1f)
            val x = i * (barWidth + barGap)
            canvas.drawRoundRect(x, mid - mid * level, x + barWidth, mid + mid * level, barWidth / 2, barWidth / 2, paint)
        }
    }
}
