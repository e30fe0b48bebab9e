/*
 * Compound button that switches among three children of its inflated layout: a text view, a
 * progress container and a success container. The constructor reads an optional label from the
 * CustomButtonProgressBar styleable before any method runs; startAnimation moves from text to
 * progress, success from progress to success, and revertAnimation brings back the text from
 * either. enabled only changes the tint of the text view's background.
 */
package com.garrirex.customwidget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat

import com.garrirex.R
import com.garrirex.databinding.CustomButtonProgressBarBinding

class CustomButtonBlueProgressBar(context: Context?, attrs: AttributeSet?) :
    RelativeLayout(context, attrs) {
    /**
     * Stays empty unless the attribute at index 1 is set; an empty label leaves the layout's own
     * text untouched.
     */
    private var mText: String = ""
    private var binding: CustomButtonProgressBarBinding =
        CustomButtonProgressBarBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // A null context throws here; the typed array is recycled in finally even if reading
        // fails.
        val typedArray =
            context!!.theme.obtainStyledAttributes(attrs, R.styleable.CustomButtonProgressBar, 0, 0)
        try {
            if (typedArray.getString(1) != null) {
                mText = typedArray.getString(1)!!
            }
        } finally {
            typedArray.recycle()
        }
        initView()
    }

    private fun initView() {
        if (mText.isNotEmpty()) binding.customButtonProgressTextView.text = mText
    }

    /**
     * Only recolours the background with text_dark_blue or disable_color; clicks are not blocked
     * here.
     */
    fun enabled(isEnabled: Boolean) {
        if (isEnabled) {
            binding.customButtonProgressTextView.background.setTint(
                ContextCompat.getColor(
                    context,
                    R.color.text_dark_blue
                )
            )
        } else {
            binding.customButtonProgressTextView.background.setTint(
                ContextCompat.getColor(
                    context,
                    R.color.disable_color
                )
            )
        }
    }

    fun setText(text: String) {
        binding.customButtonProgressTextView.text = text
    }

    fun startAnimation() {
        binding.customButtonProgressTextView.visibility = View.GONE
        binding.customButtonProgressTextView.animate().alpha(0f)
        binding.customButtonProgressRl.visibility = View.VISIBLE
        binding.customButtonProgressRl.animate().alpha(1f)
    }

    fun revertAnimation() {
        binding.customButtonSuccessRelativeLayout.visibility = View.GONE
        binding.customButtonSuccessRelativeLayout.animate().alpha(0f)
        binding.customButtonProgressRl.visibility = View.GONE
        binding.customButtonProgressRl.animate().alpha(0f)
        binding.customButtonProgressTextView.visibility = View.VISIBLE
        binding.customButtonProgressTextView.animate().alpha(1f)
    }

    /**
     * The text view is hidden without an alpha change, so revertAnimation is what brings its alpha
     * back to 1.
     */
    fun success() {
        binding.customButtonProgressRl.visibility = View.GONE
        binding.customButtonProgressRl.animate().alpha(0f)
        binding.customButtonSuccessRelativeLayout.visibility = View.VISIBLE
        binding.customButtonSuccessRelativeLayout.animate().alpha(1f)
        binding.customButtonProgressTextView.visibility = View.GONE
    }
}
