/*
 * Binds one section of the test page: its title, an optional see-all link, and a nested
 * RecyclerView listing the section's course cards. The section comes from bundleDetailsResponses
 * at the position the caller passes. is_mytests picks the nested adapter. The see-all click picks
 * a filter screen from show_view_more_tabs and passes the section's title, paths and the teacher
 * id as extras.
 */
package com.garrirex.landingsubscribe.ui.test.viewholder

import android.content.Intent
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.garrirex._filter.mocktest.MockTestFilterActivity
import com.garrirex.analytics.Analytics
import com.garrirex.databinding.ItemTestSectionListBinding
import com.garrirex.landingsubscribe.ui.test.adapter.CoursesAdapter
import com.garrirex.landingsubscribe.ui.test.adapter.MyMockTestAdapter
import com.garrirex.landingsubscribe.ui.test.seeall.MockTestSeeAllFilterActivity
import com.garrirex.model.bundleList.BundleDetailsResponse
import com.garrirex.util.hide
import com.garrirex.util.show

class MocktestCourseViewholder(var itemViews: ItemTestSectionListBinding) : RecyclerView.ViewHolder(itemViews.root)  {

    fun bindTo(fragmentManager: FragmentManager,
               position: Int,
               bundleDetailsResponses: List<BundleDetailsResponse>,
               mTeacherId: Int,
               screenName: String){
        val model= bundleDetailsResponses[position]
        if (model.isShow_view_more) {
            itemViews.seeAllTv.show()
        } else {
            itemViews.seeAllTv.hide()
        }

        itemViews.seeAllTv.setOnClickListener {
            // show_view_more_tabs true opens the tabbed see-all screen, otherwise the plain filter
            // screen; the analytics event is logged before the activity starts.
            val intent= if (model.show_view_more_tabs) {
                Intent(itemViews.parent.context, MockTestSeeAllFilterActivity::class.java)
            } else {
                Intent(itemViews.parent.context, MockTestFilterActivity::class.java)
            }
            Analytics().seeAll("mocktest",screenName,model.filter_name)
            intent.putExtra("title", model.filter_name)
            // type is added only when non-null, and is_my_test only when true, so the target
            // screen has to treat a missing extra as null or false.
            if (model.type != null) {
                intent.putExtra("type", model.type)
            }
            intent.putExtra("path_view_more", model.path_view_more)
            if(model.is_mytests){
                intent.putExtra("is_my_test", true)
            }
            intent.putExtra("heading_view_more", model.heading_view_more)
            intent.putExtra("teacher_id", mTeacherId)
            itemViews.parent.context.startActivity(intent)
        }

        itemViews.sectionNameTv.text= model.filter_name

        // courseCardModels must be non-null here; the !! throws NullPointerException otherwise. A
        // new adapter is built on each bind.
        itemViews.itemRv.adapter= if (model.is_mytests) {
            // The click callback is not needed in this section
            MyMockTestAdapter(fragmentManager, model.courseCardModels!!,{
            })
        } else {
            CoursesAdapter(itemViews.parent.context, model.courseCardModels!!)
        }

        itemViews.itemRv.setHasFixedSize(true)
        itemViews.itemRv.isNestedScrollingEnabled=false

        // Each bind gives the nested list a new pool of its own, so its item views are not shared
        // with other sections.
        itemViews.itemRv.setRecycledViewPool(RecyclerView.RecycledViewPool())
    }

}
