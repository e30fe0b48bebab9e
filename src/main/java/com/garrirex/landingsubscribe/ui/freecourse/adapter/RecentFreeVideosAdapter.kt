/*
 * Supplies RecyclerView rows of recent videos from CourseCardModel items, inflating
 * ItemRecentSingleVideosBinding for each row and binding it through RecentFreeVideosViewholder.
 * SubjectCourseViewholder picks this adapter when a bundle has is_recent set, and passes it a new
 * list built from the bundle's course cards.
 */
package com.garrirex.landingsubscribe.ui.freecourse.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garrirex.databinding.ItemRecentSingleVideosBinding
import com.garrirex.landingsubscribe.ui.freecourse.viewholder.RecentFreeVideosViewholder
import com.garrirex.model.coursedetail.CourseCardModel

class RecentFreeVideosAdapter(private val mContext: Context, private val mCourseCardModel: MutableList<CourseCardModel>) :
    RecyclerView.Adapter<RecentFreeVideosViewholder>() {
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecentFreeVideosViewholder {
        return RecentFreeVideosViewholder(
            ItemRecentSingleVideosBinding.inflate(
                LayoutInflater.from(
                    viewGroup.context
                ), viewGroup, false
            )
        )
    }

    override fun onBindViewHolder(courseViewholder: RecentFreeVideosViewholder, position: Int) {
        // The position argument is not passed on; the holder finds its item through
        // bindingAdapterPosition instead.
        courseViewholder.bindTo(mContext, mCourseCardModel)
    }

    override fun getItemCount(): Int {
        // The row count equals the list size.
        return mCourseCardModel.size
    }

}
