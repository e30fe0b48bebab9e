/*
 * Shows a list of course card models in a RecyclerView: it inflates one item binding per row,
 * wraps it in a CourseViewholder, and gives each holder the stored context and list to bind.
 */
package com.garrirex.coursedetail.mocktestprofile.similarcourses

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garrirex.databinding.ItemHomeMocktestCoursesListBinding
import com.garrirex.landingsubscribe.ui.test.viewholder.CourseViewholder
import com.garrirex.model.coursedetail.CourseCardModel

class CoursesAdapter(
    private val mContext: Context,
    private val mCourseCardModel: List<CourseCardModel>
) : RecyclerView.Adapter<CourseViewholder>() {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): CourseViewholder {
        // Uses the parent for layout params but does not attach the view, because RecyclerView
        // attaches item views itself.
        val binding =
            ItemHomeMocktestCoursesListBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            )
        return CourseViewholder(binding)
    }

    override fun onBindViewHolder(courseViewholder: CourseViewholder, position: Int) {
        // Every row gets the same context and the whole list, and position is not passed.
        courseViewholder.bindTo(mContext, mCourseCardModel)
    }

    override fun getItemCount(): Int {
        return mCourseCardModel.size
    }
}
