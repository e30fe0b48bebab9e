/*
 * Shows help videos as rows with a description, an optional subheading and a thumbnail loaded by
 * Glide. Rows whose video_url is null or empty show no play icon and have their thumbnail set not
 * clickable; other rows report that URL to the listener when the thumbnail is tapped.
 * updateAdapter swaps in a new list and redraws all rows.
 */
package com.garrirex.subscribe.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.garrirex.R
import com.garrirex.databinding.ItemHelpVideoBinding
import com.garrirex.subscribe.model.VideoData
import com.garrirex.util.hide
import com.garrirex.util.show
import java.util.ArrayList

class HelpVideosAdapter(private var list: ArrayList<VideoData>) :
    RecyclerView.Adapter<HelpVideosAdapter.ViewHolder>() {

    /**
     * Must be assigned through setListener before a playable thumbnail is tapped, or this lateinit
     * read throws.
     */
    private lateinit var listener: OnVideoClickListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemHelpVideoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(list[position])
    }

    override fun getItemCount(): Int = list.size

    inner class ViewHolder(var binding: ItemHelpVideoBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindItems(value: VideoData) {
            binding.run {
                tvVideoDescription.text = value.text
                // A null or empty sub_text clears the subheading.
                if (!value.sub_text.isNullOrEmpty()) {
                    tvVideoSubheading.text = value.sub_text
                } else {
                    tvVideoSubheading.text = ""
                }
                // The placeholder image shows while the thumbnail loads and also replaces a failed
                // load.
                Glide.with(imgThumb.context).load(value.icon).error(R.mipmap.stream_placeholder)
                    .placeholder(R.mipmap.stream_placeholder)
                    .into(imgThumb)
                // Both branches set the play icon and the thumbnail's tap handling on every bind,
                // because a recycled holder still carries the state of the row it showed before.
                if (!value.video_url.isNullOrEmpty()) {
                    imgPlay.show()
                    imgThumb.setOnClickListener {
                        listener.onVideoClick(value.video_url!!)
                    }
                } else {
                    imgThumb.isClickable = false
                    imgPlay.hide()
                }
            }
        }
    }

    fun updateAdapter(list: ArrayList<VideoData>) {
        this.list = list
        notifyDataSetChanged()
    }


    interface OnVideoClickListener {
        fun onVideoClick(value: String)
    }

    fun setListener(listener: OnVideoClickListener) {
        this.listener = listener
    }
}
