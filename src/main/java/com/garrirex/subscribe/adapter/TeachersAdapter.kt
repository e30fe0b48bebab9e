/*
 * Shows a row of teacher images, one per string in list, each loaded by Glide from that string.
 * updateAdapter swaps in a new list and redraws every row.
 */
package com.garrirex.subscribe.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.garrirex.databinding.LayoutTeacherItemBinding

class TeachersAdapter(var list: List<String>) :
    RecyclerView.Adapter<TeachersAdapter.TeachersViewHolder>() {

    inner class TeachersViewHolder(var binding: LayoutTeacherItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        //loads the teacher image, cropped to a circle
        fun bindItems(string: String) {
            // Each bind starts a new Glide request into imgTeacher, which replaces any earlier
            // request on the recycled view.
            Glide.with(binding.imgTeacher.context)
                .load(string)
                .apply(RequestOptions.circleCropTransform())
                .into(binding.imgTeacher)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TeachersViewHolder {
        val view =
            LayoutTeacherItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TeachersViewHolder(view)
    }

    override fun onBindViewHolder(holder: TeachersViewHolder, position: Int) {
        holder.bindItems(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Replaces the list reference and calls notifyDataSetChanged, since no per-item changes are
     * computed.
     */
    fun updateAdapter(list: List<String>) {
        this.list = list
        notifyDataSetChanged()
    }
}
