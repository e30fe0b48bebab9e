/*
 * Feeds a list of live content sections to LiveClassViewholder, one row per section. Each bind
 * gets the context, the teacher id, the whole list and the row position, and the holder picks its
 * section by that position.
 */
package com.garrirex.coursedetail.teacherprofile.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garrirex._database.networkcache.beforesubcribehome.LiveCourseDataSections
import com.garrirex.databinding.ItemCourseHeaderListBinding

class LiveClassesAdapters(
    val mContext: Context,
    private val mBundleDetailsResponses: List<LiveCourseDataSections>,
    var mTeacherId: Int
) : RecyclerView.Adapter<LiveClassViewholder>() {
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): LiveClassViewholder {
        val binding = ItemCourseHeaderListBinding.inflate(
            LayoutInflater.from(viewGroup.context),
            viewGroup,
            false
        )
        return LiveClassViewholder(binding)
    }

    override fun onBindViewHolder(holder: LiveClassViewholder, pos: Int) {

        holder.bindTo(mContext, pos, mBundleDetailsResponses, mTeacherId)
    }

    override fun getItemCount() = mBundleDetailsResponses.size
}
