/*
 * Lists cached SectionCourse entries as course header rows, one per entry. Unlike the card
 * adapters, it forwards the row position together with the full list and a teacherId fixed at
 * construction, so the holder receives the index it is drawing.
 */
package com.garrirex.landingsubscribe.ui.home.recordedcourses.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garrirex._database.networkcache.beforesubcribehome.SectionCourse
import com.garrirex.databinding.ItemCourseHeaderListBinding
import com.garrirex.landingsubscribe.ui.home.recordedcourses.viewholder.SectionCourseViewholder

class SectionCourseAdapter(
    val mContext: Context,
    private val detailsResponses: List<SectionCourse>,
    private val teacherId: Int) : RecyclerView.Adapter<SectionCourseViewholder>() {
    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): SectionCourseViewholder {
        val inflater = LayoutInflater.from(viewGroup.context)
        val binding = ItemCourseHeaderListBinding.inflate(inflater, viewGroup, false)
        return SectionCourseViewholder(binding)
    }

    override fun onBindViewHolder(courseViewholder: SectionCourseViewholder, position: Int) {
        // teacherId is the same for every row; only position changes from one bind to the next.
        courseViewholder.bindTo(mContext, position, detailsResponses, teacherId)
    }

    override fun getItemCount(): Int {
        return detailsResponses.size
    }
}
