/*
 * Renders subject filter tabs from a list of HomeLiveCourseResponse.Subjects and colours the tab
 * whose is_selected flag is set. A click on a tab is reported to the registered
 * SubjectSelectionListener with the tapped subject and its current adapter position. Clicking does
 * not change the selection; only changeItem or updateAdapter change which tab is highlighted.
 * setListener must be called before the first tab click.
 */
package com.garrirex.landingsubscribe.ui.home.recordedcourses.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.garrirex.R
import com.garrirex.databinding.SubjectFilterItemBinding
import com.garrirex.model.HomeLiveCourseResponse

class SubjectCardAdapter(private var subjects: ArrayList<HomeLiveCourseResponse.Subjects>) :
    RecyclerView.Adapter<SubjectCardAdapter.SubjectViewHolder>() {

    /**
     * Binding does not read this field, but a click with it still unset throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var subjectSelectionListener: SubjectSelectionListener

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): SubjectViewHolder {
        val inflater = LayoutInflater.from(viewGroup.context)
        val binding = SubjectFilterItemBinding.inflate(inflater, viewGroup, false)
        return SubjectViewHolder(binding)
    }

    override fun onBindViewHolder(courseViewholder: SubjectViewHolder, position: Int) {
        val subject = subjects[position]
        courseViewholder.bindTo(subject)
    }

    override fun getItemCount(): Int {
        return subjects.size
    }

    fun updateAdapter(subjects: ArrayList<HomeLiveCourseResponse.Subjects>) {
        // The list is held by reference, so is_selected changes made later by changeItem also show
        // in the caller's list. notifyDataSetChanged rebinds every visible row because no per-item
        // diff is computed.
        this.subjects = subjects
        notifyDataSetChanged()
    }

    fun changeItem(newSelectedItem: Int) {
        // Clearing every flag first leaves exactly one tab selected. For example, with three
        // subjects, changeItem(2) leaves the flags as false, false, true. newSelectedItem must lie
        // in 0 until size.
        this.subjects.forEach { it.is_selected = false }
        this.subjects[newSelectedItem].is_selected = true
        notifyDataSetChanged()
    }

    fun setListener(subjectSelectionListener: SubjectSelectionListener) {
        this.subjectSelectionListener = subjectSelectionListener
    }

    inner class SubjectViewHolder(private var binding: SubjectFilterItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        // Text colours from the inflated layout, used for tabs that are not selected.
        private val defaultTabTextColors = binding.tvTabName.textColors

        fun bindTo(subjects: HomeLiveCourseResponse.Subjects) {
            binding.tvTabName.text = subjects.heading
            binding.clParent.isSelected = subjects.is_selected
            if (subjects.is_selected) {
                binding.tvTabName.setTextColor(
                    ContextCompat.getColor(
                        binding.tvTabName.context,
                        R.color.selected_tab
                    )
                )
            } else {
                // Restoring the layout's colours is needed because holders are recycled; without
                // it, a row once bound to a selected subject would keep the selected colour.
                binding.tvTabName.setTextColor(defaultTabTextColors)
            }
            // The listener is replaced on every bind and captures the subject bound now.
            // bindingAdapterPosition is read at click time, so the reported index is the row's
            // current place, or RecyclerView.NO_POSITION if the row is no longer in the adapter.
            binding.clParent.setOnClickListener {
                subjectSelectionListener.onSubjectSelected(
                    subjects, bindingAdapterPosition
                )
            }
        }
    }

    interface SubjectSelectionListener {
        fun onSubjectSelected(subjects: HomeLiveCourseResponse.Subjects, bindingAdapterPosition: Int)


    }
}
