/*
 * Shows image URLs as rounded, centre-cropped thumbnails loaded with Glide. On a tap, it passes
 * the image's URL and its current adapter position to onItemClick. The list is supplied by the
 * caller and only read here.
 */
package com.garrirex.coursedetail.livecourse.watchscreen

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.garrirex.R
import com.garrirex.databinding.SingleimageBinding
import com.garrirex.util.hide
import com.garrirex.util.show

class VideoDoubtMultipleImageAdapter(private val images: ArrayList<String>, private val onItemClick: (String, Int) -> Unit) :
    RecyclerView.Adapter<VideoDoubtMultipleImageAdapter.ImageViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val binding = SingleimageBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return ImageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        // RecyclerView only asks for positions below getItemCount, so this index stays inside
        // images.
        holder.bindItems(images[position])
    }

    override fun getItemCount(): Int {
        return images.size
    }

    inner class ImageViewHolder(private val binding: SingleimageBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindItems(img_url: String) {
            // The same drawable shows while loading and on failure. The image is cropped first and
            // then its corners are rounded, with a radius of 15 pixels.
            Glide.with(binding.imgDoubts.context)
                .load(img_url).error(R.drawable.ic_book_placeholder)
                .transform(CenterCrop(),RoundedCorners(15))
                .placeholder(R.drawable.ic_book_placeholder)
                .into(binding.imgDoubts)
            // Every row gets the same state, so a recycled holder never keeps a visible delete
            // control.
            binding.deleteImage.hide()
            binding.border.show()
            binding.imgDoubts.setOnClickListener {
                // The position is read when the tap happens, not when the row was bound, so it
                // reflects later moves. It is RecyclerView.NO_POSITION (-1) if the row is no
                // longer in the adapter.
                onItemClick.invoke(img_url,bindingAdapterPosition)
            }

        }
    }
}
