/*
 * Shows image strings, loaded with Glide, as full-size tiles that each have a delete button and
 * open a full-screen view when tapped. The adapter only reads images and never changes it. A
 * delete tap passes the position to deleteListener and then signals the removal, so the owner must
 * shrink this same list inside that callback.
 */
package com.garrirex.doubts

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.garrirex.R
import com.garrirex.agora.openlive.ui.FullImageViewActivity
import com.garrirex.databinding.SingleimageBinding

class DoubtMultipleImageAdapter(
    private val images: ArrayList<String>,
    private val deleteListener: (Int) -> Unit,
) : RecyclerView.Adapter<DoubtMultipleImageAdapter.ImageViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val binding =
            SingleimageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ImageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        holder.bindItems(images[position])
    }

    override fun getItemCount(): Int {
        return images.size
    }

    inner class ImageViewHolder(private var binding: SingleimageBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindItems(image: String) {
            // Replaces the root's layout params on every bind, so each tile fills its parent
            // whatever the inflated layout set.
            binding.parent.layoutParams =
                ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                )
            Glide.with(binding.imgDoubts.context).load(image)
                .error(R.drawable.ic_book_placeholder)
                .placeholder(R.drawable.ic_book_placeholder).into(binding.imgDoubts)
            // Listeners are set again on every bind, so a recycled holder always acts on its
            // current item.
            binding.deleteImage.setOnClickListener {
                // The callback runs first and must remove the entry, so that the list size already
                // matches when RecyclerView handles the removal notice.
                deleteListener(bindingAdapterPosition)
                notifyItemRemoved(bindingAdapterPosition)
            }
            binding.imgDoubts.setOnClickListener {
                val fullImageChatIntent = Intent(binding.imgDoubts.context, FullImageViewActivity::class.java)
                fullImageChatIntent.putExtra("image", image)
                fullImageChatIntent.putExtra("ScreenName","Ask Doubt")
                binding.imgDoubts.context.startActivity(fullImageChatIntent)
            }
        }
    }
}
