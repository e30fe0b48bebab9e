/*
 * Shows a list of TeacherCourses rows in a RecyclerView and reports row taps to a listener the
 * caller supplies. Each row has up to two coloured tags, a start time and a name. The adapter
 * holds the current list and passes each position's item to its inner ViewHolder, which writes it
 * into the inflated binding. updateAdapter replaces the whole list and redraws every row.
 * setListener must be called before any row is tapped, because the click handler reads a lateinit
 * field.
 */
package com.garrirex.coursedetail.teacherprofile.adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garrirex.coursedetail.teacherprofile.model.TeacherCourses
import com.garrirex.databinding.TeacherCoursesItemBinding
import com.garrirex.util.hide

class TeacherCoursesAdapter(private var list: List<TeacherCourses>) :
    RecyclerView.Adapter<TeacherCoursesAdapter.ViewHolder>() {

    /**
     * Callback for a tapped row; it receives the same TeacherCourses object that was bound to that
     * row.
     */
    interface OnItemClickListener {
        fun onItemClick(teacherCourses: TeacherCourses)
    }

    /**
     * Set only through setListener. Reading it earlier throws
     * UninitializedPropertyAccessException, which a row tap would trigger.
     */
    private lateinit var onItemClickListener: TeacherCoursesAdapter.OnItemClickListener

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        // attachToParent is false because RecyclerView adds the row view itself; the parent is
        // passed only so the layout params resolve against it.
        return ViewHolder(TeacherCoursesItemBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false))
    }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindTo(list[position])
    }

    fun updateAdapter(list: List<TeacherCourses>) {
        // notifyDataSetChanged makes every visible row rebind, since no change for a single item
        // is reported.
        this.list = list
        notifyDataSetChanged()
    }

    inner class ViewHolder(
        private val binding: TeacherCoursesItemBinding): RecyclerView.ViewHolder(binding.root) {

        fun bindTo(teacherCourses: TeacherCourses){
            // tag2 fills tvTag1 and tag3 fills tvTag2; a null tag hides its view. Color.parseColor
            // throws on a value it cannot parse, so null or empty colours are skipped.
            teacherCourses.tag2?.let {
                // Made visible again because a recycled row may have been hidden when it last
                // showed an item without this tag.
                binding.tvTag1.visibility = View.VISIBLE
                binding.tvTag1.text = teacherCourses.tag2!!.data
                if (!teacherCourses.tag2!!.color.isNullOrEmpty())
                    binding.tvTag1.setTextColor(Color.parseColor(teacherCourses.tag2!!.color))
                if (!teacherCourses.tag2!!.background.isNullOrEmpty())
                    binding.tvTag1.background.setTint(Color.parseColor(teacherCourses.tag2!!.background))
            }?:run {
                binding.tvTag1.hide()
            }
            teacherCourses.tag3?.let {
                binding.tvTag2.visibility = View.VISIBLE
                binding.tvTag2.text = teacherCourses.tag3!!.data
                if (!teacherCourses.tag3!!.color.isNullOrEmpty())
                    binding.tvTag2.setTextColor(Color.parseColor(teacherCourses.tag3!!.color))
                if (!teacherCourses.tag3!!.background.isNullOrEmpty())
                    binding.tvTag2.background.setTint(Color.parseColor(teacherCourses.tag3!!.background))
            }?:run {
                binding.tvTag2.hide()
            }
            binding.tvDate.text = teacherCourses.startTimeToShow
            binding.tvChapterName.text = teacherCourses.name

            // A new listener is set on every bind, so a recycled row reports its current item
            // rather than the one it showed before.
            binding.clParent.setOnClickListener {
                onItemClickListener.onItemClick(teacherCourses)
            }
        }
    }

    fun setListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }
}
