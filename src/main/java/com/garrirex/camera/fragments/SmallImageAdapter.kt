/*
 * Displays a list of image Uris as rounded thumbnails and marks one position as selected. The
 * owner supplies data through setImageList and moves the highlight with setSelectedPosition. Taps
 * are only forwarded to OnItemClickListener with the row's position, so the owner decides whether
 * to change the selection. The selected row gets a bordered background and a visible delete
 * button, and the other rows get neither.
 */
package com.garrirex.camera.fragments

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.garrirex.R
import com.garrirex.databinding.SmallImageviewItemBinding
import com.garrirex.util.hide
import com.garrirex.util.show

class SmallImageAdapter(private val itemClickListener: OnItemClickListener) :
    RecyclerView.Adapter<ViewHolder>() {

    /**
     * Starts at 0, so the first row is highlighted once a list arrives; replacing the list does
     * not reset it.
     */
    private var selectedPosition = 0
    private var imageList: List<Uri> = ArrayList()

    fun setImageList(imageList: List<Uri>) {
        this.imageList = imageList
        notifyDataSetChanged()
    }

    fun setSelectedPosition(position: Int) {
        // Both rows are refreshed so the old one loses its highlight and the new one gains it;
        // moving from 2 to 5 rebinds rows 2 and 5 only.
        val previousPos = selectedPosition
        selectedPosition = position
        notifyItemChanged(previousPos)
        notifyItemChanged(selectedPosition)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = SmallImageviewItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ShowImageViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return imageList.size
    }

    // Stable ids are always enabled, whatever the caller asks for.
    override fun setHasStableIds(hasStableIds: Boolean) {
        super.setHasStableIds(true)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (holder is ShowImageViewHolder) {
            val imageUrl = imageList[position]
            // Whether a row is highlighted is decided at bind time by comparing it with
            // selectedPosition.
            holder.bindItems(imageUrl.toString(), position == selectedPosition)
        }
    }

    /**
     * Ids equal positions, so a row's id follows its index rather than its Uri.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    inner class ShowImageViewHolder(private val binding: SmallImageviewItemBinding) :
        ViewHolder(binding.root) {
        fun bindItems(imageUrl: String, isSelected: Boolean) {
            Glide.with(binding.imgView.context)
                .load(imageUrl)
                .transform(CenterCrop(), RoundedCorners(16))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.bannerplaceholder)
                .into(binding.imgView)
            // The position is read when the click happens, not when the row is bound, so it
            // reflects later moves; during removal it can be RecyclerView.NO_POSITION.
            binding.imgView.setOnClickListener { itemClickListener.onItemClick(bindingAdapterPosition) }

            if (isSelected) {
                binding.parent.background = ContextCompat.getDrawable(
                    itemView.context,
                    R.drawable.rounded_corner_border_black
                )
                binding.deleteButton.show()
            } else {
                // Resource 0 clears the background, which is needed because a recycled holder may
                // still carry the selected border.
                binding.parent.setBackgroundResource(0)
                binding.deleteButton.hide()
            }
        }
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }
}
