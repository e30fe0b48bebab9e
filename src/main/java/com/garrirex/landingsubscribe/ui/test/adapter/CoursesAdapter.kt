/*
 * Lists course cards through CourseViewholder. Each bind passes the context and the whole list,
 * not the position, so every holder gets the same data. updateAdapter replaces the list and
 * rebinds every row, and the row count follows the new list's size.
 */
package com.garrirex.landingsubscribe.ui.test.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garrirex.databinding.ItemHomeMocktestCoursesListBinding
import com.garrirex.landingsubscribe.ui.test.viewholder.CourseViewholder
import com.garrirex.model.coursedetail.CourseCardModel

class CoursesAdapter(private val mContext: Context, private var mCourseCardModel: List<CourseCardModel>) : RecyclerView.Adapter<CourseViewholder>() {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): CourseViewholder {
        val binding = ItemHomeMocktestCoursesListBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        return CourseViewholder(binding)
    }

    override fun onBindViewHolder(courseViewholder: CourseViewholder, position: Int) {
        courseViewholder.bindTo(
            mContext,
            mCourseCardModel
        )
    }

    override fun getItemCount(): Int {
        return mCourseCardModel.size
    }

    fun updateAdapter(list: List<CourseCardModel>) {
        mCourseCardModel = list
        notifyDataSetChanged()
    }
}
