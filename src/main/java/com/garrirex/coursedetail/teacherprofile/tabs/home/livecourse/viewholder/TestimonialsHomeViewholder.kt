/*
 * Binds one testimonial image tile. It sets the image height from a string on the entry, loads the
 * full image URL with Glide or hides the image when there is none, and on tap opens
 * TestimonialActivity with the whole list and the tapped position. Height and visibility are
 * written to the view on every bind, and the click listener is replaced each time.
 */
package com.garrirex.coursedetail.teacherprofile.tabs.home.livecourse.viewholder

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.garrirex.R
import com.garrirex.databinding.HomeTestimonialsListBinding
import com.garrirex.landingsubscribe.ui.testimonial.TestimonialActivity
import com.garrirex.model.HomeLiveCourseResponse
import com.garrirex.util.hide
import com.garrirex.util.show

class TestimonialsHomeViewholder(var binding: HomeTestimonialsListBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bindTo(testimonialList: ArrayList<HomeLiveCourseResponse.Testimonials>) {
        // An empty height, or any string not listed below, leaves layoutParams.height untouched,
        // so a recycled holder keeps the height from its previous bind.
        if (testimonialList[bindingAdapterPosition].height.isNotEmpty()) {
            when (testimonialList[bindingAdapterPosition].height) {
                "97dp" -> {
                    // getDimension returns pixels for the screen density as a float and toInt
                    // truncates; if dimen_97dp is 97dp, a density of 2.0 gives 194 px.
                    binding.imgTestimonial.layoutParams.height =
                        itemView.context.resources.getDimension(R.dimen.dimen_97dp).toInt()
                }
                "137dp" -> {
                    binding.imgTestimonial.layoutParams.height =
                        itemView.context.resources.getDimension(R.dimen.dimen_137dp).toInt()
                }
                "150dp" -> {
                    binding.imgTestimonial.layoutParams.height =
                       itemView.context.resources.getDimension(R.dimen.dimen_150dp).toInt()
                }
                "180dp" -> {
                    binding.imgTestimonial.layoutParams.height =
                        itemView.context.resources.getDimension(R.dimen.dimen_180dp).toInt()
                }
                "198dp" -> {
                    binding.imgTestimonial.layoutParams.height =
                        itemView.context.resources.getDimension(R.dimen.dimen_198dp).toInt()
                }
                "360dp" -> {
                    binding.imgTestimonial.layoutParams.height =
                        itemView.context.resources.getDimension(R.dimen.dimen_360dp).toInt()
                }
                "410dp" -> {
                    binding.imgTestimonial.layoutParams.height =
                        itemView.context.resources.getDimension(R.dimen.dimen_410dp).toInt()
                }
            }
        }

        // An empty URL takes the hide branch and nothing is loaded.
        if (testimonialList[bindingAdapterPosition].full_image_url.isNotEmpty()) {
            show(binding.imgTestimonial)
            // DiskCacheStrategy.ALL caches both the downloaded data and the decoded, transformed
            // image on disk.
            Glide.with(binding.imgTestimonial.context)
                .load(testimonialList[bindingAdapterPosition].full_image_url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.imgTestimonial)
        } else {
            hide(binding.imgTestimonial)
        }

        // The position is read when the tap happens, not when the listener is set, so it follows
        // the row if items move.
        binding.rlParent.setOnClickListener {
            val intent = Intent(binding.rlParent.context, TestimonialActivity::class.java);
            intent.putExtra("position", bindingAdapterPosition);
            // putParcelableArrayListExtra accepts only an ArrayList of Parcelable items, which is
            // why this method takes an ArrayList.
            intent.putParcelableArrayListExtra("testimonials", testimonialList);
            binding.rlParent.context.startActivity(intent);
        }
    }
}
