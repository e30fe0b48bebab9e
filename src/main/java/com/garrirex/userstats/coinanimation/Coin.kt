package com.garrirex.userstats.coinanimation

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

/**
 * A flying coin of the streak screen: a small gold disc added to the centre of a parent, for the
 * caller to animate and remove.
 */
object Coin {

    fun addTo(parent: ViewGroup): ImageView {
        val size = 32.toPx
        val coin = ImageView(parent.context).apply {
            setImageDrawable(GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(Color.parseColor("#FFC107"))
                setStroke(2.toPx, Color.parseColor("#FF8F00"))
            })
        }
        val params = FrameLayout.LayoutParams(size, size).apply { gravity = android.view.Gravity.CENTER }
        parent.addView(coin, if (parent is FrameLayout) params else ViewGroup.LayoutParams(size, size))
        return coin
    }
}
