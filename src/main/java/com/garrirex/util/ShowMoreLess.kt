/*
 * Collapses long text in a TextView behind a tappable label. addShowMoreLess sets the full text,
 * then posts show so that the line layout exists. show asks cutIndex where to cut, rebuilds the
 * text with a label span, and re-enters itself with the opposite state on each toggle. Builder
 * fields are read at every render, and the listener is told which way each toggle went.
 */
package com.garrirex.util

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.util.Linkify
import android.transition.TransitionManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat

/**
 * Cuts a text to textLength lines (lengthType 1) or characters (lengthType 2) and ends it with a
 * "show more" label; tapping the label shows the whole text, ending with "show less". Label
 * colours may be given as colour values or as colour resources.
 */
class ShowMoreLess private constructor(private val builder: Builder) {
    private var listener: OnShowMoreLessClickedListener? = null

    interface OnShowMoreLessClickedListener {
        fun onShowMoreClicked()
        fun onShowLessClicked()
    }

    fun setListener(listener: OnShowMoreLessClickedListener) {
        this.listener = listener
    }

    fun addShowMoreLess(textView: TextView, text: CharSequence, isContentExpanded: Boolean) {
        textView.text = text
        if (builder.linkify) Linkify.addLinks(textView, Linkify.WEB_URLS)
        // After Linkify, the view's text carries URL spans, so that text is reused instead of the
        // plain argument.
        val content = if (builder.linkify) textView.text else text
        // Posted because line mode reads textView.layout, which is null before layout. With no
        // layout, cutIndex returns null and nothing is added.
        textView.post { show(textView, content, isContentExpanded) }
    }

    private fun show(textView: TextView, text: CharSequence, expanded: Boolean) {
        // A null cut means the text fits. When expanding, the code still goes on if the view shows
        // something other than the full text, for example the collapsed text with its label;
        // otherwise it returns and leaves the text as it is.
        val cut = cutIndex(textView, text) ?: if (expanded && textView.text.toString() != text.toString()) 0 else return
        (textView.parent as? ViewGroup)?.takeIf { builder.animate }?.let { TransitionManager.beginDelayedTransition(it) }
        val shown = SpannableStringBuilder(if (expanded) text else text.subSequence(0, cut)).append(if (expanded) " " else "... ")
        val label = if (expanded) builder.lessLabel else builder.moreLabel
        // The listener hears the action being taken (collapsed means onShowMoreClicked), then the
        // same original text is rendered in the other state.
        val toggle = {
            if (expanded) listener?.onShowLessClicked() else listener?.onShowMoreClicked()
            show(textView, text, !expanded)
        }
        shown.append(label, object : ClickableSpan() {
            override fun onClick(widget: View) = toggle()
            override fun updateDrawState(ds: TextPaint) {
                ds.color = color(textView.context, if (expanded) builder.lessColor else builder.moreColor)
                ds.isUnderlineText = builder.underline
                if (builder.bold) ds.typeface = Typeface.DEFAULT_BOLD
            }
        }, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.text = shown
        // Without a movement method, the ClickableSpan would not receive taps.
        textView.movementMethod = LinkMovementMethod.getInstance()
        val clickable = if (expanded) builder.clickableExpanded else builder.clickableCollapsed
        // Clears any earlier listener when the current state is not clickable.
        textView.setOnClickListener(if (clickable) View.OnClickListener { toggle() } else null)
    }

    /**
     * Where the collapsed text ends, or null when the whole text already fits.
     */
    private fun cutIndex(textView: TextView, text: CharSequence): Int? {
        // Four characters for the "... " before the label. With "show more", room is 9 + 4 = 13.
        val room = builder.moreLabel.length + 4
        // Character mode cuts exactly at textLength with no room subtracted: 150 characters with a
        // limit of 100 gives 100.
        if (builder.lengthType != 1) {
            return if (text.length <= builder.textLength) null else builder.textLength
        }
        val layout = textView.layout ?: return null
        if (layout.lineCount <= builder.textLength) return null
        return (layout.getLineEnd(builder.textLength - 1) - room).coerceIn(0, text.length)
    }

    private fun color(context: Context, value: Int): Int = try {
        // A raw colour value is not a resource ID, so the lookup throws and the value is used as
        // is.
        if (context.resources.getResourceTypeName(value) == "color") ContextCompat.getColor(context, value) else value
    } catch (e: Exception) {
        value
    }

    class Builder(context: Context) {
        internal var textLength = 2
        internal var lengthType = 1
        internal var moreLabel = "show more"
        internal var lessLabel = "show less"
        internal var moreColor = ContextCompat.getColor(context, android.R.color.holo_blue_dark)
        /**
         * Copies moreColor as it is when the Builder is created, so a later showMoreLabelColor
         * call does not change it.
         */
        internal var lessColor = moreColor
        internal var underline = false
        internal var bold = false
        internal var animate = false
        internal var linkify = false
        internal var clickableCollapsed = false
        internal var clickableExpanded = false

        fun textLengthAndLengthType(length: Int, type: Int) = apply { textLength = length; lengthType = type }
        fun showMoreLabel(label: String) = apply { moreLabel = label }
        fun showLessLabel(label: String) = apply { lessLabel = label }
        fun showMoreLabelColor(color: Int) = apply { moreColor = color }
        fun showLessLabelColor(color: Int) = apply { lessColor = color }
        fun labelUnderLine(underLine: Boolean) = apply { underline = underLine }
        fun labelBold(isBold: Boolean) = apply { bold = isBold }
        fun expandAnimation(expand: Boolean) = apply { animate = expand }
        fun enableLinkify(enable: Boolean) = apply { linkify = enable }
        fun textClickable(whenCollapsed: Boolean, whenExpanded: Boolean) = apply {
            clickableCollapsed = whenCollapsed
            clickableExpanded = whenExpanded
        }
        fun build() = ShowMoreLess(this)
    }
}
