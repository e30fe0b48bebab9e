/*
 * Shows each NewPodcastData in the injected list as a card with heading, subheading, trending text
 * and a rounded image. onCreateViewHolder inflates one card per holder, onBindViewHolder binds the
 * podcast at that position, and the count is the list size. A tap first logs an analytics event
 * tagged with screenName, then starts PodcastActivity.
 */
package com.garrirex.podcast

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.garrirex.R
import com.garrirex.analytics.Analytics
import com.garrirex.databinding.DirectedToPodcastItemLayoutBinding
import java.util.ArrayList
import javax.inject.Inject

/**
 * The podcast list page's grid; a tap opens that podcast's screen.
 */
class DirectedPodcastAdapter @Inject constructor(
    private val podcasts: ArrayList<NewPodcastData>,
    private val screenName: String
) : RecyclerView.Adapter<DirectedPodcastAdapter.DirectedPodcastViewHolder>() {

    inner class DirectedPodcastViewHolder(var binding: DirectedToPodcastItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindView(podcast: NewPodcastData) {
            binding.apply {
                tvHeading.text = podcast.heading
                tvSubheading.text = podcast.sub_heading
                tvTrending.text = podcast.trending_text

                // The same placeholder image covers both the loading state and a failed load, and
                // the corners are rounded with a radius of 12 pixels.
                Glide.with(binding.imgPodcast.context)
                    .load(podcast.image_url)
                    .apply(RequestOptions.bitmapTransform(RoundedCorners(12)))
                    .error(R.mipmap.stream_placeholder)
                    .placeholder(R.mipmap.stream_placeholder)
                    .into(imgPodcast)

                // The listener is set again on every bind, so a recycled card opens the podcast it
                // shows now, not the one it held before.
                clParent.setOnClickListener {
                    // The event is logged before the screen starts, and screenName records which
                    // screen the tap came from.
                    Analytics().openPodcast(podcast.heading, podcast.id, screenName)
                    val intent = Intent(it.context, PodcastActivity::class.java)
                    // Only the slug is passed on, under the key "slug"; nothing else from this
                    // card reaches the next screen.
                    intent.putExtra("slug", podcast.slug)
                    it.context.startActivity(intent)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        DirectedPodcastViewHolder(
            DirectedToPodcastItemLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun getItemCount(): Int = podcasts.size

    override fun onBindViewHolder(holder: DirectedPodcastViewHolder, position: Int) {
        holder.bindView(podcasts[position])
    }
}
