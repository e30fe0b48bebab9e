/*
 * Supplies RecyclerView rows for a list of CourseCardModel items, inflating
 * ItemFreeSingleCoursesListBinding for each row and handing each bind to CourseViewholder along
 * with the row position. SubjectCourseViewholder uses this adapter for bundles whose is_recent is
 * false.
 */
package com.garrirex.landingsubscribe.ui.freecourse.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garrirex.databinding.ItemFreeSingleCoursesListBinding
import com.garrirex.landingsubscribe.ui.freecourse.viewholder.CourseViewholder
import com.garrirex.model.coursedetail.CourseCardModel

class FreeCoursesAdapter(private val mContext: Context, private val mCourseCardModel: MutableList<CourseCardModel>) :
    RecyclerView.Adapter<CourseViewholder>() {
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): CourseViewholder {
        return CourseViewholder(
            ItemFreeSingleCoursesListBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            )
        )
    }

    override fun onBindViewHolder(courseViewholder: CourseViewholder, position: Int) {
        // The whole list goes to the holder together with the position, and the holder indexes the
        // list itself.
        courseViewholder.bindTo(mContext, mCourseCardModel, position)
    }

    override fun getItemCount(): Int {
        // The row count equals the list size, so an empty list shows no rows.
        return mCourseCardModel.size
    }

}
