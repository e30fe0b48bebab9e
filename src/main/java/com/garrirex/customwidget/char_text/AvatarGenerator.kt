package com.garrirex.customwidget.char_text

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import kotlin.math.abs

/**
 * Builds a placeholder avatar: the first letter of a name, white on a colour chosen from the name,
 * in a circle (shape 1, as _updateapp.Constants.CIRCLE) or a square (any other shape).
 */
object AvatarGenerator {

    private val colors = intArrayOf(
        Color.parseColor("#EF5350"), Color.parseColor("#AB47BC"), Color.parseColor("#5C6BC0"),
        Color.parseColor("#29B6F6"), Color.parseColor("#26A69A"), Color.parseColor("#9CCC65"),
        Color.parseColor("#FFA726"), Color.parseColor("#8D6E63")
    )

    fun avatarImage(context: Context, size: Int, shape: Int, name: String): BitmapDrawable {
        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = colors[abs(name.hashCode()) % colors.size] }
        if (shape == 1) canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint)
        else canvas.drawRect(0f, 0f, size.toFloat(), size.toFloat(), paint)
        paint.color = Color.WHITE
        paint.textSize = size / 2f
        paint.textAlign = Paint.Align.CENTER
        val letter = name.trim().firstOrNull()?.uppercaseChar()?.toString() ?: ""
        canvas.drawText(letter, size / 2f, size / 2f - (paint.descent() + paint.ascent()) / 2, paint)
        return BitmapDrawable(context.resources, bitmap)
    }
}
