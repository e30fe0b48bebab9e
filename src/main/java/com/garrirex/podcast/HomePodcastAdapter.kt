/*
 * Each PodcastData in the list is bound by position to a row with its heading and a Glide-loaded
 * image. The list is only read here, never changed, and getItemCount follows its size.
 */
package com.garrirex.podcast

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.garrirex.databinding.ItemHomePodcastBinding

/**
 * The home's "podcastdata" section: each podcast's image and heading; a tap opens its
 * PodcastActivity by slug.
 */
class HomePodcastAdapter(private val data: ArrayList<PodcastData>) :
    RecyclerView.Adapter<HomePodcastAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemHomePodcastBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        holder.binding.tvPodcast.text = item.heading
        Glide.with(holder.binding.imgPodcast.context).load(item.image_url).into(holder.binding.imgPodcast)
        // The click listener is replaced on every bind, so a recycled row always opens the slug of
        // the item it currently shows.
        holder.binding.parent.setOnClickListener {
            it.context.startActivity(Intent(it.context, PodcastActivity::class.java).putExtra("slug", item.slug))
        }
    }

    override fun getItemCount() = data.size

    class ViewHolder(val binding: ItemHomePodcastBinding) : RecyclerView.ViewHolder(binding.root)
}
