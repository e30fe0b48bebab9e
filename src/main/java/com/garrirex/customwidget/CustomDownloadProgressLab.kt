/*
 * Inflates its layout into itself and switches between two states: progress, where the ring and
 * percent text show and the icon is gone, and idle, where only the icon shows. Callers choose the
 * download or downloaded icon, which Glide loads, and update the percentage through setText.
 */
package com.garrirex.customwidget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import com.bumptech.glide.Glide
import com.garrirex.R
import com.garrirex.databinding.CustomDownloadProgressLabBinding
import com.garrirex.util.gone
import com.garrirex.util.show

/**
 * The download button of a lab file: an icon (download or downloaded) with a caption, or the
 * circular progress with its percentage while the file downloads.
 */
class CustomDownloadProgressLab : RelativeLayout {

    private lateinit var binding: CustomDownloadProgressLabBinding

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        // attachToParent true adds the inflated views directly to this layout.
        binding = CustomDownloadProgressLabBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Takes a whole percent, so 45 gives the caption "45%" and ring progress 45; the ring's
     * maximum comes from the layout.
     */
    fun setText(text: Int) {
        binding.tv.text = "$text%"
        binding.circularProgressbar.progress = text
    }

    fun setDndText(text: String) {
        binding.dnldTV.text = text
    }

    fun downloadStateImage() {
        binding.apply {
            Glide.with(imageView.context).load(R.drawable.ic_downloadnew).into(imageView)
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
