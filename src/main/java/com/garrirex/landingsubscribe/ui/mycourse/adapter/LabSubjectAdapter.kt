/*
 * Shows each lab subject as an icon tile loaded with Glide, and opens CourseVideoPlayerActivity
 * when a tile is tapped. The list is held by reference: updateAdapter swaps it for a new one, and
 * changeItem changes the is_selected flags in place. Both then redraw every row, because they call
 * notifyDataSetChanged instead of reporting which rows changed.
 */
package com.garrirex.landingsubscribe.ui.mycourse.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.garrirex.analytics.Analytics
import com.garrirex.coursedetail.mycoursevideoprofile.CourseVideoPlayerActivity
import com.garrirex.databinding.ItemLabSubjectBinding
import com.garrirex.model.HomeLiveCourseResponse
import com.garrirex.util.setPressAnimationAndClick

class LabSubjectAdapter(private var subjects: ArrayList<HomeLiveCourseResponse.Subjects>) :
    RecyclerView.Adapter<LabSubjectAdapter.SubjectViewHolder>() {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): SubjectViewHolder {
        val layoutInflater: LayoutInflater = LayoutInflater.from(viewGroup.context)
        val binding: ItemLabSubjectBinding =
            ItemLabSubjectBinding.inflate(layoutInflater, viewGroup, false)
        return SubjectViewHolder(binding)
    }

    override fun onBindViewHolder(courseViewholder: SubjectViewHolder, position: Int) {
        val subject = subjects[position]

        courseViewholder.bindTo(subject)


    }


    override fun getItemCount(): Int {
        return subjects.size
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later changes the caller makes to that
     * list also change what changeItem and getItemCount see.
     */
    fun updateAdapter(subjects: ArrayList<HomeLiveCourseResponse.Subjects>) {
        this.subjects = subjects
        notifyDataSetChanged()
    }



    /**
     * Leaves exactly one subject selected. For example, with three subjects and newSelectedItem 2,
     * all three flags are cleared and then only the third is set.
     */
    fun changeItem(newSelectedItem: Int) {
        subjects.map { it.is_selected = false }
        // An index outside 0 until size throws here, after the flags have already been cleared.
        subjects[newSelectedItem].is_selected = true
        notifyDataSetChanged()
    }


    inner class SubjectViewHolder(val binding: ItemLabSubjectBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindTo(subjects: HomeLiveCourseResponse.Subjects) {
            binding.imgIcon.let {
                Glide.with(it.context).load(subjects.icon)
                    .into(it)
                // The click handler reads the subject captured in this bind call, so a recycled
                // holder opens whichever subject it was bound to last.
                it.setPressAnimationAndClick {
                    // The analytics event is skipped when heading is null, but the activity still
                    // starts.
                    subjects.heading?.let { it1 -> Analytics().labSubjectOpened(it1) }
                    val intent = Intent(binding.imgIcon.context, CourseVideoPlayerActivity::class.java)
                    intent.putExtra("from","Lab")
                    intent.putExtra("slug", subjects.slug)
                    binding.imgIcon.context.startActivity(intent)
                }
            }


        }
    }
}
