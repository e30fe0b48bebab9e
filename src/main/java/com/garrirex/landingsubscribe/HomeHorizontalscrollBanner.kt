/*
 * Shows home banners in a horizontal row whose item layout holds two image views, one square and
 * one rectangular. imageSize picks the same one for every item of the adapter. Each bind hides the
 * unused view, shows the chosen one and loads image_url into it with Glide. A tap anywhere on the
 * item is routed to openHomeBanner.
 */
package com.garrirex.landingsubscribe

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.garrirex.R
import com.garrirex.databinding.ItemHorizontalScrollBannerBinding
import com.garrirex.model.HomeLiveCourseResponse
import com.garrirex.util.hide
import com.garrirex.util.show

/**
 * The home's "scroll_banner" sections: banners in a horizontal row, square when imageSize is
 * "square", else rectangular; a tap goes to openHomeBanner.
 */
class HomeHorizontalscrollBanner(
    private val data: ArrayList<HomeLiveCourseResponse.Banner>,
    private val manager: FragmentManager,
    private val screenName: String,
    private val sectionName: String,
    private val viewModel: LandingViewModel,
    private val imageSize: String
) : RecyclerView.Adapter<HomeHorizontalscrollBanner.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemHorizontalScrollBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        // The match is exact and case-sensitive: "square" picks the square view, and any other
        // value, "Square" included, falls back to the rectangle.
        val square = imageSize == "square"
        val image = if (square) holder.binding.imgParentSquare else holder.binding.imgParentRect
        // Hiding one view and showing the other leaves exactly one image visible, whatever
        // visibilities the layout declares.
        if (square) holder.binding.imgParentRect.hide() else holder.binding.imgParentSquare.hide()
        image.show()
        Glide.with(image.context).load(item.image_url).diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(R.drawable.bannerplaceholder).into(image)
        // The tap is taken on the item's parent view rather than on the image, so the whole cell
        // responds.
        holder.binding.parent.setOnClickListener {
            openHomeBanner(it.context, item, manager, screenName, sectionName, viewModel)
        }
    }

    override fun getItemCount() = data.size

    class ViewHolder(val binding: ItemHorizontalScrollBannerBinding) : RecyclerView.ViewHolder(binding.root)
}
