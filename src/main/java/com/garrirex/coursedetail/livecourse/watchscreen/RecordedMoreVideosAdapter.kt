/*
 * Shows MoreVideos entries as ItemMoreVideosBinding rows from a list fixed at construction, with a
 * Glide banner, heading, chapter name and duration. A tap posts the entry with "Landscape" and
 * true to viewModel.moreVideos, so the same observer that serves MoveVideosBottomSheetAdapter gets
 * a different mode for taps from this list.
 */
package com.garrirex.coursedetail.livecourse.watchscreen

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.garrirex.databinding.ItemMoreVideosBinding
import com.garrirex.model.livecoursesdetail.MoreVideos

/*
* adapter for showing videos in recyclerview
* */
class RecordedMoreVideosAdapter(
    private val mLectureModels: List<MoreVideos>,
    private val viewModel: WatchScreenViewModel,
) : RecyclerView.Adapter<RecordedMoreVideosAdapter.ViewHolder>() {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            ItemMoreVideosBinding.inflate(LayoutInflater.from(viewGroup.context),
                viewGroup,
                false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // position indexes mLectureModels directly, so the list must keep the size the adapter
        // reports.
        holder.bindTo(mLectureModels[position])
    }

    override fun getItemCount(): Int = mLectureModels.size

    inner class ViewHolder(var binding: ItemMoreVideosBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindTo(lectureModel: MoreVideos) {
            // The banner is center-cropped first and then rounded by 18 pixels, a larger radius
            // than the bottom-sheet row's 10.
            Glide.with(binding.imgBanner.context)
                .load(lectureModel.banner)
                .transform(CenterCrop(), RoundedCorners(18))
                .into(binding.imgBanner)
            binding.tvName.text = lectureModel.heading
            binding.tvChapterName.text = lectureModel.chapter_name
            // The duration string goes into tvTime, and no start time is shown in this layout.
            binding.tvTime.text = lectureModel.duration
            // The listener is reset on each bind, so a recycled holder posts the entry it
            // currently displays.
            binding.clParent.setOnClickListener {
                // The Triple replaces the whole value, so observers see a new emission even when
                // the same video is tapped twice.
                viewModel.moreVideos.value =
                    Triple<MoreVideos, String, Boolean>(lectureModel, "Landscape", true)
            }
        }
    }
}
