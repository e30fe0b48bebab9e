/*
 * Lists option strings, colouring the selected row blue_light and every other row white.
 * selectedPosition lives in the adapter and is shared by every inner ViewHolder. A tap vibrates,
 * moves the selection, passes the tapped index to listener, and rebinds the old and new rows so
 * their colours swap.
 */
package com.garrirex.customDialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.garrirex.R
import com.garrirex.databinding.ItemOptionLandscapeBinding
import com.garrirex.util.Utils
import com.garrirex.util.show

class LandscapeSettingAdapter(
    private val speeds: Array<String>,
    private var selectedPosition: Int = 0,
    private val listener: (Int) -> Unit
) : RecyclerView.Adapter<LandscapeSettingAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LandscapeSettingAdapter.ViewHolder {
        val binding = ItemOptionLandscapeBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return speeds.size
    }

    override fun onBindViewHolder(holder: LandscapeSettingAdapter.ViewHolder, position: Int) {
        holder.bindItems(speeds[position], position)
    }

    /**
     * Declared inner so a holder can read and write the adapter's selectedPosition and call
     * notifyItemChanged.
     */
    inner class ViewHolder(private val binding: ItemOptionLandscapeBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindItems(speed: String, position: Int) {
            binding.tvOptions.text = speed
            binding.tvOptions.show()
            // Both branches set a colour, because a recycled row would otherwise keep the colour
            // of its last binding.
            if (position == selectedPosition){
                binding.tvOptions.setTextColor(ContextCompat.getColor(binding.tvOptions.context,R.color.blue_light))
            }else{
                binding.tvOptions.setTextColor(ContextCompat.getColor(binding.tvOptions.context,R.color.white))
            }
            binding.tvOptions.setOnClickListener {
                val context = binding.tvOptions.context
                Utils.vibrate(context, 25L)
                // Keeps the old index before overwriting it, so both rows get rebound; for
                // example, with row 0 selected, tapping row 2 calls listener(2) and then refreshes
                // rows 0 and 2.
                val previousPosition = selectedPosition
                // Uses bindingAdapterPosition, not the position captured at bind time, which can
                // be out of date after the list changes.
                selectedPosition = bindingAdapterPosition
                listener(bindingAdapterPosition)
                notifyItemChanged(previousPosition)
                notifyItemChanged(selectedPosition)
            }
        }
    }

}
