/*
 * Binds one chapter row. It builds a VideoAllChapterChildAdapter for the chapter's lectures, sets
 * the arrow icon and the lecture list's visibility from the chapter's isSelected flag, and fills
 * in the duration, count and name. The chapter is looked up in the shared list by
 * bindingAdapterPosition, so bindTo has to run while the holder is attached to an adapter
 * position. Tapping the row sends the opposite of the current flag to arrowClick. The parent
 * adapter's refresh then rebinds the row from the updated flag.
 */
package com.garrirex.videoplayerdetails.viewholder

import android.content.Context
import android.view.animation.LayoutAnimationController
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.moengage.core.internal.utils.CoreUtils
import com.garrirex.R
import com.garrirex.databinding.ItemVideoAllLecturesParentBinding
import com.garrirex.model.mycourse.lecturesModel.MyLecturesCourseListModel
import com.garrirex.util.hide
import com.garrirex.util.show
import com.garrirex.videoplayerdetails.adapter.VideoAllChapterChildAdapter
import com.garrirex.videoplayerdetails.adapter.VideoAllChapterParentAdapter

class VideoAllLecturesChapterParentViewholder(var binding: ItemVideoAllLecturesParentBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Replaced on every bind, so a recycled holder never keeps another chapter's lectures.
     */
    private var mVideoAllChapterChildAdapter: VideoAllChapterChildAdapter? = null

    private var animation: LayoutAnimationController? = null

    fun bindTo(
        mContext: Context?,
        mMyLecturesCourseListModels: List<MyLecturesCourseListModel>,
        chapterNameCLickListnerInterface: VideoAllChapterParentAdapter.ChapterNameCLickListnerInterface,
        mSlug: String
    ) {

        // The chapter index and section name go to the child adapter as constructor arguments; the
        // !! throws if the chapter's lectures list is null.
        mVideoAllChapterChildAdapter =
            VideoAllChapterChildAdapter(
                mMyLecturesCourseListModels[bindingAdapterPosition].lectures!!,
                chapterNameCLickListnerInterface, bindingAdapterPosition, mSlug,
                mMyLecturesCourseListModels[bindingAdapterPosition].section_name
            )
        binding.rvChapterChild.adapter = mVideoAllChapterChildAdapter

        // Collapsed chapters show a down arrow and a hidden list; expanded ones show an up arrow
        // and the list.
        if (!mMyLecturesCourseListModels[bindingAdapterPosition].isSelected) {
            Glide.with(mContext!!).load(R.drawable.ic_keyboard_arrow_down).into(binding.imgArrow)
            binding.rvChapterChild.hide()
        } else {
            Glide.with(mContext!!).load(R.drawable.ic_keyboard_arrow_up).into(binding.imgArrow)
            binding.rvChapterChild.layoutAnimation = animation

            binding.rvChapterChild.show()

        }


        binding.tvDuration.text = mMyLecturesCourseListModels[bindingAdapterPosition].section_duration
        binding.tvTotalVideos.text = mMyLecturesCourseListModels[bindingAdapterPosition].lectures_count

        binding.tvSectionName.text = mMyLecturesCourseListModels[bindingAdapterPosition].section_name


        binding.chapterView.setOnClickListener {
            // Read again at click time because the row may have moved or been removed since bind,
            // which gives NO_POSITION; the size check stops a stale index from reaching the list.
            val position = bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION && position < mMyLecturesCourseListModels.size) {
                // For example, if chapter 3 is collapsed, arrowClick(true, 3) sets its flag, and
                // the parent's refresh redraws it with an up arrow and a visible list.
                if (!mMyLecturesCourseListModels[position].isSelected) {
                    Glide.with(mContext).load(R.drawable.ic_keyboard_arrow_down).into(binding.imgArrow)
                    binding.rvChapterChild.hide()
                    chapterNameCLickListnerInterface.arrowClick(true, position)
                } else {
                    Glide.with(mContext).load(R.drawable.ic_keyboard_arrow_up).into(binding.imgArrow)
                    binding.rvChapterChild.layoutAnimation = animation
                    binding.rvChapterChild.show()
                    chapterNameCLickListnerInterface.arrowClick(false, position)
                }
            } else {
                // Shown only when there is no usable position, and the flags stay as they are.
                CoreUtils.showToast(mContext, "Something went wrong!!")
            }
        }
    }

}
