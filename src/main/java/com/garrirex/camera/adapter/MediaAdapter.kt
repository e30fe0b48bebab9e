/*
 * Lists gallery pictures in a RecyclerView ListAdapter that diffs rows by id and loads each
 * thumbnail with Glide. Selection lives on the item objects themselves. A tap either toggles that
 * flag and reports the count to the listener, or marks the one item and passes it to onItemClick.
 */
package com.garrirex.camera.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.garrirex.R
import com.garrirex.databinding.ItemPictureBinding

/**
 * The pictures of one gallery folder. With multipleSelection a tap ticks or unticks a picture
 * and the listener gets the new count; otherwise a tap hands that one picture on at once.
 */
class MediaAdapter(
    private val listener: ImageSelectionListener,
    private val multipleSelection: Boolean?,
    private val onItemClick: (List<GalleryItemModel>) -> Unit
) : ListAdapter<GalleryItemModel, MediaAdapter.MediaViewHolder>(GalleryItemModelDC()) {

    interface ImageSelectionListener {
        fun onImageSelectionChanged(selectedImageCount: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = MediaViewHolder(
        ItemPictureBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: MediaViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class MediaViewHolder(private val binding: ItemPictureBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: GalleryItemModel) {
            Glide.with(binding.imagePreview.context).load(item.uri)
                .transform(CenterCrop())
                .placeholder(R.drawable.bannerplaceholder)
                .into(binding.imagePreview)
            // A ticked picture is dimmed.
            binding.imagePreview.alpha = if (item.isSelected) 0.5f else 1f
            binding.imagePreview.setOnClickListener {
                // A null multipleSelection counts as single selection.
                if (multipleSelection == true) {
                    item.isSelected = !item.isSelected
                    // The item is changed in place, so the row is redrawn with notifyItemChanged
                    // rather than by submitting a new list. The count covers the whole current
                    // list; for example, three ticked and one unticked reports 2.
                    notifyItemChanged(bindingAdapterPosition)
                    listener.onImageSelectionChanged(currentList.count { it.isSelected })
                } else {
                    // The flag stays set after the hand-off; nothing here clears it.
                    item.isSelected = true
                    onItemClick(listOf(item))
                }
            }
        }
    }

    private class GalleryItemModelDC : DiffUtil.ItemCallback<GalleryItemModel>() {
        /**
         * Rows keep their identity by id, while contents are compared with ==.
         */
        override fun areItemsTheSame(oldItem: GalleryItemModel, newItem: GalleryItemModel) = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: GalleryItemModel, newItem: GalleryItemModel) = oldItem == newItem
    }
}
