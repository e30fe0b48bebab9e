/*
 * Supplies rows for the single-column variant, inflating ItemMockTestBinding into
 * FilterMyMockTestViewHolder and passing the activity and the whole list to bindView.
 */
package com.garrirex._filter.mocktest.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garrirex._filter.mocktest.viewholder.FilterMyMockTestViewHolder
import com.garrirex.databinding.ItemMockTestBinding
import com.garrirex.model.coursedetail.CourseCardModel

class MyMockTestFilterAdapter(
    private val mContext: Activity,
    private val mCourseCardModel: List<CourseCardModel>
) : RecyclerView.Adapter<FilterMyMockTestViewHolder>() {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): FilterMyMockTestViewHolder {

        return FilterMyMockTestViewHolder(
            ItemMockTestBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            )
        )
    }

    /**
     * Only the context and the list are passed; the position argument goes unused.
     */
    override fun onBindViewHolder(viewholder: FilterMyMockTestViewHolder, position: Int) {
        viewholder.bindView(mContext, mCourseCardModel)
    }

    override fun getItemCount(): Int {
        return mCourseCardModel.size
    }

}
