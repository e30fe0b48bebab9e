/*
 * Shows each live-course item as a card with its text and an image loaded by Glide. The adapter
 * reads listMain directly and has no update method, so a caller that changes the list must notify
 * the adapter itself. Tapping a card logs a "QUICK_VIDEOS_CLICKED" event and opens
 * FreeVideosActivity, except for the "ebooks" and "tests" types.
 */
package com.garrirex.landingsubscribe.ui

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.garrirex.analytics.Analytics
import com.garrirex.databinding.HomeMiddleViewBinding
import com.garrirex.landingsubscribe.ui.freecourse.FreeVideosActivity
import com.garrirex.model.HomeLiveCourseResponse

class HomeMiddleListAdapter(
    var listMain: List<HomeLiveCourseResponse.DataList>, var filter_name: String?
) : RecyclerView.Adapter<HomeMiddleListAdapter.TopViewModel>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopViewModel {
        val binding = HomeMiddleViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TopViewModel(binding)
    }

    override fun onBindViewHolder(holder: TopViewModel, position: Int) {
        // The position comes from RecyclerView within 0 until getItemCount(), so indexing listMain
        // stays in range as long as the list was not changed without a notify.
        holder.bindItems(listMain[position])
    }

    override fun getItemCount(): Int {
        return listMain.size
    }

    inner class TopViewModel(private var binding: HomeMiddleViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindItems(dataList: HomeLiveCourseResponse.DataList) {
            binding.txtTitle.text = dataList.text
            Glide.with(binding.imgTop.context).load(dataList.image).into(binding.imgTop)

            binding.llMain.setOnClickListener() {
                // The match is exact and case-sensitive. A type of "ebooks" or "tests" makes the
                // tap do nothing, and every other value, such as "Ebooks" or an empty string,
                // opens the free videos screen.
                if (dataList.type.equals("ebooks") || dataList.type.equals("tests")) {
                }
                else{
                    Analytics().ctaClickEvent("QUICK_VIDEOS_CLICKED","home")
                    itemView.context.startActivity(Intent(itemView.context, FreeVideosActivity::class.java))
                }
            }
        }
    }
}
