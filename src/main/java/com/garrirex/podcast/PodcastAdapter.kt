/*
 * Binds each PodcastData to a row with its heading, subheading and a rounded image, using a
 * placeholder while the image loads and if it fails. Every row shares the activity's view model.
 * Tapping a row writes that row's adapter position into position, which the activity watches to
 * open the player.
 */
package com.garrirex.podcast

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.garrirex.R
import com.garrirex.databinding.ItemPodcastBinding
import java.util.ArrayList
import javax.inject.Inject

class PodcastAdapter @Inject constructor(
    private val podcasts: ArrayList<PodcastData>,
    private val viewModel: PodcastViewModel
): RecyclerView.Adapter<PodcastAdapter.PodcastViewHolder>() {

    inner class PodcastViewHolder(var binding: ItemPodcastBinding): RecyclerView.ViewHolder(binding.root){
        fun bindView(podcast: PodcastData){
            binding.apply {
                tvHeading.text = podcast.heading
                tvSubheading.text = podcast.subheading

                Glide.with(binding.imgPodcast.context)
                    .load(podcast.image_url)
                    .apply(RequestOptions.bitmapTransform(RoundedCorners(12)))
                    .error(R.mipmap.stream_placeholder)
                    .placeholder(R.mipmap.stream_placeholder)
                    .into(imgPodcast)

                clParent.setOnClickListener {
                    // The position is read at click time, so it matches the row's current place. A
                    // detached holder yields -1, which the activity ignores.
                    viewModel.position.value = bindingAdapterPosition
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        PodcastViewHolder(
            ItemPodcastBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    /**
     * The list is fixed at construction, so the count only changes if that list is mutated.
     */
    override fun getItemCount(): Int = podcasts.size

    override fun onBindViewHolder(holder: PodcastViewHolder, position: Int) {
        holder.bindView(podcasts[position])
    }
}
