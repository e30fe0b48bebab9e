/*
 * Shows live courses as cards in a RecyclerView, one per entry of the list passed in, which the
 * adapter reads but never changes. onCreateViewHolder inflates a card binding, and
 * onBindViewHolder hands the course at that position to ViewHolder.bindItems. bindItems fills the
 * banner, names, start time, language tag and lock icon, and attaches the click handler. Because
 * holders are recycled, every optional view is explicitly shown or hidden on each bind. A tap
 * opens either WebViewActivity or LiveCoursesActivity, passing screenName and filter_name as
 * extras.
 */
package com.garrirex.landingsubscribe

import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.garrirex.R
import com.garrirex.coursedetail.livecourse.LiveCoursesActivity
import com.garrirex.databinding.FreeLiveCourseItemBinding
import com.garrirex.model.HomeLiveCourseResponse
import com.garrirex.referandearn.WebViewActivity
import com.garrirex.util.hide
import com.garrirex.util.show

class FreeLiveCourseAdapter(
    private val livecourse: ArrayList<HomeLiveCourseResponse.Livecourse>,
    private val filter_name: String?,
    private val screenName : String
) :
    RecyclerView.Adapter<FreeLiveCourseAdapter.ViewHolder>() {


    inner class ViewHolder(var binding: FreeLiveCourseItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Captured once from the inflated layout, before any bind changes it, so a course without
         * language_tag_color gets the layout's color back instead of keeping the color of the
         * course this holder showed earlier.
         */
        private val defaultLanguageColors = binding.tvLanguage.textColors
        fun bindItems(livecourse: HomeLiveCourseResponse.Livecourse) {
            itemView.tag = this
            binding.apply {

                Glide.with(bannerImageView.context).load(livecourse.feature_image)
                    .diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.bannerplaceholder)
                    .into(bannerImageView)
                // Set the course name.
                courseNameTv.text = livecourse.name
                teacherNameTv.text = livecourse.teacher_name
                // Null and empty both hide the start time; show() is called in the other branch so
                // a view hidden for an earlier course reappears.
                if (livecourse.start_time_to_show.isNullOrEmpty()){
                    startTimeTv.hide()
                }else{
                    startTimeTv.show()
                    startTimeTv.text = livecourse.start_time_to_show
                }

                if (livecourse.language_tag.isNullOrEmpty()){
                    tvLanguage.hide()
                }else{
                    tvLanguage.show()
                    tvLanguage.text = livecourse.language_tag
                    // The tag color is chosen per course: a non-empty language_tag_color is parsed
                    // as a color string, otherwise the saved layout colors are restored.
                    if (!livecourse.language_tag_color.isNullOrEmpty()){
                        tvLanguage.setTextColor(Color.parseColor(livecourse.language_tag_color))
                    }else{
                        tvLanguage.setTextColor(defaultLanguageColors)
                    }

                }

                // Only an explicit false shows the lock; true and null both hide it.
                if (livecourse.is_course_purchased == false) {
                    imgLock.show()
                } else {
                    imgLock.hide()
                }

                // Open the course page, or its web page when the course is not purchased.
                parentCardView.setOnClickListener {


                    // The web page opens only when the course is not purchased and leftCTA_URL is
                    // non-empty; an unpurchased course with an empty URL, like a purchased one,
                    // falls through to LiveCoursesActivity keyed by slug.
                    if (!livecourse.is_course_purchased!! && livecourse.leftCTA_URL.isNotEmpty() ){
                        val intent =
                            Intent(binding.parentCardView.context, WebViewActivity::class.java)
                        intent.putExtra("ScreenName", screenName)
                        intent.putExtra("web_url", livecourse.leftCTA_URL)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                        binding.parentCardView.context.startActivity(intent)


                    }else{
                        val intent =
                            Intent(binding.parentCardView.context, LiveCoursesActivity::class.java)
                        intent.putExtra("slug", livecourse.slug)
                        intent.putExtra("from", screenName)
                        intent.putExtra("SectionName", filter_name)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                        binding.parentCardView.context.startActivity(intent)
                    }


                }
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):
            FreeLiveCourseAdapter.ViewHolder {
        val binding = FreeLiveCourseItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = livecourse[position]
        holder.bindItems(item)
    }

    override fun getItemCount(): Int {
        return livecourse.size
    }
}
