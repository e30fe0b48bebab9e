/*
 * Shows teachers as rows with a circular avatar, name and subjects, with a divider between rows,
 * and opens TeacherDetailActivity for a teacher's slug when its row is tapped. onBindViewHolder
 * passes the whole list and the adapter's context to the holder, which finds its own item through
 * bindingAdapterPosition instead of the position argument. mTeacherList is a public var, so
 * callers can replace it, but the adapter sends no change notification of its own.
 */
package com.garrirex.coursedetail.livecourse.livecourseadapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.garrirex.R
import com.garrirex.coursedetail.teacherprofile.TeacherDetailActivity
import com.garrirex.databinding.ItemMultipleTeacherBinding
import com.garrirex.model.MultipleTeacherResponse
import com.garrirex.util.hide
import com.garrirex.util.show

class TeacherParentAdapter(private val mContext: Context, var mTeacherList: List<MultipleTeacherResponse>) : RecyclerView.Adapter<TeacherParentAdapter.TeacherViewHolder>() {
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): TeacherViewHolder {
        val binding: ItemMultipleTeacherBinding = ItemMultipleTeacherBinding.inflate(
            LayoutInflater.from(viewGroup.context), viewGroup, false)
        return TeacherViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TeacherViewHolder, position: Int) {
        holder.bindTo(mContext, mTeacherList)
    }

    override fun getItemCount(): Int {
        return mTeacherList.size
    }

    inner class TeacherViewHolder(var binding: ItemMultipleTeacherBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindTo(mContext: Context, mTeacherList: List<MultipleTeacherResponse>) {

            // The divider is hidden only on the last row: with 3 teachers, the row at position 2
            // gives 3 == 2 + 1 and hides it.
            if (mTeacherList.size == bindingAdapterPosition + 1) {
                binding.dividerLine.hide()
            } else {
                binding.dividerLine.show()
            }

            // Glide is tied to the context given to the adapter, not to the row's view, and the
            // profile photo covers both loading and failure.
            Glide.with(mContext)
                .load(mTeacherList[bindingAdapterPosition].teacher_avatar)
                .apply(RequestOptions.circleCropTransform())
                .placeholder(R.drawable.profile_photo)
                .error(R.drawable.profile_photo)
                .into(binding.lectureProfileIv)
            binding.lectureProfileNameTv.text =mTeacherList[bindingAdapterPosition].teacher_name
            binding.lectureProfileSubjectsTv.text = mTeacherList[bindingAdapterPosition].teacher_subjects

            // The position is read again at tap time, so the click uses the row's current
            // position; a teacher with a null slug does nothing when tapped.
            binding.itemParentConstraintLayout.setOnClickListener {
                if(mTeacherList[bindingAdapterPosition].teacher_slug!=null)
                {
                    val intent = Intent(mContext, TeacherDetailActivity::class.java)
                    intent.putExtra("slug", mTeacherList[bindingAdapterPosition].teacher_slug)
                    mContext.startActivity(intent)
                }
            }
        }
    }
}
