/*
 * Shows recorded courses as cards, each with a background image, subject, name, video count and a
 * nested list of its lectures. The card's click area and its continue button both open
 * CourseVideoPlayerActivity with the same extras: type "course", the slug, "from" set to "home"
 * and the teacher name. Every bind builds a new RecordedCourseVideoAdapter for the nested list.
 */
package com.garrirex.coursedetail.livecourse.livecourseadapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.garrirex.R
import com.garrirex.coursedetail.livecourse.model.RecordedCourse
import com.garrirex.coursedetail.mycoursevideoprofile.CourseVideoPlayerActivity
import com.garrirex.databinding.NewCourseItemBinding

import java.util.ArrayList

class NewCourseAdapter(
    var list: ArrayList<RecordedCourse>,
) :
    RecyclerView.Adapter<NewCourseAdapter.ViewHolder>() {

    inner class ViewHolder(var binding: NewCourseItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindItem(data: RecordedCourse) {
            binding.apply {

                // The placeholder shows while the image loads, so a recycled card doesn't flash
                // its previous course's background.
                Glide.with(card.context)
                    .load(data.background)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.bannerplaceholder)
                    .into(card)

                tvSubject.text = data.subject
                tvCourseName.text = data.name
                tvVideos.text = data.videos

                // filterNotNull drops null lectures. The new adapter replaces the one left from
                // the course this holder showed before.
                rvVideos.adapter = RecordedCourseVideoAdapter(data.lectures.filterNotNull())

                // Builds the same intent as btnContinue below, so a change to one must be made in
                // both.
                clickView.setOnClickListener {
                    val intent = Intent(binding.clickView.context, CourseVideoPlayerActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                    intent.putExtra("type", "course")
                    intent.putExtra("slug", data.slug)
                    intent.putExtra("from", "home")
                    intent.putExtra("teacher_name", data.teacher_name)
                    binding.clickView.context.startActivity(intent)
                }

                btnContinue.setOnClickListener {
                    // Uses clickView's context, which belongs to the same activity as the
                    // button's.
                    val intent = Intent(binding.clickView.context, CourseVideoPlayerActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                    intent.putExtra("type", "course")
                    intent.putExtra("slug", data.slug)
                    intent.putExtra("from", "home")
                    intent.putExtra("teacher_name", data.teacher_name)
                    binding.clickView.context.startActivity(intent)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val binding = NewCourseItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItem(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }


}
