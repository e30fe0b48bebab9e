/*
 * Shows teacher reviews in a RecyclerView, one row per Review, with a round avatar, the review
 * text, the class name and the reviewer's name. The ViewHolder fills the binding at bind time, and
 * updateAdapter replaces the list and redraws all rows.
 */
package com.garrirex.coursedetail.teacherprofile.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.garrirex.R
import com.garrirex.coursedetail.teacherprofile.model.Review
import com.garrirex.databinding.ItemTeacherReviewBinding

class TeacherReviewAdapter(private var list: List<Review>) :
    RecyclerView.Adapter<TeacherReviewAdapter.ViewHolder>() {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemTeacherReviewBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false))
    }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindTo(list[position])
    }

    fun updateAdapter(list: List<Review>) {
        this.list = list
        notifyDataSetChanged()
    }

    inner class ViewHolder(private val binding: ItemTeacherReviewBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bindTo(review: Review) {
            // Glide loads the image into the view and crops it to a circle. The placeholder shows
            // while the image loads, so a recycled row displays it instead of the previous
            // reviewer's avatar. The same image stands in if the load fails.
            Glide.with(binding.imgReview.context)
                .load(review.image)
                .apply(RequestOptions.circleCropTransform())
                .error(R.mipmap.stream_placeholder)
                .placeholder(R.mipmap.stream_placeholder)
                .into(binding.imgReview)
            binding.tvContent.text = review.review
            binding.tvClass.text = review.className
            binding.tvName.text = review.name
        }
    }
}
