/*
 * Feeds a list of testimonials to TestimonialsViewholder rows. It keeps the Context it was given
 * and passes it, with the whole list, to the holder's two-argument bindTo, which uses that context
 * for Glide and to start the video player.
 */
package com.garrirex.coursedetail.teacherprofile.tabs.home.livecourse.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garrirex.coursedetail.teacherprofile.tabs.home.livecourse.viewholder.TestimonialsViewholder
import com.garrirex.databinding.RecyclerviewItemTestimonialsBinding
import com.garrirex.model.HomeLiveCourseResponse.Testimonials

class TestimonialsAdapter(
    private val mContext: Context,
    private val testimonials: List<Testimonials>
) :
    RecyclerView.Adapter<TestimonialsViewholder>() {
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): TestimonialsViewholder {
        val binding =
            RecyclerviewItemTestimonialsBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            )
        return TestimonialsViewholder(binding)
    }

    override fun onBindViewHolder(
        testimonialsViewholder: TestimonialsViewholder,
        position: Int
    ) {
        // The position argument is not passed on; the holder finds its entry through its own
        // bindingAdapterPosition.
        testimonialsViewholder.bindTo(mContext, testimonials)
    }

    override fun getItemCount(): Int {
        return testimonials.size
    }
}
