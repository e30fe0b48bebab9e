/*
 * Shows live courses as list rows, one per entry of the list passed in, each with a banner, course
 * and teacher names, date text, subjects and a lock icon. onBindViewHolder passes the course at
 * each position to the TopViewModel holder's bindItems, which fills the row and sets its press
 * handler. A press opens WebViewActivity with leftCTA_URL for an unpurchased course that has one.
 * Otherwise it opens LiveCoursesActivity with the slug and the screen and section names.
 */
package com.garrirex.landingsubscribe

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.garrirex.R
import com.garrirex.coursedetail.livecourse.LiveCoursesActivity
import com.garrirex.databinding.FullCourseListBinding
import com.garrirex.model.HomeLiveCourseResponse
import com.garrirex.referandearn.WebViewActivity
import com.garrirex.util.setPressAnimationAndClick

class HomeFullListAdapter(
    private val livecourse: ArrayList<HomeLiveCourseResponse.Livecourse>,
    val filter_name: String?,
    val screenName: String
) :
    RecyclerView.Adapter<HomeFullListAdapter.TopViewModel>() {


    inner class TopViewModel(private var binding: FullCourseListBinding) :
        RecyclerView.ViewHolder(
            binding.root
        ) {
        fun bindItems(livecourse: HomeLiveCourseResponse.Livecourse) {

            Glide.with(binding.ivBanner.context).load(livecourse.feature_image)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.bannerplaceholder).into(binding.ivBanner)
            // Set the course name.
            binding.txtCouseName.text = livecourse.name
            binding.txtTeacherName.text = livecourse.teacher_name


            // Assigned on every bind, so a recycled row never keeps the previous course's date
            // text.
            binding.tvDateTime.text = livecourse.start_time_to_show

            // tvSubjects shows subjects when it has text, and is cleared otherwise.
            if (!livecourse.subjects.isNullOrEmpty()) {
                binding.tvSubjects.text = livecourse.subjects
            } else {
                binding.tvSubjects.text = ""
            }

            binding.llMain.setPressAnimationAndClick {
                // An empty leftCTA_URL sends even an unpurchased course to LiveCoursesActivity,
                // where the slug identifies the course and from and SectionName carry screenName
                // and filter_name.
                if (!livecourse.is_course_purchased!! && livecourse.leftCTA_URL.isNotEmpty() ){
                    val intent =
                        Intent(binding.llMain.context, WebViewActivity::class.java)
                    intent.putExtra("ScreenName", screenName)
                    intent.putExtra("web_url", livecourse.leftCTA_URL)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                    binding.llMain.context.startActivity(intent)


                }else{
                    val intent =
                        Intent(binding.llMain.context, LiveCoursesActivity::class.java)
                    intent.putExtra("slug", livecourse.slug)
                    intent.putExtra("from", screenName)
                    intent.putExtra("SectionName", filter_name)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                    binding.llMain.context.startActivity(intent)
                }

            }

            // Only an explicit false shows the lock; true or null set GONE rather than INVISIBLE,
            // so the icon takes no space in the row.
            binding.imgLock.visibility = if (livecourse.is_course_purchased == false) View.VISIBLE else View.GONE

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopViewModel {
        val binding = FullCourseListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TopViewModel(binding)
    }

    override fun onBindViewHolder(holder: TopViewModel, position: Int) {
        val item = livecourse[position]
        holder.bindItems(item)
    }

    override fun getItemCount(): Int {
        return livecourse.size
    }
}
