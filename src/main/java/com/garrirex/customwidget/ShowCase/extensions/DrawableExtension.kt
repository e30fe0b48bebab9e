package com.garrirex.customwidget.ShowCase.extensions

import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.DrawableCompat

/** Tints the drawable in place with one colour. */
fun Drawable.tint(color: Int) {
    DrawableCompat.setTint(DrawableCompat.wrap(this), color)
}
