/*
 * Binds one home section, made of a title, an optional "see all" link and a horizontal nested
 * RecyclerView. The adapter for the nested list is chosen from the section type. "course" uses
 * EbookVideoSolutionCardAdapter over courses, "livecourse" uses MixLiveCardAdapter over
 * livecourses, and "freevideo" uses FreeVideoAdapter over freevideos. Any other type sets no
 * adapter in this call. The "see all" link opens a filter screen for freevideo and course sections
 * only, passing the subject list, the title and the teacher id.
 */
package com.garrirex.landingsubscribe.ui.home.recordedcourses.viewholder

import android.content.Context
import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.garrirex._database.networkcache.beforesubcribehome.SectionCourse
import com.garrirex.databinding.ItemCourseHeaderListBinding
import com.garrirex.landingsubscribe.ui.home.livecourse.adapter.MixLiveCardAdapter
import com.garrirex.landingsubscribe.ui.home.livecourse.livecoursefilter.LiveCourseFilterActivity
import com.garrirex.landingsubscribe.ui.home.recordedcourses.adapter.EbookVideoSolutionCardAdapter
import com.garrirex.landingsubscribe.ui.home.recordedcourses.adapter.FreeVideoAdapter
import com.garrirex.landingsubscribe.ui.home.recordedcourses.freevideosfilter.FreeVideosFilterActivity

class SectionCourseViewholder(var itemViews: ItemCourseHeaderListBinding) :
    RecyclerView.ViewHolder(itemViews.root) {

    /**
     * The pool belongs to this holder and is handed to every nested adapter set on it across
     * rebinds, so card views can be reused from one bind to the next.
     */
    private val viewPool= RecyclerView.RecycledViewPool()

    fun bindTo(mContext: Context, position: Int, detailsResponses: List<SectionCourse>, teacherId : Int) {

        // Unlike the card holders, this takes the position from its caller rather than from
        // bindingAdapterPosition.
        val data=detailsResponses[position]

        // The listener captures this bind's data, and each rebind replaces it, so a tap always
        // uses the current section.
        itemViews.itemSubjectListSeeAllTvBold.setOnClickListener {

            // Only "freevideo" and "course" have a destination; tapping "see all" on a
            // "livecourse" section does nothing.
            if (data.type == "freevideo") {
                val intent = Intent(mContext, FreeVideosFilterActivity::class.java)
                intent.putExtra("get_subject_list", data.get_subject_list)
                intent.putExtra("title", data.filter_name)
                intent.putExtra("teacher_id", teacherId)
                mContext.startActivity(intent)
            } else if (data.type == "course") {

                val intent = Intent(mContext, LiveCourseFilterActivity::class.java)
                intent.putExtra("get_subject_list", data.get_subject_list)
                intent.putExtra("title", data.filter_name)
                // Only the course branch sends recorded=true to LiveCourseFilterActivity.
                intent.putExtra("recorded", true)
                intent.putExtra("teacher_id", teacherId)
                mContext.startActivity(intent)
            }
        }

        // show_view_more must be non-null here because it is force-unwrapped.
        itemViews.itemSubjectListSeeAllTvBold.visibility = if(data.show_view_more!!) View.VISIBLE else View.GONE
        itemViews.itemSubjectListTextViewSemiBold.text=data.filter_name

        when(data.type) {

            "course" -> {

                // A new horizontal, non-reversed layout manager is created on each bind because a
                // layout manager can belong to only one RecyclerView at a time.
                val courseLayoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
                itemViews.itemSubjectListRecyclerView.adapter =
                    EbookVideoSolutionCardAdapter(mContext, data.courses!!)
                // Fixed size tells the nested list that changes to its contents do not resize the
                // list itself.
                itemViews.itemSubjectListRecyclerView.setHasFixedSize(true)
                itemViews.itemSubjectListRecyclerView.layoutManager = courseLayoutManager
                // Turning off nested scrolling stops this horizontal list from taking part in the
                // parent's vertical scroll.
                itemViews.itemSubjectListRecyclerView.isNestedScrollingEnabled = false
                itemViews.itemSubjectListRecyclerView.setRecycledViewPool(viewPool)
            }
            "livecourse" -> {

                val courseLayoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
                itemViews.itemSubjectListRecyclerView.adapter = MixLiveCardAdapter(mContext, data.livecourses!!)
                itemViews.itemSubjectListRecyclerView.setHasFixedSize(true)
                itemViews.itemSubjectListRecyclerView.layoutManager = courseLayoutManager
                itemViews.itemSubjectListRecyclerView.isNestedScrollingEnabled = false
                itemViews.itemSubjectListRecyclerView.setRecycledViewPool(viewPool)
            }
            "freevideo" -> {
                val libraryLinearLayoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
                itemViews.itemSubjectListRecyclerView.adapter = FreeVideoAdapter(mContext, data.freevideos!!)
                itemViews.itemSubjectListRecyclerView.setHasFixedSize(true)
                itemViews.itemSubjectListRecyclerView.layoutManager = libraryLinearLayoutManager
                itemViews.itemSubjectListRecyclerView.isNestedScrollingEnabled = false
                itemViews.itemSubjectListRecyclerView.setRecycledViewPool(viewPool)
            }
        }
    }
}
