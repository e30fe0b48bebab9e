package com.garrirex.customwidget

import android.animation.Animator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.garrirex.R

/**
 * Displays two StrokedTextView instances to create a smooth vertical slide transition
 * between two numbers. One view holds the current value, and the other animates in and out.
 * This class applies the same stroke properties to both inner views for a cohesive look.
 */
class AnimatedStrokedTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val currentTextView: StrokedTextView
    private val nextTextView: StrokedTextView

    // Define stroke properties
    private var strokeColor: Int
    private var strokeThickness: Float

    init {
        LayoutInflater.from(context).inflate(R.layout.animated_stroked_text_view, this, true)
        currentTextView = findViewById(R.id.currentTextView)
        nextTextView = findViewById(R.id.nextTextView)

        // Apply custom attributes from XML
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.StrokedTextView)
        // Indices 0 and 1 are positions in the StrokedTextView styleable array, so reordering that
        // styleable changes what each line reads. Without XML values the stroke is red and 4
        // pixels thick.
        strokeColor = typedArray.getColor(0, Color.RED)
        strokeThickness = typedArray.getDimension(1, 4F)
        typedArray.recycle()

        // Apply attributes to both inner text views
        applyStrokeAttributes()
        // Ensure padding is consistent between the two stacked views
        synchronizeTextViewPadding()
    }

    private fun applyStrokeAttributes() {
        currentTextView.setStrokeColor(strokeColor)
        currentTextView.setStrokeWidth(strokeThickness)
        nextTextView.setStrokeColor(strokeColor)
        nextTextView.setStrokeWidth(strokeThickness)
    }

    /**
     * Makes sure that the currentTextView and nextTextView have the same padding,
     * based on the padding set on this container.
     * This is crucial for them to be perfectly aligned.
     */
    private fun synchronizeTextViewPadding() {
        // This runs only from init, so it copies the padding given in XML. Padding set on the
        // container later is not passed on to the children.
        val paddingStart = paddingStart
        val paddingTop = paddingTop
        val paddingEnd = paddingEnd
        val paddingBottom = paddingBottom

        // Both children are laid out over the whole container, so the padding takes effect inside
        // each child and the two texts line up exactly.
        currentTextView.setPadding(paddingStart, paddingTop, paddingEnd, paddingBottom)
        nextTextView.setPadding(paddingStart, paddingTop, paddingEnd, paddingBottom)
    }

    /**
     * Slides from the current value to the desired value.
     * The animation is only triggered if desiredValue is different from current.
     * @param desiredValue The target number to animate to.
     */
    fun setValue(desiredValue: Int) {
        // Empty or non-numeric text counts as 0, so the first call on a blank view slides from 0.
        val oldValue = currentTextView.text.toString().toIntOrNull() ?: 0
        if (oldValue == desiredValue) return

        nextTextView.text = desiredValue.toString()
        nextTextView.visibility = View.VISIBLE

        // A rising value enters from below and a falling one from above. Distances use the current
        // height: with a height of 120, the new text starts at +120 and the old one leaves to
        // -120. Before layout the height is 0, so the text changes with no visible slide.
        if (oldValue < desiredValue) {
            // Animate from bottom to top
            nextTextView.translationY = height.toFloat()
            nextTextView.animate().translationY(0f).setDuration(ANIMATION_DURATION).start()
            currentTextView.animate().translationY(-height.toFloat()).setDuration(ANIMATION_DURATION)
                .setListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animator: Animator) {}
                    override fun onAnimationCancel(animator: Animator) {}
                    override fun onAnimationRepeat(animator: Animator) {}
                    override fun onAnimationEnd(animator: Animator) {
                        // Put the current view back at rest holding the new text, then hide the
                        // incoming view so only one copy shows.
                        currentTextView.translationY = 0f
                        currentTextView.text = nextTextView.text
                        nextTextView.visibility = View.GONE
                        if (oldValue + 1 != desiredValue) setValue(desiredValue)
                    }
                }).start()
        } else {
            // Animate from top to bottom
            nextTextView.translationY = -height.toFloat()
            nextTextView.animate().translationY(0f).setDuration(ANIMATION_DURATION).start()
            currentTextView.animate().translationY(height.toFloat()).setDuration(ANIMATION_DURATION)
                .setListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animator: Animator) {}
                    override fun onAnimationCancel(animator: Animator) {}
                    override fun onAnimationRepeat(animator: Animator) {}
                    override fun onAnimationEnd(animator: Animator) {
                        currentTextView.translationY = 0f
                        currentTextView.text = nextTextView.text
                        nextTextView.visibility = View.GONE
                        if (oldValue - 1 != desiredValue) setValue(desiredValue)
                    }
                }).start()
        }
    }

    /**
     * Returns the current number shown in this view.
     */
    fun getCurrentValue(): Int {
        return currentTextView.text.toString().toIntOrNull() ?: 0
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Measure both children
        currentTextView.measure(widthMeasureSpec, heightMeasureSpec)
        nextTextView.measure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Lay out both children to fill the container
        val childWidth = measuredWidth
        val childHeight = measuredHeight
        // Both children share the same bounds from (0, 0). The slide comes only from translationY.
        currentTextView.layout(0, 0, childWidth, childHeight)
        nextTextView.layout(0, 0, childWidth, childHeight)
    }

    companion object {
        /**
         * Length of one slide in milliseconds, in either direction.
         */
        private const val ANIMATION_DURATION = 700L
    }
}
