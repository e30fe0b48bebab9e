/*
 * Lists a teacher's courses with start time, name, teacher avatars and subject chips, and passes a
 * tapped course to the listener. Each row builds its own nested adapters while binding.
 * updateAdapter replaces the list and redraws every row. setListener must be called before any row
 * is tapped, since the listener is lateinit.
 */
package com.garrirex.coursedetail.teacherprofile.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garrirex.coursedetail.teacherprofile.model.TeacherCourses
import com.garrirex.databinding.ItemMasterClassBinding
import com.garrirex.subscribe.adapter.ItemDecorator
import com.garrirex.subscribe.adapter.TeachersAdapter

class MasterClassAdapter(
    private var list: List<TeacherCourses>
) : RecyclerView.Adapter<MasterClassAdapter.ViewHolder>() {

    private lateinit var onItemClickListener: OnItemClickListener

    inner class ViewHolder(private val binding: ItemMasterClassBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindTo(teacherCourses: TeacherCourses) {
            binding.tvDate.text = teacherCourses.startTimeToShow
            binding.tvChapterName.text = teacherCourses.name
            // A nested list is set only when its data exists, so a course without teachers or
            // subjects leaves those lists untouched.
            if (!teacherCourses.teachers.isNullOrEmpty()) {
                binding.rvTeachers.adapter = TeachersAdapter(teacherCourses.teachers!!)
                binding.rvTeachers.addItemDecoration(ItemDecorator(-20))
            }
            if (!teacherCourses.subjectDetails.isNullOrEmpty()) {
                binding.rvSubjects.adapter =
                    TeacherSubjectAdapter(teacherCourses.subjectDetails!!)
            }

            binding.clParent.setOnClickListener {
                onItemClickListener.onItemClick(teacherCourses)
            }
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemMasterClassBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, pos: Int) {
        // A non-recyclable holder is never reused for another course, so the nested adapters and
        // decoration added in bindTo stay with the row they were built for.
        holder.setIsRecyclable(false)
        holder.bindTo(list[pos])
    }

    override fun getItemCount() = list.size

    fun updateAdapter(list: List<TeacherCourses>) {
        this.list = list
        notifyDataSetChanged()
    }

    interface OnItemClickListener {
        fun onItemClick(teacherCourses: TeacherCourses)
    }


    fun setListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener

    }
}
