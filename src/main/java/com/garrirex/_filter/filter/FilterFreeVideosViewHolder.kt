/*
 * Fills one filtered free-video row with a banner image loaded through Glide, the name, length,
 * rating and progress, and sets a click handler that reports the row's slug and play time to the
 * adapter's listener.
 */
package com.garrirex._filter.filter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.garrirex.R
import com.garrirex.databinding.ItemMySingleVideoFiltersBinding
import com.garrirex.model.search.FreeCourseFilter

class FilterFreeVideosViewHolder(var binding: ItemMySingleVideoFiltersBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bindView(
        onFilterFreeVideoClickListener: FilterAdapter.OnFilterFreeVideoClickListener,
        freeCoursesList: List<FreeCourseFilter>
    ) {
        // The row is looked up with bindingAdapterPosition, this holder's current position in the
        // adapter, because no position is passed in.
        val feature_image = freeCoursesList[bindingAdapterPosition].feature_image
        // A null or empty URL loads the placeholder drawable directly; otherwise the placeholder
        // shows while the image loads and again if the load fails.
        if (!feature_image.isNullOrEmpty()) {
            Glide.with(binding.ivBanner.context)
                .load(feature_image)
                .error(R.drawable.bannerplaceholder)
                .placeholder(R.drawable.bannerplaceholder)
                .into(binding.ivBanner)
        } else {
            Glide.with(binding.ivBanner.context)
                .load(R.drawable.bannerplaceholder)
                .into(binding.ivBanner)
        }
        binding.tvCourseName.text = freeCoursesList[bindingAdapterPosition].name
        binding.tvStartTime.text = freeCoursesList[bindingAdapterPosition].length
        binding.tvRating.text = freeCoursesList[bindingAdapterPosition].rating.toString()
        binding.progressBar.progress =
            freeCoursesList[bindingAdapterPosition].percentage
        // The slug and play time are read when the row is tapped, using the position at that
        // moment rather than the position at bind time.
        binding.itemTodayCourseConstraintLayout.setOnClickListener(View.OnClickListener { _: View? ->
            onFilterFreeVideoClickListener.onVideoClick(
                slug = freeCoursesList[bindingAdapterPosition].slug,
                timePlayed = freeCoursesList[bindingAdapterPosition].time_played
            )
        })
    }
}
