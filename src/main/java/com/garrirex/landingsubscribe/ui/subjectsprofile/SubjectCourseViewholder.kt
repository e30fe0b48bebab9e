/*
 * Binds one subject-section row, made of a header title, a see-all link and a horizontal inner
 * list of cards. The section's type string picks both the card adapter for the inner list and the
 * screen the see-all link opens, so the two if-chains in bindTo must stay in step when a type is
 * added. Each bind replaces the click listener and the inner adapter, which lets a recycled holder
 * show a different section. Type matching is case-sensitive, and a null or unknown type matches no
 * branch.
 */
package com.garrirex.landingsubscribe.ui.subjectsprofile

import android.content.Context
import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.garrirex._database.networkcache.beforesubcribehome.LiveCourseCard
import com.garrirex._filter.ebook.EbookFilterActivity
import com.garrirex._filter.mocktest.MockTestFilterActivity
import com.garrirex.databinding.ItemCourseHeaderListBinding
import com.garrirex.landingsubscribe.ui.home.livecourse.adapter.MixLiveCardAdapter
import com.garrirex.landingsubscribe.ui.home.livecourse.liveclassfilter.LiveClassFilterActivity
import com.garrirex.landingsubscribe.ui.home.livecourse.livecoursefilter.LiveCourseFilterActivity
import com.garrirex.landingsubscribe.ui.home.recordedcourses.adapter.EbookVideoSolutionCardAdapter
import com.garrirex.landingsubscribe.ui.home.recordedcourses.adapter.FreeVideoAdapter
import com.garrirex.landingsubscribe.ui.home.recordedcourses.freevideosfilter.FreeVideosFilterActivity
import com.garrirex.landingsubscribe.ui.subjectsprofile.model.SubjectSectionCourse
import com.garrirex.landingsubscribe.ui.test.adapter.CoursesAdapter
import com.garrirex.landingsubscribe.ui.test.seeall.MockTestSeeAllFilterActivity

class SubjectCourseViewholder(var itemViews: ItemCourseHeaderListBinding) : RecyclerView.ViewHolder(itemViews.root) {

    /**
     * Each holder creates its own pool, and rows do not share it. Every type branch attaches it to
     * the inner list, so card views are recycled across rebinds of this holder.
     */
    private val viewPool = RecyclerView.RecycledViewPool()
    private var mCourseCardModel: MutableList<LiveCourseCard> = ArrayList()

    /**
     * Reads detailsResponses[position], so an index outside the list throws. The card list that
     * the matching branch unwraps with !! (courses, premium, freevideos, mocktest or ebooks) must
     * be non-null.
     */
    fun bindTo(mContext: Context, position: Int, detailsResponses: MutableList<SubjectSectionCourse>) {
        val course = detailsResponses[position]
        itemViews.also {
            // The listener captures this bind's course, so a recycled holder navigates for the
            // section it currently shows.
            it.itemSubjectListSeeAllTvBold.setOnClickListener {
                if (course.type.equals("liveclass", ignoreCase = false)) {
                    val intent = Intent(mContext, LiveClassFilterActivity::class.java)
                    intent.putExtra("get_subject_list", course.get_subject_list)
                    intent.putExtra("title", course.filter_name)
                    mContext.startActivity(intent)
                } else if (course.type.equals("livecourse", ignoreCase = false)) {
                    val intent = Intent(mContext, LiveCourseFilterActivity::class.java)
                    intent.putExtra("get_subject_list", course.get_subject_list)
                    intent.putExtra("title", course.filter_name)
                    mContext.startActivity(intent)
                } else if (course.type.equals("premium", ignoreCase = false)) {
                    val intent = Intent(mContext, LiveCourseFilterActivity::class.java)
                    intent.putExtra("get_subject_list", course.get_subject_list)
                    intent.putExtra("title", course.filter_name)
                    intent.putExtra("recorded", true)
                    mContext.startActivity(intent)
                } else if (course.type.equals("freevideo", ignoreCase = false)) {
                    val intent = Intent(mContext, FreeVideosFilterActivity::class.java)
                    intent.putExtra("get_subject_list", course.get_subject_list)
                    intent.putExtra("title", course.filter_name)
                    mContext.startActivity(intent)
                } else if (course.type.equals("mocktest", ignoreCase = false)) {
                    // mocktest passes no get_subject_list and sends the view-more path and heading
                    // instead. When show_view_more_tabs is true, the target becomes the see-all
                    // filter screen.
                    var intent = Intent(mContext, MockTestFilterActivity::class.java)
                    if (course.show_view_more_tabs) {
                        intent = Intent(mContext, MockTestSeeAllFilterActivity::class.java)
                    }
                    intent.putExtra("title", course.filter_name)
                    if (course.type != null) {
                        intent.putExtra("type", course.type)
                    }
                    intent.putExtra("path_view_more", course.path_view_more)
                    intent.putExtra("heading_view_more", course.heading_view_more)
                    mContext.startActivity(intent)
                } else if (course.type.equals("ebook", ignoreCase = false)) {
                    // With a null or empty path_view_more, tapping the ebook link does nothing,
                    // though the link can still be visible.
                    if (!course.path_view_more.isNullOrEmpty()) {
                        val intent = Intent(mContext, EbookFilterActivity::class.java)
                        intent.putExtra("path_view_more", course.path_view_more)
                        intent.putExtra("heading_view_more", course.heading_view_more)
                        mContext.startActivity(intent)
                    }
                }
            }

            // The link is hidden whenever get_subject_list is null or empty, whatever
            // show_view_more says. For example, an empty list with show_view_more true gives GONE,
            // and a non-empty list with true gives VISIBLE. show_view_more must be non-null once
            // the list is non-empty.
            val show = if (course.get_subject_list.isNullOrEmpty()) {
                View.GONE
            } else {
                if (course.show_view_more!!) View.VISIBLE else View.GONE
            }
            it.itemSubjectListSeeAllTvBold.visibility = show
            it.itemSubjectListTextViewSemiBold.text = course.filter_name
            // If no branch below matches the type, the inner list keeps the adapter and layout
            // manager from this holder's previous binding, or has none on a first bind.
            val itemSubjectListRecyclerView = it.itemSubjectListRecyclerView
            // liveclass and livecourse share one card adapter. Every branch sets a fresh
            // horizontal LinearLayoutManager, fixed size and disabled nested scrolling, so the
            // inner strip scrolls sideways within the row.
            if (course.type.equals("liveclass", ignoreCase = false) || course.type.equals(
                    "livecourse", ignoreCase = false
                )
            ) {
                itemSubjectListRecyclerView.adapter = MixLiveCardAdapter(mContext, course.courses!!)
                itemSubjectListRecyclerView.setHasFixedSize(true)
                itemSubjectListRecyclerView.layoutManager =
                    LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
                itemSubjectListRecyclerView.isNestedScrollingEnabled = false
                itemSubjectListRecyclerView.setRecycledViewPool(viewPool)
            } else if (course.type.equals("premium", ignoreCase = false)) {
                itemSubjectListRecyclerView.adapter =
                    EbookVideoSolutionCardAdapter(mContext, course.premium!!)
                itemSubjectListRecyclerView.setHasFixedSize(true)
                itemSubjectListRecyclerView.layoutManager =
                    LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
                itemSubjectListRecyclerView.isNestedScrollingEnabled = false
                itemSubjectListRecyclerView.setRecycledViewPool(viewPool)
            } else if (course.type.equals("freevideo", ignoreCase = false)) {
                itemSubjectListRecyclerView.adapter =
                    FreeVideoAdapter(mContext, course.freevideos!!)
                itemSubjectListRecyclerView.setHasFixedSize(true)
                itemSubjectListRecyclerView.layoutManager =
                    LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
                itemSubjectListRecyclerView.isNestedScrollingEnabled = false
                itemSubjectListRecyclerView.setRecycledViewPool(viewPool)
            } else if (course.type.equals("mocktest", ignoreCase = false)) {
                itemSubjectListRecyclerView.adapter = CoursesAdapter(mContext, course.mocktest!!)
                itemSubjectListRecyclerView.setHasFixedSize(true)
                itemSubjectListRecyclerView.layoutManager =
                    LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
                itemSubjectListRecyclerView.isNestedScrollingEnabled = false
                itemSubjectListRecyclerView.setRecycledViewPool(viewPool)
            } else if (course.type.equals("ebook", ignoreCase = false)) {
                // This is the ebooks package's CoursesAdapter, not the test package's one used for
                // mocktest, and it takes no context.
                itemSubjectListRecyclerView.adapter =
                    com.garrirex.landingsubscribe.ui.ebooks.adapter.CoursesAdapter(
                        course.ebooks!!, ""
                    )
                itemSubjectListRecyclerView.setHasFixedSize(true)
                itemSubjectListRecyclerView.layoutManager =
                    LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
                itemSubjectListRecyclerView.isNestedScrollingEnabled = false
                itemSubjectListRecyclerView.setRecycledViewPool(viewPool)
            }
        }
    }
}
