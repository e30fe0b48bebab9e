/*
 * Binds one educator card in a RecyclerView row. It loads the educator's avatar with Glide, and a
 * tap on the avatar logs an analytics event, posts a click position to the shared
 * LandingViewModel, then opens TeacherDetailActivity for that educator's slug. The row's data is
 * picked from the passed list by bindingAdapterPosition rather than by a position argument.
 */
package com.garrirex.landingsubscribe.ui.home.recordedcourses.viewholder

import android.content.Context
import android.content.Intent

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.garrirex.R
import com.garrirex.analytics.Analytics
import com.garrirex.coursedetail.teacherprofile.TeacherDetailActivity
import com.garrirex.databinding.RecyclerviewItemEduatorsBinding
import com.garrirex.landingsubscribe.LandingViewModel
import com.garrirex.model.ClickPosition
import com.garrirex.model.HomeLiveCourseResponse

class TeachersViewholder(var itemViews: RecyclerviewItemEduatorsBinding) :
    RecyclerView.ViewHolder(itemViews.root) {

    fun bindTo(
        mContext: Context,
        mEducatorModels: List<HomeLiveCourseResponse.Educators>,
        parentPosition: Int,
        viewModel: LandingViewModel,
        filter_name: String?
    ) {

        // The item is read at bindingAdapterPosition, so the list must be the one the adapter is
        // binding from; an index past its end throws.
        mEducatorModels[bindingAdapterPosition].apply {
            Glide.with(mContext).load(avatar_new)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.bannerplaceholder)
                .into(itemViews.profileIv)


            itemViews.profileIv.setOnClickListener {
                // Educators with a null or empty slug get no click action at all.
                if (!slug.isNullOrEmpty()) {
                    // name and subject are forced non-null, so an educator that has a slug but
                    // lacks either value throws here.
                    Analytics().educatorsClickEvent(name!!, subject!!, "home")
                    // The position string is "parent,child" with a 1-based child index read at
                    // click time, e.g. parentPosition 2 on the third item (index 2) gives "2,3".
                    viewModel.homeCardClickListen.value = ClickPosition(
                        "${parentPosition},${bindingAdapterPosition + 1}",
                        "EDUCATOR",
                        "educator"
                    )
                    val intent = Intent(mContext, TeacherDetailActivity::class.java)
                    intent.putExtra("slug", slug)
                    intent.putExtra("ScreenName", "home")
                    intent.putExtra("SectionName", filter_name)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                    mContext.startActivity(intent)
                }
            }
        }
    }
}
