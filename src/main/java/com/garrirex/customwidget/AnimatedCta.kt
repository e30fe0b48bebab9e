/*
 * Compound view that inflates its layout directly into itself and shows a text label plus an
 * optional animated hint image. setText always replaces the label, then picks the image from
 * isSlide: true starts the slide animation on the slide image, false starts the shake animation on
 * the hand image, and null touches neither.
 */
package com.garrirex.customwidget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AnimationUtils
import android.widget.RelativeLayout

import com.garrirex.R
import com.garrirex.databinding.CustomAnimatedCtaBinding
import com.garrirex.util.show

class AnimatedCta(
    context: Context?,
    attrs: AttributeSet?
) : RelativeLayout(context, attrs) {

    private var binding: CustomAnimatedCtaBinding =
        CustomAnimatedCtaBinding.inflate(LayoutInflater.from(context), this, true)

    fun setText(text: String, isSlide: Boolean? = null) {
        binding.tvFilterText.text = text
        // Neither branch undoes the other's show() call or animation, so switching isSlide between
        // calls leaves the earlier image as it was.
        when (isSlide) {
            true -> {
                binding.imgSlide.show()
                binding.imgSlide.startAnimation(
                    AnimationUtils.loadAnimation(
                        context,
                        R.anim.slide_cta_animation
                    )
                )
            }
            false -> {
                binding.imgHand.show()
                binding.imgHand.startAnimation(
                    AnimationUtils.loadAnimation(
                        context,
                        R.anim.shake_hand_animation
                    )
                )
            }
            null -> {}
        }
    }
}
