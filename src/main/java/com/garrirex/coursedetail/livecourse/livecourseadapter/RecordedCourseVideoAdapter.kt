/*
 * Shows a fixed list of lectures as rows with a rounded poster, name and duration, and opens the
 * video player for a lecture when its row is tapped. onCreateViewHolder inflates the row binding,
 * and onBindViewHolder hands the lecture at that position to ViewHolder.bindTo, which loads the
 * image, fills the texts and sets the tap handler. The list comes in through the constructor and
 * is never changed here, so the row count is fixed at creation.
 */
package com.garrirex.coursedetail.livecourse.livecourseadapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.garrirex.R
import com.garrirex.coursedetail.mycoursevideoprofile.CourseVideoPlayerActivity
import com.garrirex.databinding.ItemRecordedCourseVideoItemBinding
import com.garrirex.model.mycourse.lecturesModel.LectureModel

class RecordedCourseVideoAdapter(private val mLectureModels: List<LectureModel>) :
    RecyclerView.Adapter<RecordedCourseVideoAdapter.ViewHolder>() {

    class ViewHolder(var binding: ItemRecordedCourseVideoItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindTo(lectureModel: LectureModel) {

            // The poster is drawn with 10-pixel rounded corners, and the placeholder banner shows
            // until it loads.
            Glide.with(binding.imgicon.context)
                .load(lectureModel.poster_image)
                .placeholder(R.drawable.bannerplaceholder)
                .apply(RequestOptions.bitmapTransform(RoundedCorners(10)))
                .into(binding.imgContent)

            binding.tvChapterName.text = lectureModel.name
            binding.tvDuration.text = lectureModel.duration

            // The listener captures this row's lectureModel, so every rebind replaces it with one
            // for the lecture now shown; "type" and "from" are always sent as "course" and "home".
            binding.clParent.setOnClickListener {
                val intent = Intent(binding.clParent.context, CourseVideoPlayerActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                intent.putExtra("type", "course")
                intent.putExtra("slug", lectureModel.course_slug)
                intent.putExtra("id", lectureModel.id)
                intent.putExtra("from", "home")
                intent.putExtra("teacher_name", lectureModel.teacher_name)
                binding.clParent.context.startActivity(intent)
            }
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemRecordedCourseVideoItemBinding =
            ItemRecordedCourseVideoItemBinding.inflate(
                LayoutInflater.from(
                    viewGroup
                        .context
                ), viewGroup, false
            )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int) {
        holder.bindTo(mLectureModels.get(position))
    }

    override fun getItemCount(): Int {
        return mLectureModels.size
    }


}
