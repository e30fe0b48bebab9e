/*
 * A button-like layout that switches between a text label, a progress group and a success group,
 * all inflated from its binding. The constructor reads the label from styled attributes, inflates
 * the binding into this layout, then applies the label. startAnimation shows progress in place of
 * the text, success swaps progress for the success group, and revertAnimation returns to the text
 * alone. Each switch sets visibility at once and also starts an alpha animation toward the
 * matching opacity.
 */
package com.garrirex.customwidget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.garrirex.R
import com.garrirex.databinding.SubscribeButtonProgressBarBinding

class SubscribeButtonProgressBar(context: Context?, attrs: AttributeSet?) : RelativeLayout(context, attrs) {
    private var mText = ""
    private var binding: SubscribeButtonProgressBarBinding

    init {
        val arr = context!!.theme.obtainStyledAttributes(
                attrs, R.styleable.CustomButtonProgressBar, 0, 0
        )
        // The typed array is recycled in finally, so it is released even if reading throws.
        try {
            // Only a non-null value at styleable index 1 replaces the empty default label.
            if (arr.getString(1) != null) {
                mText = arr.getString(1)!!
            }
        } finally {
            arr.recycle()
        }
        val layoutInflater = LayoutInflater.from(context)
        // Passing true attaches the inflated views to this layout, so no separate addView is
        // needed.
        binding = SubscribeButtonProgressBarBinding.inflate(layoutInflater, this, true)
        initView()
    }

    private fun initView() {
        // An empty label leaves the text from the inflated layout as it is.
        if (mText.isNotEmpty()) {
            binding.customButtonProgressTextView.text =
                mText
        }
    }

    fun setText(text: String) {
        binding.customButtonProgressTextView.text =
            text
    }

    fun startAnimation() {
        val textView = binding.customButtonProgressTextView
        textView.visibility = View.GONE
        textView.animate().alpha(0f)
        val progressLinearLayout = binding.customButtonProgressRl
        progressLinearLayout.visibility = View.VISIBLE
        progressLinearLayout.animate().alpha(1f)
    }

    fun revertAnimation() {
        val successLinearLayout = binding.customButtonSuccessRelativeLayout
        successLinearLayout.visibility = View.GONE
        successLinearLayout.animate().alpha(0f)
        val progressLinearLayout = binding.customButtonProgressRl
        progressLinearLayout.visibility = View.GONE
        progressLinearLayout.animate().alpha(0f)
        val textView = binding.customButtonProgressTextView
        textView.visibility = View.VISIBLE
        textView.animate().alpha(1f)
    }

    fun success() {
        val progressLinearLayout = binding.customButtonProgressRl
        progressLinearLayout.visibility = View.GONE
        progressLinearLayout.animate().alpha(0f)
        val successLinearLayout = binding.customButtonSuccessRelativeLayout
        successLinearLayout.visibility = View.VISIBLE
        successLinearLayout.animate().alpha(1f)
        binding.customButtonProgressTextView.visibility = View.GONE
    }
}
