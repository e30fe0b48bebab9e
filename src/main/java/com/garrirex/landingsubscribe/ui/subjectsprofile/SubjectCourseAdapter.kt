/*
 * Feeds a vertical list of subject sections, one row per entry. Each row inflates a course-header
 * binding, and its holder does all per-row work, so the adapter only supplies the row count and
 * the position.
 */
package com.garrirex.landingsubscribe.ui.subjectsprofile

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garrirex.databinding.ItemCourseHeaderListBinding
import com.garrirex.landingsubscribe.ui.subjectsprofile.model.SubjectSectionCourse

class SubjectCourseAdapter(
    val mContext: Context,
    private val detailsResponses: MutableList<SubjectSectionCourse>
) : RecyclerView.Adapter<SubjectCourseViewholder>() {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): SubjectCourseViewholder {
        val binding = ItemCourseHeaderListBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        return SubjectCourseViewholder(binding)
    }

    override fun onBindViewHolder(courseViewholder: SubjectCourseViewholder, position: Int) {
        // The holder gets the whole list and reads its own entry by position, so the position must
        // lie inside the list at bind time.
        courseViewholder.bindTo(mContext, position, detailsResponses)
    }

    override fun getItemCount(): Int {
        return detailsResponses.size
    }
}
