/*
 * Lists purchased live courses in a RecyclerView where every row uses one layout and one holder
 * kind, chosen by the viewType given at construction. getItemViewType reports that same value for
 * every position, so onCreateViewHolder builds only that holder kind. onBindViewHolder then hands
 * each holder the context and the whole course list.
 */
package com.garrirex.landingsubscribe.ui.home.livecourse.liveclassfilter.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garrirex.coursedetail.teacherprofile.tabs.myclassroom.Model.PurchasedLiveCourse
import com.garrirex.databinding.ItemTodayClassBinding
import com.garrirex.landingsubscribe.ui.home.livecourse.liveclassfilter.Previous.PreviousClassViewHolder
import com.garrirex.landingsubscribe.ui.home.livecourse.liveclassfilter.TodayClass.TodayClassViewHolder
import com.garrirex.landingsubscribe.ui.home.livecourse.liveclassfilter.UpCommingClass.UpComingViewHolder

/**
 * viewType is a val, so one adapter instance only ever produces one holder kind.
 */
class BottomCourseListAdapter(
    private val context: Context,
    private val purchasedLiveCourseList: List<PurchasedLiveCourse>,
    private val viewType: Int,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // Example: viewType 1 gives TodayClassViewHolder and 3 gives UpComingViewHolder. Any other
        // value, such as 2 or 0, falls to PreviousClassViewHolder. All three inflate
        // ItemTodayClassBinding without attaching it to parent, because RecyclerView attaches rows
        // itself.
        when (viewType) {
            1 -> {
                val bind = ItemTodayClassBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return TodayClassViewHolder(bind)
            }

            3 -> {
                val bind = ItemTodayClassBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return UpComingViewHolder(bind)
            }

            else -> {
                val bind = ItemTodayClassBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return PreviousClassViewHolder(bind)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // No position is passed, so each holder receives the full list rather than one item. A
        // holder of any other type is left unbound.
        when (holder) {
            is TodayClassViewHolder -> holder.bindView(context, purchasedLiveCourseList)
            is UpComingViewHolder -> holder.bindView(context, purchasedLiveCourseList)
            is PreviousClassViewHolder -> holder.bindView(context, purchasedLiveCourseList)
        }
    }

    /**
     * There is one row per course, so an empty list shows no rows.
     */
    override fun getItemCount(): Int {
        return purchasedLiveCourseList.size
    }

    override fun getItemViewType(position: Int): Int {
        return viewType
    }
}
