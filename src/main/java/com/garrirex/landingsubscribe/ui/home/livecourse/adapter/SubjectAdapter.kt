/*
 * Shows subject filter tabs and makes the tapped tab the only selected one by flipping is_selected
 * on the shared Subjects objects. A tap logs an analytics event and writes the subject and its id
 * into LiveClassFilterViewModel. It then notifies the listener and redraws every tab, so the
 * previous selection loses its colour. setListener must be called before the first tap.
 */
package com.garrirex.landingsubscribe.ui.home.livecourse.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.garrirex.R
import com.garrirex.analytics.Analytics
import com.garrirex.databinding.SubjectFilterItemBinding
import com.garrirex.landingsubscribe.ui.home.livecourse.liveclassfilter.LiveClassFilterViewModel
import com.garrirex.model.search.Subjects

class SubjectAdapter(private var list :List<Subjects>,private var viewModel: LiveClassFilterViewModel) : RecyclerView.Adapter<SubjectAdapter.ViewHolder>() {
    /**
     * Unset until setListener; a tap before that throws UninitializedPropertyAccessException.
     */
    private lateinit var subjectSelectionListener: SubjectSelectionListener

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType:Int): SubjectAdapter.ViewHolder {
        val binding = SubjectFilterItemBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SubjectAdapter.ViewHolder, position: Int) {
        holder.bindTo(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class ViewHolder(private var binding: SubjectFilterItemBinding):
        RecyclerView.ViewHolder(binding.root) {
        // Text colours from the inflated layout, used for tabs that are not selected.
        private val defaultTabTextColors = binding.tvTabName.textColors
        fun bindTo(tab: Subjects) {
            binding.tvTabName.text= tab.subject_name
            binding.clParent.isSelected=tab.is_selected
            if (tab.is_selected){
                binding.tvTabName.setTextColor(ContextCompat.getColor(binding.tvTabName.context,R.color.selected_tab))
            }else{
                binding.tvTabName.setTextColor(defaultTabTextColors)
            }
            binding.clParent.setOnClickListener {
                // A holder that is being removed or not yet laid out has no position, so the tap
                // is ignored.
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                // Skipped when screenName has no value; subject_name must be non-null here, or the
                // !! throws.
                viewModel.screenName.value?.let { it1 -> Analytics().subjectClick(tab.subject_name!! , "" , it1) }
                // Example: three tabs with tab 0 selected. Tapping tab 2 clears all three flags
                // and sets tab 2's, and the full redraw below shows tab 2 in selected_tab colour
                // and tab 0 in its default colours.
                list.map { it.is_selected=false }
                list[bindingAdapterPosition].is_selected=true
                viewModel.subjectLiveData.value = tab
                viewModel.subjectId.value = tab.subject_id
                subjectSelectionListener.onSubjectSelected(tab,bindingAdapterPosition)
                notifyDataSetChanged()
            }

        }


    }

    interface SubjectSelectionListener{
        fun onSubjectSelected(subject: Subjects ,pos:Int )

    }
    fun updateAdapter(list :List<Subjects>){
        // Only the reference is replaced; the selection changes made on a tap are written into
        // these same Subjects objects.
        this.list=list
        notifyDataSetChanged()
    }

    fun setListener(subjectSelectionListener: SubjectSelectionListener) {
        this.subjectSelectionListener=subjectSelectionListener
    }


}
