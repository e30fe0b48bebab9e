/*
 * Shows gallery albums as cells with a caption and a cover image, and each cell passes its
 * GalleryAlbumModel to onItemClick when tapped. As a ListAdapter, it receives its items through
 * submitList, and its diff callback never reports two items as the same, so each submitted list is
 * diffed as a full replacement.
 */
package com.garrirex.camera.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.garrirex.databinding.GallerySelectGalleryBinding

class SelectFolderAdapter(
    private val onItemClick: (galleryModel: GalleryAlbumModel) -> Unit
) : ListAdapter<GalleryAlbumModel, SelectFolderAdapter.AddPhotosVideosViewHolder>(GalleryAlbumModelDC()) {


    private lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddPhotosVideosViewHolder {
        context = parent.context
        return AddPhotosVideosViewHolder(
            GallerySelectGalleryBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: AddPhotosVideosViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)

    }

    /**
     * Ignores its argument and always requests stable ids.
     */
    override fun setHasStableIds(hasStableIds: Boolean) {
        super.setHasStableIds(true)
    }

    /**
     * Both the id and the view type equal the position, so row 4 has id 4 and view type 4, and
     * every row gets its own view type.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getItemViewType(position: Int): Int = position

    inner class AddPhotosVideosViewHolder(private val binding: GallerySelectGalleryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: GalleryAlbumModel) {
            binding.apply {
                subTitle.text = item.caption
                // Glide loads cover exactly as stored, using the context captured in
                // onCreateViewHolder.
                Glide.with(context).load(item.cover).into(imgFolder)
                constraintLayout.setOnClickListener {
                    onItemClick(item)
                }

            }
        }
    }


    private class GalleryAlbumModelDC : DiffUtil.ItemCallback<GalleryAlbumModel>() {
        override fun areItemsTheSame(oldItem: GalleryAlbumModel, newItem: GalleryAlbumModel) = false

        override fun areContentsTheSame(oldItem: GalleryAlbumModel, newItem: GalleryAlbumModel) =
            false

    }

}
