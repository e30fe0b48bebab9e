/*
 * Shows a list of payment methods in a RecyclerView, using one of two row layouts picked once by
 * the constructor's viewType for every row. With viewType 1 each row is a card whose border marks
 * the single selected method; any other value gives plain rows separated by dividers, with none
 * under the last one. Rows of type "upi" or "qrcode" get a looping animated icon, and all other
 * rows get an image loaded by Glide from data.image. Taps go to the listener given to setListener,
 * which must be set before the first tap, together with a layout code of 0 for cards and 1 for
 * plain rows.
 */
package com.garrirex.subscribe.adapter

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import com.bumptech.glide.Glide
import com.garrirex.R
import com.garrirex.coursedetail.payment.model.PaymentMethods
import com.garrirex.databinding.ItemPaymentMethodBinding
import com.garrirex.databinding.ItemPaymentPopularMethodBinding
import com.garrirex.util.hide
import com.garrirex.util.show

class PaymentMethodAdapter(
    private var list: ArrayList<PaymentMethods>,
    private var viewType: Int = 0
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * lateinit, so a tap before setListener throws UninitializedPropertyAccessException.
     */
    private lateinit var listener: OnMethodClickListener
    /**
     * Adapter position of the highlighted card; starting at 0 marks the first card as selected
     * before any tap.
     */
    private var selectedPosition = 0

    inner class PaymentPopularMethodViewHolder(var binding: ItemPaymentPopularMethodBinding) :
        RecyclerView.ViewHolder(binding.root) {
        //binds a payment method to the item view
        fun bindItems(data: PaymentMethods) {
            if (data.type == "upi") {
                val drawable: AnimatedVectorDrawableCompat? =
                    AnimatedVectorDrawableCompat.create(binding.clParent.context, R.drawable.upi_anim)
                // On each animation end the restart is posted to the view's queue and runs only
                // while imgIcon still shows this exact drawable; once a recycled view gets another
                // icon, the callback removes itself so the old drawable stops looping.
                drawable?.registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
                    override fun onAnimationEnd(endedDrawable: Drawable) {
                        binding.imgIcon.post {
                            if (binding.imgIcon.drawable === drawable) drawable?.start()
                            else drawable?.unregisterAnimationCallback(this)
                        }
                    }
                })
                binding.imgIcon.setImageDrawable(drawable)
                drawable?.start()
            } else if (data.type == "qrcode") {
                val drawable: AnimatedVectorDrawableCompat? =
                    AnimatedVectorDrawableCompat.create(binding.clParent.context, R.drawable.qr_anim)
                drawable?.registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
                    override fun onAnimationEnd(endedDrawable: Drawable) {
                        binding.imgIcon.post {
                            if (binding.imgIcon.drawable === drawable) drawable?.start()
                            else drawable?.unregisterAnimationCallback(this)
                        }
                    }
                })
                binding.imgIcon.setImageDrawable(drawable)
                drawable?.start()
            } else {
                // Any other type, including an unknown one, loads data.image through Glide.
                Glide.with(binding.imgIcon.context)
                    .load(data.image)
                    .into(binding.imgIcon)
            }
            binding.tvMethodHeading.text = data.heading
            binding.tvMethodSubHeading.text = data.subheading

            //the selected method gets a green border, the others a gray one
            if (bindingAdapterPosition == selectedPosition)
                binding.clParent.setBackgroundResource(R.drawable.bg_border_cornered_green)
            else
                binding.clParent.setBackgroundResource(R.drawable.bg_border_cornered_gray)

            //selecting a method highlights it and notifies the listener
            binding.clParent.setOnClickListener {
                // Rebinding every row with notifyDataSetChanged turns the previous card gray and
                // the tapped one green.
                selectedPosition = bindingAdapterPosition
                notifyDataSetChanged()
                // 0 marks a tap from a card row.
                listener.onMethodClick(data, 0)
            }
        }
    }

    inner class PaymentMethodViewHolder(var binding: ItemPaymentMethodBinding) :
        RecyclerView.ViewHolder(binding.root) {
        //binds a payment method to the item view
        fun bindItems(data: PaymentMethods) {
            if (data.type == "upi") {
                val drawable: AnimatedVectorDrawableCompat? =
                    AnimatedVectorDrawableCompat.create(binding.clParent.context, R.drawable.upi_anim)
                drawable?.registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
                    override fun onAnimationEnd(endedDrawable: Drawable) {
                        binding.imgIcon.post {
                            if (binding.imgIcon.drawable === drawable) drawable?.start()
                            else drawable?.unregisterAnimationCallback(this)
                        }
                    }
                })
                binding.imgIcon.setImageDrawable(drawable)
                drawable?.start()
            } else if (data.type == "qrcode") {
                val drawable: AnimatedVectorDrawableCompat? =
                    AnimatedVectorDrawableCompat.create(binding.clParent.context, R.drawable.qr_anim)
                drawable?.registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
                    override fun onAnimationEnd(endedDrawable: Drawable) {
                        binding.imgIcon.post {
                            if (binding.imgIcon.drawable === drawable) drawable?.start()
                            else drawable?.unregisterAnimationCallback(this)
                        }
                    }
                })
                binding.imgIcon.setImageDrawable(drawable)
                drawable?.start()
            } else {
                Glide.with(binding.imgIcon.context)
                    .load(data.image)
                    .into(binding.imgIcon)
            }
            binding.tvMethodHeading.text = data.heading
            binding.tvMethodSubHeading.text = data.subheading

            // With 3 items, only the row at position 2 hides its divider, so no line follows the
            // last method.
            if (bindingAdapterPosition == itemCount - 1)
                binding.divider.hide()
            else
                binding.divider.show()

            binding.clParent.setOnClickListener {
                // 1 marks a tap from a plain row; the listener gets no row index.
                listener.onMethodClick(data, 1)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType here comes from getItemViewType, so it equals the constructor value for every
        // row.
        return if (viewType == 1) {
            val view =
                ItemPaymentPopularMethodBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            PaymentPopularMethodViewHolder(view)

        } else {
            val view = ItemPaymentMethodBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            PaymentMethodViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder's class, not the position, decides which bindItems runs.
        if (holder is PaymentPopularMethodViewHolder)
            holder.bindItems(list[position])
        else if (holder is PaymentMethodViewHolder)
            holder.bindItems(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }

    fun updateAdapter(list: ArrayList<PaymentMethods>) {
        // Stores the given list reference; selectedPosition is kept, so the card at the same index
        // stays green.
        this.list = list
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        // Every position returns the same type, so the two layouts never mix in one list.
        return viewType
    }

    //called when a payment method is picked
    interface OnMethodClickListener {
        /**
         * position receives the layout code 0 or 1 passed by the holders, not an adapter position.
         */
        fun onMethodClick(value: PaymentMethods, position: Int)
    }

    fun setListener(listener: OnMethodClickListener) {
        this.listener = listener
    }
}
