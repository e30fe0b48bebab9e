/*
 * Binds one e-book section row: a title taken from filter_name, an optional see-all button, and a
 * horizontal inner list of courses. The outer adapter passes the whole EbookModel list plus this
 * row's position. A see-all tap logs analytics and opens EbookFilterActivity with the section's
 * path, heading and the teacher id.
 */
package com.garrirex.landingsubscribe.ui.ebooks.viewholder

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garrirex._filter.ebook.EbookFilterActivity
import com.garrirex.analytics.Analytics
import com.garrirex.databinding.ItemEbookHeaderListBinding
import com.garrirex.landingsubscribe.ui.ebooks.adapter.CoursesAdapter
import com.garrirex.landingsubscribe.ui.ebooks.model.EbookModel

class EboooksViewholder(var itemViews: ItemEbookHeaderListBinding) :
    RecyclerView.ViewHolder(itemViews.root) {
    fun bindTo(
        mContext: Context,
        position: Int,
        detailsResponses: List<EbookModel>,
        mTeacherId: Int
    ) {
        itemViews.itemSubjectListSeeAllTvBold.setOnClickListener {
            // The click checks only for a non-empty path_view_more, but the button is visible only
            // when show_view_more is also true. heading_view_more is force-unwrapped, so a section
            // with a path must also carry a heading.
            if (detailsResponses[position].path_view_more != null && detailsResponses[position].path_view_more!!.isNotEmpty()) {
                Analytics().seeAll(
                    "ebook",
                    "EBOOKS_SCREEN",
                    detailsResponses[position].heading_view_more!!,
                    detailsResponses[position].type_heading
                )
                val intent = Intent(mContext, EbookFilterActivity::class.java)
                intent.putExtra("path_view_more", detailsResponses[position].path_view_more)
                intent.putExtra(
                    "heading_view_more",
                    detailsResponses[position].heading_view_more
                )
                intent.putExtra(
                    "teacher_id",
                    mTeacherId
                )
                mContext.startActivity(intent)
            }
        }
        // Visible only when show_view_more is true and path_view_more is non-null and non-empty;
        // for example, show_view_more true with an empty path hides the button.
        itemViews.itemSubjectListSeeAllTvBold.visibility =
            if ((detailsResponses[position].show_view_more && detailsResponses[position].path_view_more != null) && detailsResponses[position].path_view_more!!.isNotEmpty()) View.VISIBLE else View.GONE
        itemViews.itemSubjectListTextViewSemiBold.text =
            detailsResponses[position].filter_name
        // A new CoursesAdapter is built on every bind; courses and filter_name are
        // force-unwrapped, so every section must supply both.
        itemViews.itemSubjectListRecyclerView.adapter = CoursesAdapter(
            detailsResponses[position].courses!!,
            detailsResponses[position].filter_name!!
        )
        // setHasFixedSize lets the inner RecyclerView skip re-measuring itself when its adapter
        // contents change, and the layout manager lays items out horizontally.
        itemViews.itemSubjectListRecyclerView.setHasFixedSize(true)
        itemViews.itemSubjectListRecyclerView.layoutManager =
            LinearLayoutManager(
                mContext,
                LinearLayoutManager.HORIZONTAL,
                false
            )
        // The inner list does not take part in nested scrolling. Each bind gives it a fresh
        // RecycledViewPool, so its item views are not shared with other rows.
        itemViews.itemSubjectListRecyclerView.isNestedScrollingEnabled = false
        itemViews.itemSubjectListRecyclerView.setRecycledViewPool(
            RecyclerView.RecycledViewPool()
        )
    }
}
