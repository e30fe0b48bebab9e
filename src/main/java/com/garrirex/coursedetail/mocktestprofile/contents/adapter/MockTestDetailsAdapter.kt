/*
 * Turns a list of included tests into one row per item and leaves all drawing and tap handling to
 * MockTestDetailViewholder. Each bind passes the whole list and the parent's context, and the
 * holder picks its own item by adapter position.
 */
package com.garrirex.coursedetail.mocktestprofile.contents.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garrirex.coursedetail.mocktestprofile.contents.viewholder.MockTestDetailViewholder
import com.garrirex.databinding.ItemMocktestDetailContentListBinding
import com.garrirex.model.testDetail.TestCourseIncluded

class MockTestDetailsAdapter(private var mPreviewList: List<TestCourseIncluded>) :
    RecyclerView.Adapter<MockTestDetailViewholder>() {
    private lateinit var mContext: Context
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): MockTestDetailViewholder {
        // Kept for onBindViewHolder. RecyclerView creates a holder before binding it, so this
        // lateinit is set before it is first read.
        mContext = viewGroup.context
        val binding = ItemMocktestDetailContentListBinding.inflate(
            LayoutInflater.from(viewGroup.context), viewGroup, false
        )
        return MockTestDetailViewholder(binding)
    }

    fun updateAdapter(mPreviewList: List<TestCourseIncluded>){
        // Replaces the reference instead of copying it, so later changes to the caller's list show
        // up here after the next notify.
        this.mPreviewList = mPreviewList
        notifyDataSetChanged()
    }
    override fun onBindViewHolder(mockTestDetailViewholder: MockTestDetailViewholder, position: Int) {
        mockTestDetailViewholder.bindTo(mContext, mPreviewList)
    }

    override fun getItemCount(): Int {
        return mPreviewList.size
    }


}
