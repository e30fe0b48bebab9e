/*
 * Shows a list of LiveCourseCard items in ItemHomeLiveCourseMixCardListNewBinding rows through
 * MixLiveCardViewholder.
 */
package com.garrirex.landingsubscribe.ui.home.livecourse.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garrirex._database.networkcache.beforesubcribehome.LiveCourseCard
import com.garrirex.databinding.ItemHomeLiveCourseMixCardListNewBinding
import com.garrirex.landingsubscribe.ui.home.livecourse.viewholder.MixLiveCardViewholder

class MixLiveCardAdapter(private val mContext: Context, private val mCourseCardModel: List<LiveCourseCard>) : RecyclerView.Adapter<MixLiveCardViewholder>() {
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): MixLiveCardViewholder {
        val binding = ItemHomeLiveCourseMixCardListNewBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        return MixLiveCardViewholder(binding)
    }

    override fun onBindViewHolder(courseViewholder: MixLiveCardViewholder, position: Int) {
        // The holder gets the adapter's context and the whole card list; the position is not
        // passed.
        courseViewholder.bindTo(mContext,mCourseCardModel)
    }

    override fun getItemCount(): Int {
        // The list is fixed at construction and there is no update method, so showing a new list
        // needs a new adapter.
        return mCourseCardModel.size
    }
}
