/*
 * Shows avatar images in a RecyclerView, with Glide loading each one from a string in the list.
 * When an image is tapped, its adapter position is written into the view model's selectedItem. The
 * list is read by index on every bind, so it must not change without notifying the adapter.
 */
package com.garrirex._profile.editprofile

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.garrirex._profile.ProfileViewModelNew
import com.garrirex.databinding.AvatarItemBinding

import java.util.ArrayList

class AvatarsAdapter(
    private val list: ArrayList<String>, private val viewModel: ProfileViewModelNew
) : RecyclerView.Adapter<AvatarsAdapter.AvatarHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AvatarHolder {
        val binding = AvatarItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AvatarHolder(binding)
    }

    override fun onBindViewHolder(holder: AvatarHolder, position: Int) {
        holder.bindItems(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class AvatarHolder(private val binding: AvatarItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Runs on every bind, so a recycled holder gets a new image load and a listener that
         * replaces the previous one; corners are rounded with a radius of 8 pixels.
         */
        fun bindItems(s: String) {
            Glide
                .with(binding.imgIcon.context)
                .load(s)
                .apply(
                    RequestOptions.bitmapTransform(
                        RoundedCorners(8)
                    )
                )
                .into(binding.imgIcon)
            // Report the tapped avatar's position to the view model
            binding.imgIcon.setOnClickListener {
                // The position is read when the tap happens, so it reflects any moves since
                // binding. It can be RecyclerView.NO_POSITION if the item is being removed.
                viewModel.selectedItem.value = bindingAdapterPosition
            }
        }
    }
}
