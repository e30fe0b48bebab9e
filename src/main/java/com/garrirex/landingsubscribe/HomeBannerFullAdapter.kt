/*
 * Binds a list of home banners to full-width image rows. Each bind loads the banner's image_url
 * with Glide, showing the placeholder until it arrives. A tap is forwarded to openHomeBanner with
 * the fragment manager, screen name, section name and view model the adapter was built with. The
 * list is held by reference and not copied, so a caller that changes it must notify the adapter.
 */
package com.garrirex.landingsubscribe

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.garrirex.R
import com.garrirex.databinding.ItemBannerFullBinding
import com.garrirex.model.HomeLiveCourseResponse

/**
 * The home's "full_banner" section: each banner as a full-width image; a tap goes to
 * openHomeBanner.
 */
class HomeBannerFullAdapter(
    private val data: ArrayList<HomeLiveCourseResponse.Banner>,
    private val manager: FragmentManager,
    private val screenName: String,
    private val sectionName: String,
    private val viewModel: LandingViewModel
) : RecyclerView.Adapter<HomeBannerFullAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemBannerFullBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        // DiskCacheStrategy.ALL keeps both the downloaded original and the resized result on disk,
        // so rebinding a recycled row reads from the cache.
        Glide.with(holder.binding.imgParent.context).load(item.image_url).diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(R.drawable.bannerplaceholder).into(holder.binding.imgParent)
        // The listener is replaced on every bind, so a recycled view opens the banner of its
        // current position.
        holder.binding.imgParent.setOnClickListener {
            openHomeBanner(it.context, item, manager, screenName, sectionName, viewModel)
        }
    }

    override fun getItemCount() = data.size

    class ViewHolder(val binding: ItemBannerFullBinding) : RecyclerView.ViewHolder(binding.root)
}
