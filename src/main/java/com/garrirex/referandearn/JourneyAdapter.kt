/*
 * Shows a fixed list of four image URLs in a RecyclerView, one per item. Each item uses a view
 * binding inside a CarouselViewHolder, which loads its URL with Glide. Item ids are kept stable,
 * and each id equals the item's position.
 */
package com.garrirex.referandearn

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.garrirex.databinding.ItemViewJourneyLayoutBinding

class JourneyAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Four fixed URLs; the size of this list is the item count.
     */
    private val imageUrlList: ArrayList<String> = arrayListOf(
        "https://media.example/singleliveclass/new-single-liveclass/98714/time_2024-07-30_11:54:40.jpg",
        "https://media.example/singleliveclass/new-single-liveclass/42072/time_2024-07-30_11:54:40.jpg",
        "https://media.example/singleliveclass/new-single-liveclass/33336/time_2024-07-30_11:54:40.jpg",
        "https://media.example/singleliveclass/new-single-liveclass/50855/time_2024-07-30_11:54:40.jpg",
    )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            ItemViewJourneyLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CarouselViewHolder(binding)
    }

    override fun getItemCount(): Int {

        return imageUrlList.size
    }


    /**
     * Ignores the argument and always turns stable ids on. With getItemId, the item at index 2
     * gets id 2L.
     */
    override fun setHasStableIds(hasStableIds: Boolean) {
        super.setHasStableIds(true)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Binds only CarouselViewHolder items, which is the only kind onCreateViewHolder creates.
        when (holder) {
            is CarouselViewHolder -> {
                holder.bindItems(imageUrlList[position])
            }
        }
    }

    override fun getItemId(position: Int): Long = position.toLong()


    inner class CarouselViewHolder(private val binding: ItemViewJourneyLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindItems(imageUrl: String) {

            // Ties the load to the image view's context, caches both the source and the resized
            // image on disk, and cross-fades the image in.
            Glide.with(binding.imgView.context)
                .load(imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(binding.imgView)
        }

    }
}
