/*
 * Lists recorded courses as cards and opens the video player for the card that is tapped. Each
 * bind loads the course background image into the card with Glide and fills in the subject, name
 * and video text. A tap starts CourseVideoPlayerActivity with the course's slug and teacher name
 * plus two fixed extras. The list is read straight from the public list property on every bind.
 */
package com.garrirex.coursedetail.livecourse.livecourseadapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.garrirex.coursedetail.livecourse.model.RecordedCourse
import com.garrirex.coursedetail.mycoursevideoprofile.CourseVideoPlayerActivity
import com.garrirex.databinding.ItemChapterWiseCourseBinding

class ChapterWiseCourseAdapter(var list: ArrayList<RecordedCourse>) :
        RecyclerView.Adapter<ChapterWiseCourseAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
                ItemChapterWiseCourseBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = list[position]
        holder.bindItem(data)
    }

    override fun getItemCount(): Int = list.size


    inner class ViewHolder(var binding: ItemChapterWiseCourseBinding) :
            RecyclerView.ViewHolder(binding.root) {
        fun bindItem(data: RecordedCourse) {

            // DiskCacheStrategy.ALL stores both the source image and the resized result on disk,
            // so a card that scrolls back into view can load from disk again.
            Glide.with(binding.card.context)
                    .load(data.background)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(binding.card)
            binding.tvSubject.text = data.subject
            binding.tvCourseName.text = data.name
            binding.tvVideos.text = data.videos

            binding.clickView.setOnClickListener {
                val intent =
                        Intent(binding.clickView.context, CourseVideoPlayerActivity::class.java)
                // The player opens without a transition animation.
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                // Only slug and teacher_name change from row to row; the type value "course" and
                // the from value "home" are fixed strings.
                intent.putExtra("type", "course")
                intent.putExtra("slug", data.slug)
                intent.putExtra("from", "home")
                intent.putExtra("teacher_name", data.teacher_name)
                binding.clickView.context.startActivity(intent)
            }
        }
    }
}
