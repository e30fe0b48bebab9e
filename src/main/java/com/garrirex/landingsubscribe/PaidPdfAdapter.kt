/*
 * Shows paid PDF courses as rows. Each row displays the course name and, when tapped, opens
 * SubjectsProfileActivity with the course's name, slug and id as extras. onBindViewHolder takes
 * the entry at the given position from the list passed in and hands it to the holder's bindItem.
 */
package com.garrirex.landingsubscribe

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garrirex.databinding.PaidCoursePdfItemBinding
import com.garrirex.landingsubscribe.ui.downloads.PaidPdfsCourse
import com.garrirex.landingsubscribe.ui.subjectsprofile.SubjectsProfileActivity
import java.util.ArrayList

class PaidPdfAdapter(private var data: ArrayList<PaidPdfsCourse>) :
    RecyclerView.Adapter<PaidPdfAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = PaidCoursePdfItemBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        holder.bindItem(item)
    }

    override fun getItemCount(): Int {

        return data.size
    }

    inner class ViewHolder(var binding: PaidCoursePdfItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The parameter data shadows the adapter's list of the same name, so inside this method
         * data means the single course entry.
         */
        fun bindItem(data: PaidPdfsCourse) {

            binding.tvHeading.text = data.name

            binding.clParent.setOnClickListener {

                // The extra keys "title", "slug" and "CourseId" must match what
                // SubjectsProfileActivity reads, including the capitalised "CourseId".
                val i = Intent(binding.clParent.context, SubjectsProfileActivity::class.java)
                i.putExtra("title", data.name)
                i.putExtra("slug", data.course_slug)
                i.putExtra("CourseId", data.course_id)
                binding.clParent.context.startActivity(i)
            }
        }
    }
}
