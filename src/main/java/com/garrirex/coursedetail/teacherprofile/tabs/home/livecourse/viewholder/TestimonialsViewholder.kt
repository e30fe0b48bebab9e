/*
 * Binds one testimonial card: the player badge shows when the entry has a video URL, and a
 * circle-cropped avatar, name, subname and content are filled in. Tapping a row that has a video
 * starts VideoExoPlayerActivity with the URL under "recording_url". The two bindTo overloads do
 * the same binding; the second also writes a ClickPosition to the LandingViewModel's
 * homeCardClickListen before starting the player.
 */
package com.garrirex.coursedetail.teacherprofile.tabs.home.livecourse.viewholder

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.garrirex.R
import com.garrirex.databinding.RecyclerviewItemTestimonialsBinding
import com.garrirex.landingsubscribe.LandingViewModel
import com.garrirex.model.ClickPosition
import com.garrirex.model.HomeLiveCourseResponse
import com.garrirex.model.HomeLiveCourseResponse.Testimonials
import com.garrirex.videoplayerdetails.exoplayer.VideoExoPlayerActivity

class TestimonialsViewholder(var binding: RecyclerviewItemTestimonialsBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bindTo(mContext: Context, testimonialList: List<Testimonials>) {
        // Only null counts as no video; an empty string still shows the player badge.
        if (testimonialList[bindingAdapterPosition].videourl != null) {
            binding.cardViewPlayer.visibility = View.VISIBLE
        } else {
            binding.cardViewPlayer.visibility = View.GONE
        }

        Glide.with(mContext)
            .load(testimonialList[bindingAdapterPosition].image)
            .apply(RequestOptions.circleCropTransform())
            .placeholder(R.drawable.profile_photo)
            .into(binding.imgBanner)

        binding.tvUserName.text = testimonialList[bindingAdapterPosition].name
        binding.tvUserPos.text = testimonialList[bindingAdapterPosition].subname
        binding.tvDescription.text = testimonialList[bindingAdapterPosition].content

        // The video check runs again at tap time against the current bindingAdapterPosition; rows
        // without a video ignore taps.
        binding.rlParent.setOnClickListener {
            if (testimonialList[bindingAdapterPosition].videourl != null) {
                // No FLAG_ACTIVITY_NEW_TASK is added, so mContext must be an Activity context for
                // startActivity to succeed.
                val intent = Intent(mContext, VideoExoPlayerActivity::class.java);
                intent.putExtra("recording_url", testimonialList[bindingAdapterPosition].videourl);
                mContext.startActivity(intent);
            }
        }
    }

    /**
     * Same binding as the first overload, plus a click report; parentPosition is used only in that
     * report.
     */
    fun bindTo(mContext: Context, testimonialList: ArrayList<HomeLiveCourseResponse.Testimonials>, parentPosition: Int, viewModel: LandingViewModel) {

        if (testimonialList[bindingAdapterPosition].videourl != null) {
            binding.cardViewPlayer.visibility = View.VISIBLE
        } else {
            binding.cardViewPlayer.visibility = View.GONE
        }

        Glide.with(mContext)
            .load(testimonialList[bindingAdapterPosition].image)
            .apply(RequestOptions.circleCropTransform())
            .placeholder(R.drawable.profile_photo)
            .into(binding.imgBanner)

        binding.tvUserName.text = testimonialList[bindingAdapterPosition].name
        binding.tvUserPos.text = testimonialList[bindingAdapterPosition].subname
        binding.tvDescription.text = testimonialList[bindingAdapterPosition].content

        binding.rlParent.setOnClickListener {
            if (testimonialList[bindingAdapterPosition].videourl != null) {

                // The first ClickPosition value is "parent,child" with the child counted from 1,
                // so parentPosition 2 and bindingAdapterPosition 0 give "2,1". The report is sent
                // only for rows with a video, and before the player starts.
                viewModel.homeCardClickListen.value = ClickPosition("$parentPosition,${bindingAdapterPosition + 1}",
                    "STUDENT_TESTIMONIAL", "testimonial")

                val intent = Intent(mContext, VideoExoPlayerActivity::class.java);
                intent.putExtra("recording_url", testimonialList[bindingAdapterPosition].videourl);
                mContext.startActivity(intent);
            }
        }
    }
}
