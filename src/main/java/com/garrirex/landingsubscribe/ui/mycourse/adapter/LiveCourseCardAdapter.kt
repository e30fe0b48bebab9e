/*
 * Supplies rows for a list of purchased live courses, inflating one ItemTodayClassBinding per item
 * and handing each row to LiveBatchViewHolder. The list is fixed when the adapter is built,
 * because this adapter has no update method.
 */
package com.garrirex.landingsubscribe.ui.mycourse.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garrirex.coursedetail.teacherprofile.tabs.myclassroom.Model.PurchasedLiveCourse
import com.garrirex.databinding.ItemTodayClassBinding
import com.garrirex.landingsubscribe.ui.mycourse.viewholder.LiveBatchViewHolder

class LiveCourseCardAdapter(private val mCourseCardModel: List<PurchasedLiveCourse>) :
    RecyclerView.Adapter<LiveBatchViewHolder>() {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): LiveBatchViewHolder {
        val layoutInflater: LayoutInflater = LayoutInflater.from(viewGroup.context)
        val itemTodayClassBinding: ItemTodayClassBinding = ItemTodayClassBinding.inflate(layoutInflater, viewGroup, false)
        return LiveBatchViewHolder(itemTodayClassBinding)
    }

    override fun onBindViewHolder(courseViewholder: LiveBatchViewHolder, position: Int) {
        // The position is not passed on, so every holder gets the same full list, and what each
        // row shows is decided inside bindView.
        courseViewholder.bindView(mCourseCardModel)
    }

    override fun getItemCount(): Int {
        return mCourseCardModel.size
    }
}
