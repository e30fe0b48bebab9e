/*
 * Shows the deck's cards in a RecyclerView and reports taps by position to the supplied callback.
 * The cards come from a Card list the adapter is given, and it keeps no game state of its own. The
 * caller changes isVisible and isMatched on that same list and then asks for a rebind. On each
 * bind, the holder plays a flip or a fade that matches those flags.
 */
package com.garrirex.game.card

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.garrirex.R
import com.garrirex.databinding.CardGameItemBinding

/**
 * items is read by index on every bind, so changes the owner makes to it appear only after that
 * position is rebound.
 */
class DeckAdapter(private val items: ArrayList<Card>, val listener: (Int) -> Unit) :
    RecyclerView.Adapter<DeckAdapter.ViewHolder>() {
    class ViewHolder(val binding: CardGameItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Wires the tap, then runs a flip for the face-up flag and a fade or reset for the matched
         * flag. Both run on every bind, so even an unchanged card flips again when it is rebound.
         */
        fun bind(item: Card, pos: Int, listener: ((Int) -> Unit)) {
            itemView.setOnClickListener {
                // The position captured at bind time is passed, not the holder's current adapter
                // position.
                listener.invoke(pos)
            }

            if (item.isVisible.not()) {
                val imgAnimator = ObjectAnimator.ofFloat(binding.cardImage, "rotationY", 0f, 90f)
                imgAnimator.duration = 100

                // The back image is set before the turn starts, so a face-down card shows its back
                // for the whole flip.
                binding.cardImage.setImageResource(R.drawable.ic_game_card_bg)

                // Listen to the end of animation
                imgAnimator.addListener(object : AnimatorListenerAdapter() {
                    // Second half of the flip: the view turns from -90 to 0 degrees, so the two
                    // 100 ms halves look like one turn over 200 ms.
                    override fun onAnimationEnd(animation: Animator) {
                        val newImgAnimator =
                            ObjectAnimator.ofFloat(binding.cardImage, "rotationY", -90f, 0f)
                        newImgAnimator.duration = 100
                        newImgAnimator.start()
                    }
                })

                imgAnimator.start()
            } else {

                val imgAnimator = ObjectAnimator.ofFloat(binding.cardImage, "rotationY", 0f, 90f)
                imgAnimator.duration = 100
                // Listen to the end of animation
                imgAnimator.addListener(object : AnimatorListenerAdapter() {
                    // The face loads at the 90 degree point, when the card is edge-on, so the swap
                    // from back to face is hidden.
                    override fun onAnimationEnd(animation: Animator) {
                        // Set the image to the ImageView
                        Glide.with(itemView.context).load(item.image).into(binding.cardImage)

                        val newImgAnimator =
                            ObjectAnimator.ofFloat(binding.cardImage, "rotationY", -90f, 0f)
                        newImgAnimator.duration = 100
                        newImgAnimator.start()
                    }
                })

                imgAnimator.start()
            }

            // A matched card fades out over half a second and then stays hidden and disabled.
            if (item.isMatched) {
                val animator = ValueAnimator.ofFloat(1f, 0f) // Fade from 1 to 0 alpha
                animator.duration = 500 // Animation duration in milliseconds

                animator.addUpdateListener { animation ->
                    val alpha = animation.animatedValue as Float
                    binding.cardImage.alpha = alpha
                }

                animator.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        // Hide and disable the card once the fade is done
                        binding.cardImage.visibility = View.INVISIBLE
                        binding.cardImage.isEnabled = false
                    }
                })

                animator.start()
            } else {
                // Recycled holders may carry a faded, hidden view from a matched card, so every
                // unmatched bind restores full alpha, visibility and enabled state.
                binding.cardImage.alpha = 1f
                binding.cardImage.visibility = View.VISIBLE
                binding.cardImage.isEnabled = true
            }


        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because the RecyclerView adds the item view itself.
        val binding =
            CardGameItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]

        // The Card object itself is handed over, so bind reads its flags as they are at this
        // moment.
        holder.bind(item, position, listener)

    }

    override fun getItemCount(): Int {
        return items.size
    }
}
