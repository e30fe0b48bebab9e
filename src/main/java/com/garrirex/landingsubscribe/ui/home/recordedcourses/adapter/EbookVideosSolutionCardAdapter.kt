/*
 * Uses the same card layout and view holder as the adapter for cached cards, but takes
 * HomeLiveCourseResponse.Course items and carries the enclosing row's position and the
 * LandingViewModel into each bind. The item count equals the course list size, and the holder
 * receives the full list on every bind instead of a single item.
 */
package com.garrirex.landingsubscribe.ui.home.recordedcourses.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garrirex.databinding.ItemHomeLiveCourseMixCardListNewBinding
import com.garrirex.landingsubscribe.LandingViewModel
import com.garrirex.landingsubscribe.ui.home.recordedcourses.viewholder.EbookVideoSolutionCardViewholder
import com.garrirex.model.HomeLiveCourseResponse

class EbookVideosSolutionCardAdapter(
    private val mContext: Context,
    private val mCourseCardModel: List<HomeLiveCourseResponse.Course>,
    private val parentPosition: Int,
    private var viewModel: LandingViewModel,
    filter_name: String?,
) :
    RecyclerView.Adapter<EbookVideoSolutionCardViewholder>() {

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): EbookVideoSolutionCardViewholder {
        val inflater = LayoutInflater.from(viewGroup.context)
        // attachToParent is false because RecyclerView adds the row view itself; attaching here
        // would give the view a parent before RecyclerView tries to add it.
        val binding = ItemHomeLiveCourseMixCardListNewBinding.inflate(inflater, viewGroup, false)
        return EbookVideoSolutionCardViewholder(binding)
    }

    override fun onBindViewHolder(
        courseViewholder: EbookVideoSolutionCardViewholder,
        position: Int
    ) {
        // parentPosition is fixed when the adapter is built, so a new adapter is needed for the
        // holder to see a different value.
        courseViewholder.bindTo(mContext, mCourseCardModel, parentPosition,viewModel)
    }

    override fun getItemCount(): Int {
        return mCourseCardModel.size
    }
}
