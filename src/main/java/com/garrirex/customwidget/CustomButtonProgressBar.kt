/*
 * Same three-state button as CustomButtonBlueProgressBar, using the same binding and styleable,
 * but without a tint method. The label from styleable index 1 is applied once at construction,
 * setText replaces it later, and startAnimation, success and revertAnimation switch visibility and
 * alpha among the text, progress and success children.
 */
package com.garrirex.customwidget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import com.garrirex.R
import com.garrirex.databinding.CustomButtonProgressBarBinding

class CustomButtonProgressBar(context: Context?, attrs: AttributeSet?) :
    RelativeLayout(context, attrs) {
    private var mText: String = ""
    private var binding: CustomButtonProgressBarBinding =
        CustomButtonProgressBarBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * obtainStyledAttributes needs a non-null context; the array is recycled in finally.
     */
    init {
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

    fun setText(text: String) {
        binding.customButtonProgressTextView.text = text
    }

    /**
     * Expects to start from the text state: it doesn't touch the success container, so calling it
     * after success leaves both containers visible.
     */
    fun startAnimation() {
        binding.customButtonProgressTextView.visibility = View.GONE
        binding.customButtonProgressTextView.animate().alpha(0f)
        binding.customButtonProgressRl.visibility = View.VISIBLE
        binding.customButtonProgressRl.animate().alpha(1f)
    }

    /**
     * Resets from either the progress or the success state by hiding both containers and fading
     * the text back to alpha 1.
     */
    fun revertAnimation() {
        binding.customButtonSuccessRelativeLayout.visibility = View.GONE
        binding.customButtonSuccessRelativeLayout.animate().alpha(0f)
        binding.customButtonProgressRl.visibility = View.GONE
        binding.customButtonProgressRl.animate().alpha(0f)
        binding.customButtonProgressTextView.visibility = View.VISIBLE
        binding.customButtonProgressTextView.animate().alpha(1f)
    }

    fun success() {
        binding.customButtonProgressRl.visibility = View.GONE
        binding.customButtonProgressRl.animate().alpha(0f)
        binding.customButtonSuccessRelativeLayout.visibility = View.VISIBLE
        binding.customButtonSuccessRelativeLayout.animate().alpha(1f)
        binding.customButtonProgressTextView.visibility = View.GONE
    }
}
