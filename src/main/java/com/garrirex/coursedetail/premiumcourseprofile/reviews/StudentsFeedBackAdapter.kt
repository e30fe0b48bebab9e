/*
 * Fills RecyclerView rows with student reviews. onCreateViewHolder inflates a row binding, and
 * onBindViewHolder passes the whole list to the holder, which picks its own review by
 * bindingAdapterPosition. The list is held by reference, so the owner can change it and call
 * notifyDataSetChanged.
 */
package com.garrirex.coursedetail.premiumcourseprofile.reviews

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.garrirex.R
import com.garrirex.databinding.ItemBundleDetailsStudentsReviewBinding
import com.garrirex.model.courseReviewResponse.UserReviewModel

/*
 Shows the list of students' reviews
* */
class StudentsFeedBackAdapter(//List of user reviews
    private val mUserReviewModels: List<UserReviewModel>) : RecyclerView.Adapter<StudentsFeedBackAdapter.StudentsFeedbackViewHolder>() {
    //Creates  ViewHolder  for Adapter
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): StudentsFeedbackViewHolder {
        return StudentsFeedbackViewHolder(
            ItemBundleDetailsStudentsReviewBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            )
        )
    }

    //To Bind data to Views
    override fun onBindViewHolder(studentsFeedbackViewholder: StudentsFeedbackViewHolder, position: Int) {
        // The holder gets the full list rather than one item, because it also needs the list size
        // to decide whether it is the last row.
        studentsFeedbackViewholder.bindTo(mUserReviewModels)
    }

    //Return the size the data.
    override fun getItemCount(): Int {
        return mUserReviewModels.size
    }

    /**
     * ViewHolder for a single student review
     */
    class StudentsFeedbackViewHolder(var binding: ItemBundleDetailsStudentsReviewBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindTo(mUserReviewModels: List<UserReviewModel>) {

            // Hides the divider only on the last row; for example, with 5 reviews the row at
            // position 4 hides it. A full rebind after more reviews load shows that row's divider
            // again.
            if (mUserReviewModels.size == bindingAdapterPosition + 1) {
                binding.dividerLine.visibility = View.GONE
            } else {
                binding.dividerLine.visibility = View.VISIBLE
            }

            // Loads the avatar cropped to a circle, showing the profile photo while loading and
            // also when the load fails.
            Glide.with(binding.imgStudentAvatar.context).load(mUserReviewModels[bindingAdapterPosition].user_image)
                .apply(RequestOptions.circleCropTransform())
                .error(R.mipmap.profile_photo)
                .placeholder(R.mipmap.profile_photo)
                .into(binding.imgStudentAvatar)
            binding.tvStudentName.text = mUserReviewModels[bindingAdapterPosition].name
            binding.tvStudentReviewTime.text = mUserReviewModels[bindingAdapterPosition].time
            binding.tvStudentReviewMsg.text = mUserReviewModels[bindingAdapterPosition].message
            // Converts stars to Float because the rating bar takes a float rating.
            binding.ratingBar.rating = mUserReviewModels[bindingAdapterPosition].stars!!.toFloat()
        }

    }
}
