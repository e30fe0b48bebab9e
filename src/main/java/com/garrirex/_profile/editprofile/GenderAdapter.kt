/*
 * Lists a fixed set of Gender options, one text row each. Tapping a row passes its Gender to the
 * constructor's clickListener and then turns that row's text dark blue.
 */
package com.garrirex._profile.editprofile

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.garrirex.R
import com.garrirex.databinding.ItemGenderBinding
import com.garrirex.model.Gender

class GenderAdapter(
    private val genderOption: List<Gender>,
    private val clickListener: (Gender) -> Unit
) : RecyclerView.Adapter<GenderAdapter.GenderViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GenderViewHolder {
        val binding =
            ItemGenderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GenderViewHolder(binding)
    }

    override fun onBindViewHolder(holder: GenderViewHolder, position: Int) {
        // getItemCount returns genderOption.size, so position always indexes a valid entry.
        val gender = genderOption[position]
        holder.bind(gender)
    }

    override fun getItemCount(): Int {
        return genderOption.size
    }

    /**
     * Inner, so bind can reach the adapter's clickListener.
     */
    inner class GenderViewHolder(val binding: ItemGenderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(genderOption: Gender) {
            binding.genderOption.text = genderOption.gender
            binding.genderOption.setOnClickListener {
                clickListener(genderOption)
                // Only the tapped row is recolored, and bind never sets the color back.
                binding.genderOption.setTextColor(
                    ContextCompat.getColor(
                        binding.genderOption.context, R.color.text_dark_blue)
                )
            }
        }
    }
}
