/*
 * Exposes a fixed subset of ShowMoreLess settings. Each Builder call forwards to a
 * ShowMoreLess.Builder, and build wraps the result.
 */
package com.garrirex.util

import android.content.Context
import android.widget.TextView

/**
 * ShowMoreLess under its "read more" names.
 */
class ReadMoreOption private constructor(private val showMoreLess: ShowMoreLess) {

    /**
     * Always passes false, so every text starts collapsed.
     */
    fun addReadMoreTo(textView: TextView, text: CharSequence) = showMoreLess.addShowMoreLess(textView, text, false)

    /**
     * Bold labels, linkify and whole-text clicks are not forwarded, so they keep ShowMoreLess's
     * defaults of false. No listener can be set.
     */
    class Builder(context: Context) {
        private val builder = ShowMoreLess.Builder(context)

        fun textLength(length: Int, type: Int) = apply { builder.textLengthAndLengthType(length, type) }
        fun moreLabel(label: String) = apply { builder.showMoreLabel(label) }
        fun lessLabel(label: String) = apply { builder.showLessLabel(label) }
        fun moreLabelColor(color: Int) = apply { builder.showMoreLabelColor(color) }
        fun lessLabelColor(color: Int) = apply { builder.showLessLabelColor(color) }
        fun labelUnderLine(underLine: Boolean) = apply { builder.labelUnderLine(underLine) }
        fun expandAnimation(expand: Boolean) = apply { builder.expandAnimation(expand) }
        fun build() = ReadMoreOption(builder.build())
    }
}
