/*
 * Fills one course card row with the course name, a rating line and a banner image loaded with
 * Glide. FreeCoursesAdapter calls bindTo with the full list and a position, so the position must
 * be a valid index into that list.
 */
package com.garrirex.landingsubscribe.ui.freecourse.viewholder

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.garrirex.R
import com.garrirex.databinding.ItemFreeSingleCoursesListBinding
import com.garrirex.model.coursedetail.CourseCardModel
import com.garrirex.util.hide
import com.garrirex.util.show

class CourseViewholder(var binding: ItemFreeSingleCoursesListBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bindTo(
        mContext: Context,
        mCourseCardModel: MutableList<CourseCardModel>,
        position: Int
    ) {
        binding.tvCourseName.text = mCourseCardModel[position].name
        //checking rating===>
        if (mCourseCardModel[position].rating == 0.0f) {
            binding.tvRating.text = ""
            hide(binding.imgRating)
        } else {
            // String concatenation prints the float the way Kotlin formats it, so 4.5f shows as
            // 4.5 and 4.0f shows as 4.0.
            binding.tvRating.text = "" + mCourseCardModel[position].rating
            show(binding.imgRating)
        }

        //checking feature image===>
        if (mCourseCardModel[position].feature_image != null) {
            if (mCourseCardModel[position].feature_image!!.isEmpty()) {
                Glide.with(mContext)
                    .load(R.drawable.bannerplaceholder)
                    .into(binding.imgBanner)
            } else {
                Glide.with(mContext)
                    .load(mCourseCardModel[position].feature_image)
                    .error(R.drawable.bannerplaceholder)
                    .placeholder(R.drawable.bannerplaceholder)
                    .into(binding.imgBanner)
            }
        } else {
            Glide.with(mContext)
                .load(R.drawable.bannerplaceholder)
                .into(binding.imgBanner)
        }

        // Card taps currently do nothing
        binding.cardView.setOnClickListener {
        }
    }
}
