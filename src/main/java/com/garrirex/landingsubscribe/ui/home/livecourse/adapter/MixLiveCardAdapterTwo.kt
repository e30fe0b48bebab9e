/*
 * Shows live classes with the same row layout and holder as MixLiveCardAdapter. Each bind also
 * receives the parent row's position, the LandingViewModel, a filter name and the screen name.
 * After binding, each row gets a countdown timer for its class's real_start_time.
 */
package com.garrirex.landingsubscribe.ui.home.livecourse.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garrirex.databinding.ItemHomeLiveCourseMixCardListNewBinding
import com.garrirex.landingsubscribe.LandingViewModel
import com.garrirex.landingsubscribe.ui.home.livecourse.viewholder.MixLiveCardViewholder
import com.garrirex.model.HomeLiveCourseResponse

class MixLiveCardAdapterTwo(private val mContext: Context , private val mCourseCardModel: List<HomeLiveCourseResponse.Liveclass> , private val parentPosition:Int,
                            private  var viewModel :LandingViewModel,private  var filter_name :String?,private  var screenName :String)
    : RecyclerView.Adapter<MixLiveCardViewholder>() {
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): MixLiveCardViewholder {
        val binding = ItemHomeLiveCourseMixCardListNewBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        return MixLiveCardViewholder(binding)
    }

    override fun onBindViewHolder(courseViewholder: MixLiveCardViewholder, position: Int) {
        // filter_name must be non-null by the time any row binds, or the !! throws a
        // NullPointerException.
        courseViewholder.bindTo(mContext,mCourseCardModel,parentPosition ,viewModel,filter_name!!,screenName)
        // Any timer left from a previous bind is cancelled, and a new one is started for this
        // position's start time.
        courseViewholder.countDownTimer?.cancel()
        courseViewholder.startTimer(mCourseCardModel[position].real_start_time,courseViewholder.itemViews,courseViewholder)
    }

    override fun getItemCount(): Int {
        // The row count follows the constructor list, which this adapter never changes.
        return mCourseCardModel.size
    }
}
