/*
 * Binds one section of live content: a header title, an optional "see all" link and a horizontal
 * list of course cards. Tapping "see all" opens a screen chosen by the section's type. The two
 * filter screens receive the section's subject list, the teacher id and the section title. A new
 * card adapter is built on every bind, and the inner list uses a view pool owned by this holder.
 */
package com.garrirex.coursedetail.teacherprofile.adapters

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garrirex._database.networkcache.beforesubcribehome.LiveCourseDataSections
import com.garrirex.databinding.ItemCourseHeaderListBinding
import com.garrirex.landingsubscribe.ui.home.livecourse.adapter.MixLiveCardAdapter
import com.garrirex.landingsubscribe.ui.home.livecourse.liveclassfilter.LiveClassFilterActivity
import com.garrirex.landingsubscribe.ui.home.livecourse.livecoursefilter.LiveCourseFilterActivity
import com.garrirex.landingsubscribe.ui.home.watchhistory.WatchHistoryActivity

class LiveClassViewholder(var itemViews: ItemCourseHeaderListBinding) :
    RecyclerView.ViewHolder(itemViews.root) {
    /**
     * Each holder creates this pool once and hands it to its inner list on every bind.
     */
    private val viewPool = RecyclerView.RecycledViewPool()
    fun bindTo(
        mContext: Context,
        position: Int,
        detailsResponses: List<LiveCourseDataSections>,
        mTeacherId: Int
    ) {
        val section = detailsResponses[position]
        itemViews.itemSubjectListSeeAllTvBold.apply {
            // The click handler and "see all" visibility are set only for a non-empty type.
            // Otherwise the listener is cleared and "see all" is hidden.
            if (!section.type.isNullOrEmpty()) {
                setOnClickListener {
                    // The type is read when the tap happens, and the match is case-sensitive, so a
                    // type of "LiveClass" falls through to the else branch.
                    val intent = when {
                        section.type.equals(
                            "liveclass",
                            false
                        ) -> {
                            val intent = Intent(mContext, LiveClassFilterActivity::class.java)
                            intent.putExtra("get_subject_list", section.get_subject_list)
                            intent.putExtra("teacher_id", mTeacherId)
                            intent.putExtra("title", section.filter_name)
                            intent
                        }
                        section.type.equals(
                            "livecourse",
                            false
                        ) -> {
                            val intent = Intent(mContext, LiveCourseFilterActivity::class.java)
                            intent.putExtra("get_subject_list", section.get_subject_list)
                            intent.putExtra("teacher_id", mTeacherId)
                            intent.putExtra("title", section.filter_name)
                            intent
                        }
                        section.type.equals(
                            "watch_history",
                            false
                        ) -> {
                            // Watch history opens with no extras.
                            Intent(mContext, WatchHistoryActivity::class.java)
                        }
                        else -> null
                    }
                    // Unknown section types have no target screen
                    intent?.let { mContext.startActivity(it) }
                }
                // Even for a non-empty type, "see all" is shown only when the section's
                // show_view_more flag asks for it.
                itemViews.itemSubjectListSeeAllTvBold.visibility =
                    if (detailsResponses[position].show_view_more) View.VISIBLE else View.GONE
            } else {
                setOnClickListener(null)
                visibility = View.GONE
            }
            // These lines sit inside the apply block on the "see all" view but name their views
            // explicitly, so that receiver does not affect them.
            itemViews.itemSubjectListTextViewSemiBold.text = section.filter_name
            itemViews.itemSubjectListRecyclerView.apply {
                // The courses list is forced non-null, so every section bound here must carry a
                // course list or binding throws.
                adapter = MixLiveCardAdapter(mContext, section.courses!!)


                setHasFixedSize(true)
                layoutManager =
                    LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
                isNestedScrollingEnabled = false
                setRecycledViewPool(viewPool)

            }

        }
    }

}
