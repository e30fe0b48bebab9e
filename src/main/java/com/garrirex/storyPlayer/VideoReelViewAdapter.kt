/*
 * Shows each ReelsData in the given list as an inflated reel item. Glide loads the reel image and
 * a gradient overlay, and the item's description and view text are filled in. A tap on a reel's
 * image opens ReelsActivity with the whole list, that reel's id under "position" and the screen
 * name. The holder is an inner class so its click handler can read the adapter's reels and
 * screenName.
 */
package com.garrirex.storyPlayer

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.garrirex.R
import com.garrirex.databinding.ItemReelsViewBinding

class VideoReelViewAdapter(
    private val reels: ArrayList<ReelsData>,
    private var screenName: String
) : RecyclerView.Adapter<VideoReelViewAdapter.ReelViewHolder>() {

    inner class ReelViewHolder(private val binding: ItemReelsViewBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindTo(reel: ReelsData) {

            Glide.with(binding.imgReel.context)
                .load(reel.image)
                .transform(CenterCrop(), RoundedCorners(20))
                .placeholder(R.drawable.ic_reel_banner)
                .into(binding.imgReel)

            // Loads a fixed gradient drawable with the same centre crop and 20-pixel corner
            // rounding as the reel image.
            Glide.with(binding.imgViews.context)
                .load(R.drawable.black_gradient)
                .transform(CenterCrop(), RoundedCorners(20))
                .placeholder(R.drawable.black_gradient)
                .into(binding.imgViews)

            binding.tvDescription.text = reel.description

            binding.tvViews.text = reel.views

            binding.imgReel.setOnClickListener {
                val intent = Intent(it.context, ReelsActivity::class.java)
                intent.putParcelableArrayListExtra("Status", reels)
                // Passes the reel's own id, not its adapter position, as the "position" extra.
                intent.putExtra("position",reel.id)
                intent.putExtra("SCREEN_NAME",screenName)
                it.context.startActivity(intent)
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReelViewHolder {
        val binding =
            ItemReelsViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ReelViewHolder(binding)
    }

    /**
     * Items map one-to-one to the reels list, so the list index is the adapter position.
     */
    override fun onBindViewHolder(holder: ReelViewHolder, position: Int) {
        holder.bindTo(reels[position])

    }

    override fun getItemCount(): Int {
        return reels.size
    }

}
