/*
 * Shows a horizontal set of image URLs with one highlighted position, and reports taps back
 * through OnItemClickListener. setImageList replaces the data and redraws every row.
 * setSelectedPosition redraws only the old and new highlighted rows. Each bind loads the URL with
 * Glide and sets or clears the highlight background from selectedPosition.
 */
package com.garrirex.chat.groupDetails

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.target.Target
import com.garrirex.R
import com.garrirex.databinding.MultiImageShowLayoutBinding

class ShowImageAdapter(private val itemClickListener: OnItemClickListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var imageList: ArrayList<String> = ArrayList()
    private var userName: String = ""
    private var imgTimeStamp: String =  ""
    /**
     * -1 means no row is highlighted, since no adapter position equals it.
     */
    private var selectedPosition: Int = -1

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    // Stable ids are always enabled, whatever value is requested.
    override fun setHasStableIds(hasStableIds: Boolean) {
        super.setHasStableIds(true)
    }

    /**
     * The passed list is kept by reference, not copied. Any later change to it outside this
     * adapter shows up here only after another notify call.
     */
    fun setImageList(imageList: ArrayList<String>, imgTimeStamp: String, userName: String) {
        this.imageList = imageList
        this.userName = userName
        this.imgTimeStamp = imgTimeStamp
        notifyDataSetChanged()
    }

    /**
     * Only two rows rebind. For example, moving from 2 to 5 redraws rows 2 and 5, so row 2 loses
     * its background and row 5 gains it.
     */
    fun setSelectedPosition(position: Int) {
        val previousSelectedPosition = selectedPosition
        selectedPosition = position
        notifyItemChanged(previousSelectedPosition)
        notifyItemChanged(selectedPosition)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemBinding = MultiImageShowLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ShowImageViewHolder(itemBinding)

    }

    override fun getItemCount(): Int {
        return imageList.size
    }

    override fun getItemId(position: Int): Long {
        // Ids follow positions, so after setImageList an id can point to a different URL. That is
        // why setImageList redraws all rows.
        return position.toLong() // Use position as the stable ID
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ShowImageViewHolder) {
            val data = imageList[position]
            val isSelected = position == selectedPosition
            holder.bindItems(data, isSelected)
        }
    }

    inner class ShowImageViewHolder(private val binding: MultiImageShowLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindItems(imageUrl: String, isSelected: Boolean) {
            Glide.with(binding.imgView.context)
                .load(imageUrl)
                .transform(CenterCrop())
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.bannerplaceholder)
                .into(binding.imgView)
            binding.imgView.setOnClickListener {
                // position is read from the holder when the click happens, not when it is bound,
                // so recycled holders report their current row.
                itemClickListener.onItemClick(position)
            }
            if (isSelected) {
                itemView.background = ContextCompat.getDrawable(
                    itemView.context,
                    R.drawable.bg_images
                )
            } else {
                // Clearing the background stops a recycled holder from keeping a highlight it had
                // for an earlier selected row.
                itemView.setBackgroundResource(0)
            }


        }

    }


}
