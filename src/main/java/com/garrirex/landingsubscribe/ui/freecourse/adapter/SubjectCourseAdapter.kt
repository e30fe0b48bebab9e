/*
 * Supplies the outer list of section rows, one for each BundleDetailsResponse, each inflated from
 * ItemFreeVideosHeaderListBinding. SubjectCourseViewholder binds a row by reading the bundle at
 * its position, then building a nested adapter for that bundle's course cards and wiring up its
 * see-all link.
 */
package com.garrirex.landingsubscribe.ui.freecourse.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garrirex.databinding.ItemFreeVideosHeaderListBinding
import com.garrirex.landingsubscribe.ui.freecourse.viewholder.SubjectCourseViewholder
import com.garrirex.model.bundleList.BundleDetailsResponse

class SubjectCourseAdapter(
    private val mContext: Context,
    private val mBundleDetailsResponses: MutableList<BundleDetailsResponse>
) : RecyclerView.Adapter<SubjectCourseViewholder>() {
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): SubjectCourseViewholder {
        return SubjectCourseViewholder(
            ItemFreeVideosHeaderListBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            )
        )
    }

    override fun onBindViewHolder(subjectCourseViewholder: SubjectCourseViewholder, position: Int) {
        // The argument order here is context, position, list, while CourseViewholder takes the
        // list before the position.
        subjectCourseViewholder.bindTo(mContext, position, mBundleDetailsResponses)
    }

    override fun getItemCount(): Int {
        // One section row is shown for each bundle.
        return mBundleDetailsResponses.size
    }

}
