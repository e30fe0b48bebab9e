/*
 * Binds a free video card with a name, a rating and a banner, from either cached FreeVideosCard
 * entries or HomeLiveCourseResponse.Freevideo entries chosen by bindingAdapterPosition. A rating
 * of zero hides the star and clears the text. The first overload's tap does nothing. The second
 * overload reports the tap to LandingViewModel as a "FREE_VIDEO" ClickPosition and starts no
 * screen.
 */
package com.garrirex.landingsubscribe.ui.home.recordedcourses.viewholder

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.garrirex.R
import com.garrirex._database.networkcache.beforesubcribehome.FreeVideosCard
import com.garrirex.databinding.ItemFreeVideosListBinding
import com.garrirex.landingsubscribe.LandingViewModel
import com.garrirex.model.ClickPosition
import com.garrirex.model.HomeLiveCourseResponse

class FreeVideosViewholder(var itemViews: ItemFreeVideosListBinding) :
    RecyclerView.ViewHolder(itemViews.root) {

    fun bindTo(mContext: Context, data: List<FreeVideosCard>) {


        itemViews.nameTv.text = data[bindingAdapterPosition].name
        // Zero means "no rating". Other values show as Float.toString output, so 4.5f shows "4.5"
        // and 4f shows "4.0".
        if (data[bindingAdapterPosition].rating == 0f) {
            itemViews.ratingTv.text = ""
            itemViews.ratingIv.visibility = View.GONE
        } else {
            itemViews.ratingTv.text =
                data[bindingAdapterPosition].rating.toString()
            itemViews.ratingIv.visibility = View.VISIBLE
        }

        if (data[bindingAdapterPosition].feature_image.isNullOrEmpty()) {
            Glide.with(mContext).load(R.drawable.bannerplaceholder)
                .into(itemViews.bannerImageView)
        } else {
            Glide.with(mContext)
                .load(
                    data[bindingAdapterPosition].feature_image
                ).error(R.drawable.bannerplaceholder).placeholder(R.drawable.bannerplaceholder)
                .into(itemViews.bannerImageView)
        }

        // Consumes the click without opening anything
        itemViews.parentCv.setOnClickListener {
        }

    }

    fun bindTo(
        mContext: Context,
        data: List<HomeLiveCourseResponse.Freevideo>,
        parentPosition: Int,
        viewModel: LandingViewModel
    ) {

        // Read once so that every field below comes from the same item.
        val freeVideo = data[bindingAdapterPosition]

        itemViews.nameTv.text = freeVideo.name
        if (freeVideo.rating == 0f) {
            itemViews.ratingTv.text = ""
            itemViews.ratingIv.visibility = View.GONE
        } else {
            itemViews.ratingTv.text = freeVideo.rating.toString()
            itemViews.ratingIv.visibility = View.VISIBLE
        }

        // DiskCacheStrategy.ALL is set on both branches, so the placeholder and the fetched banner
        // are kept in the disk cache.
        if (freeVideo.feature_image.isNullOrEmpty()) {
            Glide.with(mContext)
                .load(R.drawable.bannerplaceholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(itemViews.bannerImageView)
        } else {
            Glide.with(mContext)
                .load(freeVideo.feature_image)
                .error(R.drawable.bannerplaceholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.bannerplaceholder)
                .into(itemViews.bannerImageView)
        }

        // The position is read at tap time and made 1-based: section 1, third card (position 2)
        // gives "1,3".
        itemViews.parentCv.setOnClickListener {

            viewModel.homeCardClickListen.value = ClickPosition(
                "$parentPosition,${bindingAdapterPosition + 1}",
                "FREE_VIDEO",
                "free_video"
            )
        }
    }
}
