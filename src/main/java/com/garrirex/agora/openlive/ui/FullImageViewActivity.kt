/*
 * Shows one image full screen. onCreate logs a view event with the caller's screen name, reads the
 * image extra, and loads it with Glide, scaled to fit. If there is no image, it shows a toast and
 * closes after two seconds.
 */
package com.garrirex.agora.openlive.ui

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.bumptech.glide.Glide
import com.garrirex.analytics.Analytics
import com.garrirex.base.BaseInternetActivity
import com.garrirex.databinding.ActivityFullImageViewBinding

class FullImageViewActivity : BaseInternetActivity<ActivityFullImageViewBinding>() {

    private val mBinding by lazy {
        ActivityFullImageViewBinding.inflate(layoutInflater)
    }

    /**
     * Stays empty unless the launching intent has an image extra, and it becomes null if that
     * extra is missing.
     */
    private var image: String? = ""

    override fun getLayout(): ActivityFullImageViewBinding {
        return mBinding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Analytics().imageViewed(intent.getStringExtra("ScreenName"))

        if (intent.hasExtra("image")) {
            image = intent.getStringExtra("image")
        }

        mBinding.closeIV.setOnClickListener {
            finish()
        }

        if (image.isNullOrEmpty()) {
            Toast.makeText(this, "error loading image", Toast.LENGTH_SHORT).show()
            // The finish is posted to the main looper two seconds later so the toast can be read;
            // the close button can still finish sooner.
            Handler(Looper.getMainLooper()).postDelayed({
                finish()
            }, 2000)
        } else {
            Glide.with(this).load(image).fitCenter().into(mBinding.fullImage)
        }
    }

}
