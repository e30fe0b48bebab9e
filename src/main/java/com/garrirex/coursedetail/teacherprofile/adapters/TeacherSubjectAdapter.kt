/*
 * Lists subject tags as text chips in a RecyclerView and tints each chip's text and background
 * from the Tag's own colour strings. The list is fixed when the adapter is built, because it has
 * no update method.
 */
package com.garrirex.coursedetail.teacherprofile.adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garrirex.coursedetail.teacherprofile.model.Tag
import com.garrirex.databinding.TeacherSubjectItemBinding

class TeacherSubjectAdapter(private var list: List<Tag>) :
    RecyclerView.Adapter<TeacherSubjectAdapter.ViewHolder>() {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(TeacherSubjectItemBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false))
    }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindTo(list[position])
    }

    inner class ViewHolder(
        private val binding: TeacherSubjectItemBinding): RecyclerView.ViewHolder(binding.root) {

        fun bindTo(tag: Tag){
            binding.tvTag.text = tag.data
            // Colour strings go to Color.parseColor, which accepts forms such as "#RRGGBB" and
            // throws on anything it cannot parse. A null or empty value leaves the colour
            // unchanged.
            if (!tag.color.isNullOrEmpty())
                binding.tvTag.setTextColor(Color.parseColor(tag.color))
            if (!tag.background.isNullOrEmpty())
                binding.tvTag.background.setTint(Color.parseColor(tag.background))
        }
    }
}
