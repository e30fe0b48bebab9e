package com.garrirex.customwidget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import com.garrirex.databinding.CustomViewpagerProgressBinding

/**
 * The "next" button of a pager: an arrow inside a circular progress showing how far through the
 * pages the user is.
 */
class CustomProgress : RelativeLayout {

    private lateinit var binding: CustomViewpagerProgressBinding

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        binding = CustomViewpagerProgressBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setProgress(progress: Int) {
        binding.circularProgressbar.progress = progress
    }
}
