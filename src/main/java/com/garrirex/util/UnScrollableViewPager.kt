/*
 * A ViewPager that ignores all touch input, so the user cannot swipe between pages and paging
 * happens only from code, such as setCurrentItem.
 */
package com.garrirex.util

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class UnScrollableViewPager : ViewPager {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return if (disable) false else super.onInterceptTouchEvent(event)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return if (disable) false else super.onTouchEvent(event)
    }

    /**
     * Fixed at true, so both overrides always return false.
     */
    private val disable: Boolean = true
}
