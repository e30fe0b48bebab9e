/*
 * Shows a looping banner of animated vector drawables, one per item, where each item is a drawable
 * resource id. It fills in the item hooks of CircularAdapter: createItemViewHolder inflates the
 * row and stores the parent's context, and bindItemViewHolder later uses that context to build the
 * drawable. Each drawable restarts itself when it ends, for as long as its row still shows it.
 */
package com.garrirex._login

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import com.garrirex.customwidget.recyclerview_autoscroll.CircularAdapter
import com.garrirex.databinding.ItemLoginBannerBinding

class LoginBannerAdapter : CircularAdapter<Int>() {

    /**
     * Set only in createItemViewHolder, so a bind before any create would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var context: Context

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        val binding =
            ItemLoginBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TopViewModel(binding)
    }

    override fun bindItemViewHolder(
        holder: RecyclerView.ViewHolder,
        item: Int,
        actualPosition: Int,
        position: Int,
    ) {
        (holder as? TopViewModel)?.binding?.let { binding ->
            val drawableResId = item
            // Returns null if the id is not an animated vector; then the image is cleared and
            // nothing starts.
            val vectorDrawable =
                AnimatedVectorDrawableCompat.create(context, drawableResId)

            vectorDrawable?.registerAnimationCallback(object :
                Animatable2Compat.AnimationCallback() {
                override fun onAnimationEnd(drawable: Drawable) {
                    // Restart the animation
                    binding.imgParent.post {
                        // A rebound row shows a different drawable, so the old one's callback
                        // removes itself instead of looping. The check runs in a posted task,
                        // outside the end callback.
                        if (binding.imgParent.drawable === vectorDrawable) vectorDrawable.start()
                        else vectorDrawable.unregisterAnimationCallback(this)
                    }
                }
            })
            binding.imgParent.setImageDrawable(vectorDrawable)
            vectorDrawable?.start()
        }
    }

    inner class TopViewModel(var binding: ItemLoginBannerBinding) :
        RecyclerView.ViewHolder(binding.root)
}
