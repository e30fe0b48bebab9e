/*
 * Shows a download indicator that switches between a circular progress bar with a percentage label
 * and a status image, all inflated from one view binding. Callers push progress through setText,
 * switch between progress mode and image mode with the show and hide methods, and choose which
 * image appears with the two Glide image loaders. The binding is created in the constructor, so
 * every public method depends on construction having finished.
 */
package com.garrirex.customwidget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import com.bumptech.glide.Glide
import com.garrirex.R
import com.garrirex.databinding.CustomDownloadSingleActivityBinding
import com.garrirex.util.gone
import com.garrirex.util.show

class CustomDownloadProgressSingleclass : RelativeLayout {
    private var mText: String = ""

    private lateinit var binding: CustomDownloadSingleActivityBinding




    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        binding = CustomDownloadSingleActivityBinding.inflate(LayoutInflater.from(context), this, true)
        initView()
    }

    private fun initView() {
        if (mText.length > 0) {
            binding.tv.text = mText
            binding.circularProgressbar.progress = 0
        }
    }

    /**
     * The same integer feeds both the label and the bar, so 42 shows "42%" and sets the progress
     * to 42.
     */
    fun setText(text: Int) {
        binding.tv.text = "$text%"
        binding.circularProgressbar.progress = text
    }
    fun downloadStateImage() {
        binding.apply {
            Glide.with(imageView.context).load(R.drawable.ic_downloadnew).into(imageView)
        }
    }

    fun changeProgressColor() {
        binding.apply {
            circularProgressbar.setTrackColor(resources.getColor(R.color.white))
        }
    }

    fun showDownloadProgress() {
        binding.apply {
            circularProgressbar.show()
            tv.show()
            imageView.gone()
        }
    }

    fun hideDownloadProgress() {
        binding.apply {
            circularProgressbar.gone()
            tv.gone()
            imageView.show()
        }
    }

    fun downloadedStateImage() {
        binding.apply {
            Glide.with(imageView.context).load(R.drawable.ic_downloaded_new).into(imageView)
        }
    }


}
