/*
 * Shows at most two doubt images as center-cropped, rounded tiles, each loaded from its URL with
 * Glide. The full URL list is still kept. It supplies the overflow count on the second tile and
 * goes to the click callback, so tapping either tile passes every URL, including those not
 * displayed.
 */
package com.garrirex.coursedetail.livecourse.watchscreen.doubts

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.garrirex.R
import com.garrirex.databinding.ItemdoubtimageBinding
import com.garrirex.util.hide
import com.garrirex.util.show

class DoubtImageAdapter(
    private val imageUrls: List<String>,
    private val onItemClick: (List<String>) -> Unit
) : RecyclerView.Adapter<DoubtImageAdapter.ImageViewHolder>() {

    // Only the first two images are shown in the list.
    private val limitedImageUrls: List<String> = if (imageUrls.size > 2) {
        imageUrls.subList(0, 2)
    } else {
        imageUrls
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val binding = ItemdoubtimageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ImageViewHolder(binding)
    }

    override fun getItemViewType(position: Int): Int {
        // Returns 1 for a single image and 2 otherwise, but onCreateViewHolder does not read
        // viewType, so both cases inflate the same layout.
        return if (limitedImageUrls.size == 1) 1 else 2
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        val imageUrl = limitedImageUrls[position]
        holder.bind(imageUrl)
    }

    override fun getItemCount(): Int = limitedImageUrls.size

    inner class ImageViewHolder(private val binding: ItemdoubtimageBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(imageUrl: String) {
            binding.maincl.show()
            Glide.with(binding.doubtImage.context)
                .load(imageUrl)
                .transform(CenterCrop(), RoundedCorners(23))
                .placeholder(R.drawable.bannerplaceholder)
                .into(binding.doubtImage)

            // The second tile carries a count overlay when more images exist.
           if (bindingAdapterPosition == 1 && imageUrls.size > 2) {
                binding.totalImage.show()
                // The count is the total minus one, so five URLs read "+4".
                binding.totalImage.text = "+${imageUrls.size - 1}"
            } else {
                // Hiding the overlay here is needed because RecyclerView reuses holders, and one
                // that showed the overlay before would otherwise keep it.
                binding.totalImage.hide()
            }

            binding.maincl.setOnClickListener {
                onItemClick(imageUrls)
            }
        }
    }
}
