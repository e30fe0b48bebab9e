/*
 * Lists option strings and marks the selected one through the isChecked state of tvOptions.
 * selectedPosition is adapter state shared by the inner holders. A tap moves the selection,
 * reports the new index to listener, and rebinds the previous and new rows.
 */
package com.garrirex.customDialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garrirex.databinding.ItemSpeedOptionBinding
import com.garrirex.util.show

class SpeedAdapter(
    private val speeds: Array<String>,
    private var selectedPosition: Int = 0,
    private val listener: (Int) -> Unit
) : RecyclerView.Adapter<SpeedAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SpeedAdapter.ViewHolder {
        val binding = ItemSpeedOptionBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return speeds.size
    }

    override fun onBindViewHolder(holder: SpeedAdapter.ViewHolder, position: Int) {
        holder.bindItems(speeds[position], position)
    }

    inner class ViewHolder(private val binding: ItemSpeedOptionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindItems(speed: String, position: Int) {
            binding.tvOptions.text = speed
            // Set on every bind, so a recycled row never keeps a stale checked state.
            binding.tvOptions.isChecked = position == selectedPosition
            binding.tvOptions.show()
            binding.tvOptions.setOnClickListener {
                // Saving the old index lets both rows refresh; for example, moving from row 1 to
                // row 3 rebinds rows 1 and 3.
                val previousPosition = selectedPosition
                selectedPosition = bindingAdapterPosition
                listener(bindingAdapterPosition)
                notifyItemChanged(previousPosition)
                notifyItemChanged(selectedPosition)
            }
        }
    }
}
