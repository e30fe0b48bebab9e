/*
 * Shows the watch screen's more-videos list as ItemViewBinding rows, one per MoreVideos entry in a
 * list fixed at construction. Each row gets a Glide banner plus heading, duration, chapter and
 * start-time text. A tap writes the tapped entry, "Portrait" and false into viewModel.moreVideos,
 * and whatever observes that value acts on the choice.
 */
package com.garrirex.coursedetail.livecourse.watchscreen

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.garrirex.databinding.ItemViewBinding
import com.garrirex.model.livecoursesdetail.MoreVideos

/*
* Adapter for showing videos in Watch Screen
* */

class MoveVideosBottomSheetAdapter(
    private val mLectureModels: List<MoreVideos>,
    private val viewModel: WatchScreenViewModel,
) : RecyclerView.Adapter<MoveVideosBottomSheetAdapter.ViewHolder>() {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            ItemViewBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false))


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // position indexes mLectureModels directly, so the list must not change size while the
        // adapter is attached.
        holder.bindTo(mLectureModels[position])
    }


    override fun getItemCount(): Int = mLectureModels.size


    inner class ViewHolder(var binding: ItemViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Show Videos in Bottom Sheet
         * */
        fun bindTo(lectureModel: MoreVideos) {
            // CenterCrop runs before RoundedCorners, so the 10-pixel radius is cut from the
            // cropped image and not from the original banner.
            Glide.with(binding.imgContent.context)
                .load(lectureModel.banner)
                .transform(CenterCrop(), RoundedCorners(10)).into(binding.imgContent)
            // Each text field is assigned on every bind, so a recycled row never keeps a previous
            // entry's text.
            binding.tvLectureName.text = lectureModel.heading
            binding.tvDuration.text = lectureModel.duration
            binding.tvChapter.text = lectureModel.chapter_name
            binding.tvDateTime.text = lectureModel.start_time_to_show
            // The listener is replaced on every bind, so the captured lectureModel is always the
            // entry the row currently shows.
            binding.clParent.setOnClickListener {
                // Same pattern as RecordedMoreVideosAdapter, but this adapter posts "Portrait" and
                // false where that one posts "Landscape" and true.
                viewModel.moreVideos.value = Triple<MoreVideos, String, Boolean>(lectureModel,
                    "Portrait",
                    false)
            }
        }
    }
}
