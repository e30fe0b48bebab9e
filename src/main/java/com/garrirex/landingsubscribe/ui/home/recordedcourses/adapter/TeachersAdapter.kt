/*
 * Shows one educator row per HomeLiveCourseResponse.Educators entry, using the educators item
 * layout and TeachersViewholder. Every bind passes the full educator list, the enclosing row's
 * position, the LandingViewModel and the optional filter name; the row's own position is not
 * passed.
 */
package com.garrirex.landingsubscribe.ui.home.recordedcourses.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garrirex.databinding.RecyclerviewItemEduatorsBinding
import com.garrirex.landingsubscribe.LandingViewModel
import com.garrirex.landingsubscribe.ui.home.recordedcourses.viewholder.TeachersViewholder
import com.garrirex.model.HomeLiveCourseResponse

class TeachersAdapter(
    private val mContext: Context,
    private val mEducatorModels: List<HomeLiveCourseResponse.Educators>,
    private val parentPosition: Int,
    private var viewModel: LandingViewModel,
    private var filter_name: String?
) :
    RecyclerView.Adapter<TeachersViewholder>() {


    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): TeachersViewholder {
        val inflater = LayoutInflater.from(viewGroup.context)
        val binding = RecyclerviewItemEduatorsBinding.inflate(inflater, viewGroup, false)
        return TeachersViewholder(binding)
    }

    override fun onBindViewHolder(holder: TeachersViewholder, position: Int) {
        // filter_name may be null and is forwarded unchanged; this adapter never reads it itself.
        holder.bindTo(mContext, mEducatorModels, parentPosition, viewModel, filter_name)
    }

    override fun getItemCount(): Int {
        return mEducatorModels.size
    }

}
