/*
 * Shows a list of image URIs as full-size pictures in a RecyclerView. A caller hands a whole list
 * to setImageList, which replaces the stored list and redraws every row; each row's holder then
 * has Glide load its URI string into the zoom image view.
 */
package com.garrirex.camera.fragments

import android.annotation.SuppressLint
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.target.Target
import com.garrirex.R
import com.garrirex.databinding.ItemZoomImageLayoutBinding

class FullImageAdapter : RecyclerView.Adapter<FullImageAdapter.FullImageViewHolder>() {
    private var imageList: List<Uri> = mutableListOf()

    /**
     * Replaces the list outright and refreshes all rows, since no old and new items are compared.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setImageList(imageList : List<Uri>){
        this.imageList = imageList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FullImageViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding: ItemZoomImageLayoutBinding =
            ItemZoomImageLayoutBinding.inflate(layoutInflater,parent,false)
        return FullImageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FullImageViewHolder, position: Int) {
        holder.bindItems(imageList[position].toString())
    }

    override fun getItemCount(): Int {
        return imageList.size
    }

    /**
     * Passes true to the superclass whatever argument is given, so any call turns stable ids on.
     */
    override fun setHasStableIds(hasStableIds: Boolean) {
        super.setHasStableIds(true)
    }

    /**
     * The id is the row's position, so it stays the same for a row only while the list order is
     * unchanged.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    inner class FullImageViewHolder(private val binding : ItemZoomImageLayoutBinding) : RecyclerView.ViewHolder(binding.root){

        fun bindItems(imageUrl : String){
            // Loads the image at its full source size, center-cropped, and shows the placeholder
            // until it arrives. Glide caches both the downloaded data and the transformed result
            // on disk.
            Glide.with(binding.fullImage.context)
                .load(imageUrl)
                .transform(CenterCrop())
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.bannerplaceholder)
                .into(binding.fullImage)
        }
    }



}
