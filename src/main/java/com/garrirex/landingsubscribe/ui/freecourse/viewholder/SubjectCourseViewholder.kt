/*
 * Binds one section row by setting the title, showing or hiding the see-all link, and attaching a
 * nested adapter chosen by is_recent. Recent bundles get RecentFreeVideosAdapter and the others
 * get FreeCoursesAdapter, each given a new mutable list of courseCardModels. Tapping see-all opens
 * FreeVideosFilterActivity with the subject list and logs an analytics event.
 */
package com.garrirex.landingsubscribe.ui.freecourse.viewholder

import android.content.Context
import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.garrirex.analytics.Analytics
import com.garrirex.databinding.ItemFreeVideosHeaderListBinding
import com.garrirex.landingsubscribe.ui.freecourse.adapter.FreeCoursesAdapter
import com.garrirex.landingsubscribe.ui.freecourse.adapter.RecentFreeVideosAdapter
import com.garrirex.landingsubscribe.ui.home.recordedcourses.freevideosfilter.FreeVideosFilterActivity
import com.garrirex.model.bundleList.BundleDetailsResponse
import com.garrirex.util.Utils
import com.garrirex.util.show

class SubjectCourseViewholder(var binding: ItemFreeVideosHeaderListBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bindTo(
        mContext: Context,
        position: Int,
        bundleDetailsResponses: MutableList<BundleDetailsResponse>
    ) {
        // The bundle is captured here, so the listener below acts on this row's bundle until a
        // later bind replaces that listener.
        val bundleDetailsResponse = bundleDetailsResponses[position]
        val adapter: RecyclerView.Adapter<*>
        binding.tvSeeAll.setOnClickListener {
            val intent = Intent(mContext, FreeVideosFilterActivity::class.java)
            // Without a subject list, a toast is shown and no screen opens; the analytics call
            // below runs in both cases.
            if (bundleDetailsResponse.get_subject_list == null) {
                Utils.showToast("get_subject_list null")
            } else {
                if (bundleDetailsResponse.is_recent) {
                    intent.putExtra("title", "Recent Videos")
                } else {
                    intent.putExtra("title", "Quick Videos")
                }
                // The cast selects putExtra's Serializable overload, and the list is stored under
                // the key get_subject_list.
                intent.putExtra(
                    "get_subject_list",
                    bundleDetailsResponse.get_subject_list as java.io.Serializable?
                )
                mContext.startActivity(intent)
            }
            Analytics().seeAll(
                bundleDetailsResponse.type, "FreeVideoPage",
                bundleDetailsResponse.filter_name
            )
        }
        binding.tvSeeAll.visibility =
            if (bundleDetailsResponse.isShow_view_more) View.VISIBLE else View.GONE
        show(binding.rvChild)
        show(binding.tvSubjectName)
        binding.tvSubjectName.text = bundleDetailsResponse.filter_name
        // courseCardModels must not be null, because the !! throws NullPointerException if it is.
        if (bundleDetailsResponse.is_recent) {
            adapter =
                RecentFreeVideosAdapter(
                    mContext,
                    bundleDetailsResponse.courseCardModels!!.toMutableList()
                )
        } else {
            adapter = FreeCoursesAdapter(
                mContext,
                bundleDetailsResponse.courseCardModels!!.toMutableList()
            )
        }
        binding.rvChild.adapter = adapter
        binding.rvChild.setHasFixedSize(true)
        binding.rvChild.isNestedScrollingEnabled = false
        // Each bind gives the child list its own new view pool, so child rows are not shared
        // between sections.
        binding.rvChild.setRecycledViewPool(RecyclerView.RecycledViewPool())
    }
}
