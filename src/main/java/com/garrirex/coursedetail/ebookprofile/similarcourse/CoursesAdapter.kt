/*
 * Shows a fixed list of course models in the similar e-book RecyclerView. The list size is the row
 * count, so an empty list shows no rows. Each row's binding is inflated without being attached to
 * the parent, as RecyclerView requires.
 */
package com.garrirex.coursedetail.ebookprofile.similarcourse

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garrirex.databinding.ItemHomeSimilarCourseEbookCoursesListBinding
import com.garrirex.model.coursedetail.CourseCardModel

class CoursesAdapter (
    private val mContext: Context,
    private val mCourseCardModel: List<CourseCardModel>,
) :
    RecyclerView.Adapter<CourseViewholder>() {
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): CourseViewholder {
        val binding = ItemHomeSimilarCourseEbookCoursesListBinding.inflate(
            LayoutInflater.from(viewGroup.context),viewGroup,false)
        return CourseViewholder(
            binding
        )
    }

    /**
     * The position argument is not passed on, because CourseViewholder reads its own
     * bindingAdapterPosition.
     */
    override fun onBindViewHolder(courseViewholder: CourseViewholder, position: Int) {
        return courseViewholder.bindTo(mContext,mCourseCardModel)
    }

    override fun getItemCount(): Int {
        return mCourseCardModel.size
    }

}
