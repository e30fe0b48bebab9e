/*
 * Lists the subjects of a live course as tinted cards with an icon, heading and class text;
 * tapping a card logs an analytics event and opens RecordedVideoActivity with the subject's tabs
 * and slug plus the course slug, id and name. The adapter owns the subject list, and updateAdapter
 * changes it in place and sets the course fields. ViewHolder is an inner class, so a click handler
 * reads the course fields when it is tapped, not when the row was bound.
 */
package com.garrirex.coursedetail.livecourse.livecourseadapter

import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.garrirex.R
import com.garrirex.analytics.Analytics
import com.garrirex.coursedetail.livecourse.RecordedVideoActivity
import com.garrirex.databinding.ItemLiveCourseSubjectBinding
import com.garrirex.model.HomeLiveCourseResponse
import com.garrirex.util.setPressAnimationAndClick

class SubjectListAdapter(private val subjects: ArrayList<HomeLiveCourseResponse.Subjects>) : RecyclerView.Adapter<SubjectListAdapter.ViewHolder>() {

    /**
     * Course context sent with every subject click; until updateAdapter runs these stay 0 and
     * empty strings.
     */
    private var courseId = 0
    private var courseSlug = ""
    private var courseName = ""
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemLiveCourseSubjectBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItem(subjects[position])
    }

    override fun getItemCount(): Int = subjects.size

    inner class ViewHolder(var binding: ItemLiveCourseSubjectBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindItem(subjects: HomeLiveCourseResponse.Subjects) {
            binding.tvSubjectHeading.text = subjects.heading
            binding.tvClasses.text = subjects.classest
            // Clearing the view when there is no icon keeps a recycled row from showing the
            // previous subject's icon.
            if (subjects.icon !=null && subjects.icon!!.isNotEmpty()) {
                Glide.with(binding.imgIcon.context).load(subjects.icon).
                error(R.mipmap.stream_placeholder).placeholder(R.mipmap.stream_placeholder).into(binding.imgIcon)
            } else {
                Glide.with(binding.imgIcon.context).clear(binding.imgIcon)
            }
            // Color.parseColor throws IllegalArgumentException for text it cannot read as a
            // colour, such as "#GG0000"; the else branch removes the tint so a recycled card does
            // not keep an older colour.
            if (subjects.background_color !=null && subjects.background_color!!.isNotEmpty()) {
                binding.clParent.background.setTint(
                    Color.parseColor(subjects.background_color))
            } else {
                binding.clParent.background.setTintList(null)
            }
            binding.clParent.setPressAnimationAndClick(){
                // The heading must be non-null when tapped, since the !! throws otherwise.
                Analytics().subjectClick(subjects.heading!!, "", "LIVECOURSE")
                var intent = Intent(binding.clParent.context, RecordedVideoActivity::class.java)
                intent.putParcelableArrayListExtra("tabs",subjects.tabs)
                intent.putExtra("slug",subjects.slug)
                intent.putExtra("Subject",subjects.heading)

                intent.putExtra("course_slug",courseSlug)
                intent.putExtra("CourseId",courseId)
                intent.putExtra("course_name",courseName)
                binding.clParent.context.startActivity(intent)
            }

        }
    }

    /**
     * The list is cleared before addAll, so passing the adapter's own list instance would leave it
     * empty; notifyDataSetChanged then redraws every row.
     */
    fun updateAdapter(
        subjects: ArrayList<HomeLiveCourseResponse.Subjects>,
        courseSlug: String,
        courseId: Int,
        name: String
    ) {
        this.subjects.clear()
        this.courseId = courseId
        this.courseName = name
        this.subjects.addAll(subjects)
        this.courseSlug = courseSlug
        notifyDataSetChanged()
    }
}
