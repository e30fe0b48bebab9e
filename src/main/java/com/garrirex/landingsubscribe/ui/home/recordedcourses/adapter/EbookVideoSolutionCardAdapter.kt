/*
 * Feeds a RecyclerView with one card row per EbookVideoCourseCard, inflating the shared
 * live-course mix card layout and handing each row to EbookVideoSolutionCardViewholder. The row
 * count follows the list size, but each bind passes the context, the whole list and the screen
 * name rather than the row's position.
 */
package com.garrirex.landingsubscribe.ui.home.recordedcourses.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garrirex._database.networkcache.beforesubcribehome.EbookVideoCourseCard
import com.garrirex.databinding.ItemHomeLiveCourseMixCardListNewBinding
import com.garrirex.landingsubscribe.ui.home.recordedcourses.viewholder.EbookVideoSolutionCardViewholder

/**
 * screenName falls back to an empty string when the caller omits it.
 */
class EbookVideoSolutionCardAdapter(
    private val mContext: Context,
    private val mCourseCardModel: List<EbookVideoCourseCard>,
    private val screenName: String = "",
) :
    RecyclerView.Adapter<EbookVideoSolutionCardViewholder>() {

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): EbookVideoSolutionCardViewholder {
        val inflater = LayoutInflater.from(viewGroup.context)
        val binding = ItemHomeLiveCourseMixCardListNewBinding.inflate(inflater, viewGroup, false)
        return EbookVideoSolutionCardViewholder(binding)
    }

    override fun onBindViewHolder(courseViewholder: EbookVideoSolutionCardViewholder, position: Int) {
        // position is not forwarded, so every row receives the same three arguments.
        courseViewholder.bindTo(mContext, mCourseCardModel, screenName)
    }

    override fun getItemCount(): Int {
        return mCourseCardModel.size
    }
}
