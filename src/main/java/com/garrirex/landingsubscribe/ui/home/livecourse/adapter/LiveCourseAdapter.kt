/*
 * Feeds a list of home sections to LiveCourseViewholder. Each holder gets the whole section list,
 * the fragment manager, the screen name, a shared watch-history list and an optional duration
 * listener. Callers set the sections with updateBeginData and append pages with updatePageData.
 * They can also replace one section's recorded, chapter-wise, course or ebook data by position,
 * which redraws only that row. Every position has its own view type, and its id equals its
 * position.
 */
package com.garrirex.landingsubscribe.ui.home.livecourse.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

import com.garrirex._database.videoHistory.WatchHistory
import com.garrirex.coursedetail.livecourse.livecourseadapter.MeraSchoolRecentVideoAdapter
import com.garrirex.coursedetail.livecourse.model.RecordedCourse
import com.garrirex.databinding.ItemHomeListBinding
import com.garrirex.landingsubscribe.LandingViewModel
import com.garrirex.landingsubscribe.ui.home.livecourse.viewholder.LiveCourseViewholder
import com.garrirex.model.HomeLiveCourseResponse
import com.garrirex.model.coursedetail.CourseCardModel

import timber.log.Timber

class LiveCourseAdapter(private val manager: FragmentManager,
    var mBundleDetailsResponses: MutableList<HomeLiveCourseResponse.Data>,
    val viewModel:LandingViewModel,
    val screenName:String,
    val listener: MeraSchoolRecentVideoAdapter.GetDurationFromHistory? =null
) : RecyclerView.Adapter<LiveCourseViewholder>() {
    /**
     * Filled only by copying in updateHistoryList, so a caller's list is never held here; this one
     * instance goes to every holder on bind.
     */
    private var historyList = ArrayList<WatchHistory>()
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): LiveCourseViewholder {
        val binding = ItemHomeListBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        return LiveCourseViewholder(binding , viewModel )
    }

    override fun onBindViewHolder(courseViewholder: LiveCourseViewholder, position: Int) {
        courseViewholder.bindTo(mBundleDetailsResponses,manager,screenName,historyList, listener =listener )
    }


    override fun getItemCount(): Int {

        return mBundleDetailsResponses.size
    }

    fun updateBeginData(data: MutableList<HomeLiveCourseResponse.Data>) {
        // The caller's list is kept by reference, so later updatePageData and clearData calls also
        // change that caller's list.
        mBundleDetailsResponses = data
        notifyDataSetChanged()
    }

    fun updatePageData(data: List<HomeLiveCourseResponse.Data>) {
        mBundleDetailsResponses.addAll(data)
        notifyDataSetChanged()
    }
    fun updateCourseNewItem(data: ArrayList<RecordedCourse>,pos:Int) {
        // pos must be in 0 until size, or get throws IndexOutOfBoundsException.
        mBundleDetailsResponses.get(pos).recordedCourse=data
        notifyItemChanged(pos)
    }
    fun updateChapterWiseCourseItem(data: ArrayList<RecordedCourse>,pos:Int) {
        mBundleDetailsResponses.get(pos).chapterWiseCourse=data
       notifyItemChanged(pos)
    }
    fun updateCourseItem(data: ArrayList<HomeLiveCourseResponse.Course>,pos:Int) {
        mBundleDetailsResponses.get(pos).course=data
        notifyItemChanged(pos)
    }


    fun updateEbooksItem(data: List<CourseCardModel>, pos:Int) {
        // An out-of-range pos, such as 5 in a list of 5 sections, is only logged and leaves both
        // data and view unchanged.
        if (pos >= 0 && pos < mBundleDetailsResponses.size){
            mBundleDetailsResponses.get(pos).ebooks=data
            notifyItemChanged(pos)
        }else{
            Timber.d( "IndexOutOfBound" )
        }


    }

    // Stable ids are always enabled, whatever is requested
    override fun setHasStableIds(hasStableIds: Boolean) {
        super.setHasStableIds(true)
    }


    fun clearData() {
        mBundleDetailsResponses.clear()
        notifyDataSetChanged()
    }
    fun updateHistoryList(hList:ArrayList<WatchHistory>) {
        historyList.clear()
        historyList.addAll(hList)
        notifyDataSetChanged()
    }


    override fun getItemViewType(position: Int): Int {
        // Returning the position makes each row its own view type, so a holder is only recycled
        // for the same position.
        return position
    }
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

}
