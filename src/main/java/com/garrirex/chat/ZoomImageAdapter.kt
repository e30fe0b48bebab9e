/*
 * Shows image URLs in a RecyclerView, one item per URL, loading each at full size with Glide.
 * setImageList replaces the whole data set and redraws every item. Item ids are the positions
 * themselves, and stable ids are forced on.
 */
package com.garrirex.chat

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.target.Target
import com.garrirex.R
import com.garrirex.databinding.ItemZoomImageLayoutBinding

class ZoomImageAdapter : RecyclerView.Adapter<ZoomImageAdapter.ZoomImageViewHolder>() {
    private var imageList =  ArrayList<String>()
    private var imgTimeStamp = ""
    private var userName = ""

    fun setImageList(imageList: ArrayList<String>,imgTimeStamp:String,userName: String) {
        // Keeps the caller's list object itself, not a copy.
        this.imageList = imageList
        this.imgTimeStamp = imgTimeStamp
        this.userName = userName
        // No diff is computed, so every visible item is rebound.
        notifyDataSetChanged()
    }

    inner class ZoomImageViewHolder(private val binding: ItemZoomImageLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindItems(imageUrl: String) {
            Glide.with(binding.fullImage.context)
                .load(imageUrl)
                .transform(CenterCrop())
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.bannerplaceholder)
                .into(binding.fullImage)

            }

        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ZoomImageViewHolder {
        val binding =ItemZoomImageLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return ZoomImageViewHolder(binding)

        }

    override fun onBindViewHolder(holder: ZoomImageViewHolder, position: Int) {
        holder.bindItems(imageList[position])    }

    override fun getItemCount(): Int {
        return imageList.size    }

    // Stable ids are always enabled, whatever the caller passes
    override fun setHasStableIds(hasStableIds: Boolean) {
        super.setHasStableIds(true)    }

    override fun getItemId(position: Int): Long {
        // Because id equals position, RecyclerView treats slot 3 as the same item even after
        // setImageList puts a different URL there.
        return position.toLong()    }
}
