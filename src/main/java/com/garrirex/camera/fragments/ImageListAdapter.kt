/*
 * Binds a fixed list of image URIs to numbered, rounded, centre-cropped tiles loaded through
 * Glide. Each tile's number comes from its adapter position rather than from the list data.
 * Tapping a tile opens a preview dialog for that URI in the hosting activity's fragment manager.
 */
package com.garrirex.camera.fragments

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.garrirex.R
import com.garrirex.camera.adapter.ImagePreviewDialogFragment
import com.garrirex.databinding.ItemImageRearrangeBinding

class ImageListAdapter(private val images: List<Uri>) :
    RecyclerView.Adapter<ImageListAdapter.ImageViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val binding = ItemImageRearrangeBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ImageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        val imageUri = images[position]
        // Numbers are 1-based, so position 0 shows "1" and position 4 shows "5".
        holder.bind(imageUri, position + 1)
    }

    override fun getItemCount() = images.size

    /**
     * Rebinds every row, so after images change order each tile's number is recomputed from its
     * new position.
     */
    fun updateImageNumbers() {
        notifyDataSetChanged()
    }

    inner class ImageViewHolder(private val binding: ItemImageRearrangeBinding)
        : RecyclerView.ViewHolder(binding.root) {

        fun bind(imageUri: Uri, imageNumber: Int) {
            Glide.with(binding.imageView.context)
                .load(imageUri)
                .transform(CenterCrop(),RoundedCorners(15))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.bannerplaceholder)
                .into(binding.imageView)

            binding.imageNumber.text = "${imageNumber}"

            // Replaced on every bind, so a recycled holder opens the URI it currently shows.
            binding.imageView.setOnClickListener {
                val dialog = ImagePreviewDialogFragment.newInstance(imageUri)
                // Needs a context that is an AppCompatActivity, or the cast throws.
                dialog.show((binding.root.context as AppCompatActivity).supportFragmentManager, "image_preview")
            }
        }
    }
}
