/*
 * Shows a list of student results in a RecyclerView, one row per entry with a circle-cropped
 * photo, the name and the marks. onCreateViewHolder inflates the row binding, and onBindViewHolder
 * hands the whole list to the holder, which picks its own entry by bindingAdapterPosition instead
 * of using the position argument.
 */
package com.garrirex.coursedetail.teacherprofile.tabs.home.livecourse.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.garrirex.R
import com.garrirex.databinding.RecyclerviewItemStudentResultBinding
import com.garrirex.model.bundleList.BundleResponse.UsersResults as UsersResult

class StudentResultAdapter(private val usersResults: List<UsersResult>) :
    RecyclerView.Adapter<StudentResultAdapter.StudentResultViewHolder>() {


    class StudentResultViewHolder(var binding: RecyclerviewItemStudentResultBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Every field is read from the entry at bindingAdapterPosition, so this must run while the
         * holder is bound to the adapter, as it is inside onBindViewHolder; otherwise the position
         * is -1 and the list lookup throws.
         */
        fun bindTo(usersResults: List<UsersResult>) {
            with(binding) {

                // The profile_photo drawable shows until Glide finishes loading the image.
                Glide.with(imgStudentProfile.context)
                    .load( usersResults[bindingAdapterPosition].image)
                    .apply(RequestOptions.circleCropTransform())
                    .placeholder(R.drawable.profile_photo)
                    .into(imgStudentProfile)

                tvStudentName.text =usersResults[bindingAdapterPosition].name
                // The rank view gets the entry's marks field.
                tvStudentRank.text =usersResults[bindingAdapterPosition].marks

            }
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): StudentResultViewHolder {

        val binding =
            RecyclerviewItemStudentResultBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)

        return StudentResultViewHolder(binding)
    }

    override fun onBindViewHolder(holder: StudentResultAdapter.StudentResultViewHolder, position: Int) {
        holder.bindTo(usersResults)
    }

    override fun getItemCount(): Int {
        return usersResults.size
    }
}
