/*
 * Feeds a list of testimonials to TestimonialsHomeViewholder tiles, inflating one
 * HomeTestimonialsListBinding per row. The holder receives the whole list and picks its entry by
 * bindingAdapterPosition, because a tap passes the full list on to the next screen.
 */
package com.garrirex.coursedetail.teacherprofile.tabs.home.livecourse.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garrirex.coursedetail.teacherprofile.tabs.home.livecourse.viewholder.TestimonialsHomeViewholder
import com.garrirex.databinding.HomeTestimonialsListBinding
import com.garrirex.model.HomeLiveCourseResponse

class TestimonialsAdapters(
    private val testimonials: List<HomeLiveCourseResponse.Testimonials>,
    filter_name: String
) :
    RecyclerView.Adapter<TestimonialsHomeViewholder>() {
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): TestimonialsHomeViewholder {
        val binding =
            HomeTestimonialsListBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            )
        return TestimonialsHomeViewholder(binding)
    }

    override fun onBindViewHolder(
        testimonialsViewholder: TestimonialsHomeViewholder,
        position: Int
    ) {
        // The holder needs an ArrayList so it can put the list into an intent as a parcelable list
        // extra; this cast throws ClassCastException if the constructor was given any other List
        // type.
        testimonialsViewholder.bindTo(testimonials as ArrayList<HomeLiveCourseResponse.Testimonials>)
    }

    override fun getItemCount(): Int {
        return testimonials.size
    }
}
