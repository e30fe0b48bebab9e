/*
 * Shows LiveCourseCard items in ItemHomeLiveCourseMixCardAsListBinding rows through
 * MixLiveCardAsViewholder. Each bind receives the context, the whole card list, the parent row's
 * position and the LandingViewModel.
 */
package com.garrirex.landingsubscribe.ui.home.livecourse.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garrirex._database.networkcache.beforesubcribehome.LiveCourseCard
import com.garrirex.databinding.ItemHomeLiveCourseMixCardAsListBinding
import com.garrirex.landingsubscribe.LandingViewModel
import com.garrirex.landingsubscribe.ui.home.livecourse.viewholder.MixLiveCardAsViewholder

class MixLiveCardAsAdapter(private val mContext: Context, private val mCourseCardModel: List<LiveCourseCard> , private val parentPosition:Int,
            private  var viewModel :LandingViewModel)
    : RecyclerView.Adapter<MixLiveCardAsViewholder>() {
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): MixLiveCardAsViewholder {
        val binding = ItemHomeLiveCourseMixCardAsListBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        return MixLiveCardAsViewholder(binding)
    }

    override fun onBindViewHolder(courseViewholder: MixLiveCardAsViewholder, position: Int) {
        // No position is passed; parentPosition is the same fixed value for every row of this
        // adapter.
        courseViewholder.bindTo(mContext,mCourseCardModel,parentPosition ,viewModel)
    }

    override fun getItemCount(): Int {
        // The card list is read-only here and set once, so the count only changes with a new
        // adapter.
        return mCourseCardModel.size
    }
}
