/*
 * Fills one recent-video row with the course name, a progress bar driven by percentage, the
 * time_left text and a Glide banner, then sets a click listener on the parent layout. Every lookup
 * uses bindingAdapterPosition rather than a position passed in, so each line reads the holder's
 * place in RecentFreeVideosAdapter at the moment that line runs.
 */
package com.garrirex.landingsubscribe.ui.freecourse.viewholder

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.garrirex.R
import com.garrirex.databinding.ItemRecentSingleVideosBinding
import com.garrirex.model.coursedetail.CourseCardModel

class RecentFreeVideosViewholder(var binding: ItemRecentSingleVideosBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bindTo(
        mContext: Context,
        mCourseCardModel: MutableList<CourseCardModel>,

        ) {
        binding.tvCourseName.text = mCourseCardModel[bindingAdapterPosition].name
        // ProgressBar clamps percentage to the bar's own range, which is set in the layout.
        binding.progressBar.setProgress(mCourseCardModel[bindingAdapterPosition].percentage)
        // The text is cleared when time_left is null, so a recycled row does not keep the previous
        // item's value.
        if (mCourseCardModel[bindingAdapterPosition].time_left != null) {
            binding.tvStartTime.text = mCourseCardModel[bindingAdapterPosition].time_left
        } else {
            binding.tvStartTime.text = ""
        }

        //checking feature image===>
        if (mCourseCardModel[bindingAdapterPosition].feature_image != null) {
            if (mCourseCardModel[bindingAdapterPosition].feature_image!!.isEmpty()) {
                Glide.with(mContext)
                    .load(R.drawable.bannerplaceholder)
                    .into(binding.ivBanner)
            } else {
                Glide.with(mContext)
                    .load(mCourseCardModel[bindingAdapterPosition].feature_image)
                    .error(R.drawable.bannerplaceholder)
                    .placeholder(R.drawable.bannerplaceholder)
                    .into(binding.ivBanner)
            }
        } else {
            Glide.with(mContext)
                .load(R.drawable.bannerplaceholder)
                .into(binding.ivBanner)
        }

        binding.clParent.setOnClickListener {
            // The item is read again at tap time, using the holder's position at that moment. Only
            // the type "single_free_video" enters the branch.
            if (mCourseCardModel[bindingAdapterPosition].type == "single_free_video") {
                // Single free videos currently open nothing
            }
        }
    }
}
