/*
 * Lists lectures as rows showing a rounded poster, the lecture name, the course name and the
 * duration, plus a play or pause icon for lectures that have video. Tapping a row passes the whole
 * list and the tapped position to the listener, then rebinds every row so the icons follow each
 * lecture's isPlaying flag. The adapter keeps no selection state of its own, because which lecture
 * is playing lives in the LectureModel objects.
 */
package com.garrirex.coursedetail.mycoursevideoprofile

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.garrirex.R
import com.garrirex.databinding.ItemMoreVideosBinding
import com.garrirex.model.mycourse.lecturesModel.LectureModel

class MoreVideosAdapter(
    private val mLectureModels: List<LectureModel>,
    private val listener: ((Pair<List<LectureModel>, Int>) -> Unit)
) : RecyclerView.Adapter<MoreVideosAdapter.ViewHolder>() {
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemMoreVideosBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindTo(mLectureModels[position])
    }

    override fun getItemCount(): Int {
        return mLectureModels.size
    }


    inner class ViewHolder(var binding: ItemMoreVideosBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindTo(lectureModel: LectureModel) {
            // CenterCrop runs before RoundedCorners, so the rounding applies to the cropped image;
            // the radius of 20 is in pixels, not scaled by screen density.
            Glide.with(binding.imgBanner.context).load(lectureModel.poster_image).transform(
                CenterCrop(), RoundedCorners(20)
            ).into(binding.imgBanner)
            binding.tvName.text = lectureModel.name
            binding.tvChapterName.text = lectureModel.course_name
            binding.tvTime.text = lectureModel.duration
            // Pause icon while playing, play icon otherwise. Lectures without video clear imgicon.
            if (mLectureModels[bindingAdapterPosition].isHas_video) {
                if (mLectureModels[bindingAdapterPosition].isPlaying) {
                    Glide.with(binding.imgicon.context).load(R.drawable.ic_blue_pause_icon).into(binding.imgicon)
                } else {
                    Glide.with(binding.imgicon.context).load(R.drawable.ic_green_video_play_icon).into(binding.imgicon)
                }
            } else {
                // Clearing both the Glide request and the drawable stops a recycled row from
                // keeping a pending load or the icon of the lecture it showed before.
                Glide.with(binding.imgicon.context).clear(binding.imgicon)
                binding.imgicon.setImageDrawable(null)
            }
            binding.clParent.setOnClickListener {
                // bindingAdapterPosition is read when the click happens, so it gives the row's
                // current position rather than the one it had when it was bound.
                listener.invoke(Pair(mLectureModels, bindingAdapterPosition))
                this@MoreVideosAdapter.notifyDataSetChanged()
            }
        }
    }


}
