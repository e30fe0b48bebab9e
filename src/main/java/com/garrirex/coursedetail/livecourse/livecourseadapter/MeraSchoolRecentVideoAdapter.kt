/*
 * Binds a list of lectures into recent-class cards showing start time, names, a rounded banner, an
 * optional subject label and, for recorded classes with a nonzero duration, a watch-progress bar
 * and duration label. The progress value comes from the entry in historyList with the same cipher
 * video id. Tapping a card first asks the optional GetDurationFromHistory callback for a resume
 * position and stores it in resumeDurationHistory, then openPage reads that field while building
 * the intent for LiveCourseWatchScreenActivity. Because that one field serves every row, the
 * lookup has to run before openPage on each tap.
 */
package com.garrirex.coursedetail.livecourse.livecourseadapter

import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.garrirex.R
import com.garrirex._database.videoHistory.WatchHistory
import com.garrirex.analytics.Analytics
import com.garrirex.coursedetail.livecourse.model.Lectures
import com.garrirex.coursedetail.livecourse.watchscreen.LiveCourseWatchScreenActivity
import com.garrirex.databinding.MeraSchoolRecentItemBinding
import com.garrirex.util.hide
import com.garrirex.util.show

import java.util.ArrayList

class MeraSchoolRecentVideoAdapter(
    private val contentList: ArrayList<Lectures>,
    var historyList: ArrayList<WatchHistory>,
    var getDurationFromHistory: GetDurationFromHistory? = null
) :
    RecyclerView.Adapter<MeraSchoolRecentVideoAdapter.LiveCourseContentViewHolder>() {

    /**
     * Resume position from the latest callback lookup, shared by all rows; it starts at 0, which
     * openPage treats as nothing to resume.
     */
    private var resumeDurationHistory: Int = 0

    /**
     * Supplied by the host to map a cipher video id to a saved playback position; a result of 0
     * means no resume extra is added.
     */
    interface GetDurationFromHistory {
        fun getDurationFromHistory(cipherId: String): Int
    }

    inner class LiveCourseContentViewHolder(var binding: MeraSchoolRecentItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindItem(data: Lectures) {
            binding.apply {

                // Show content start time and date
                tvDateTime.apply {
                    // GONE rather than INVISIBLE, so a lecture with a null or empty time takes no
                    // space in the card.
                    if (!data.start_time_to_show.isNullOrEmpty()) {
                        visibility = View.VISIBLE
                        text = data.start_time_to_show
                    } else {
                        visibility = View.GONE
                    }
                }

                tvCourseName.text = data.name
                tvTeacherName.text = data.teacher_name
                tvChapterName.text = data.chapter_name

                // Center-crops the poster to the view, then rounds its corners with a radius of 2
                // pixels; DiskCacheStrategy.ALL caches both the source and the transformed image.
                Glide.with(ivBanner.context)
                    .load(data.poster_image)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .transform(CenterCrop(), RoundedCorners(2))
                    .into(ivBanner)

                // Show video progress bar
                if (data.class_type.equals("recorded", false)) {
                    /**
                     * Show video duration
                     */
                    if (data.duration_in_sec != 0) {
                        // Hidden first so a recycled holder never keeps another lecture's
                        // progress; it is shown only when a history entry matches. For example, a
                        // match with percentage 40 draws the bar at 40 of 100. The loop doesn't
                        // break, so if several entries match, the last one sets the value.
                        progressBar.visibility = View.GONE
                        for (history in historyList) {
                            if (history.cipher_video_id == data.cipher_video_id) {
                                progressBar.show()
                                progressBar.max=100
                                progressBar.progress = history.percentage
                            }
                        }

                        // The zero check above uses duration_in_sec, but the label shows the
                        // preformatted duration string.
                        tvDuration.apply {
                            visibility=View.VISIBLE
                            text = data.duration
                        }
                    } else {
                        // Both views are hidden in every non-matching branch so a recycled holder
                        // shows neither.
                        progressBar.visibility = View.GONE
                        tvDuration.visibility = View.GONE
                    }
                } else {
                    progressBar.visibility = View.GONE
                    tvDuration.visibility = View.GONE
                }

                // Show if subject exist
                if (data.subject_name.isNotEmpty()) {
                    tvSubject.show()
                    tvSubject.text = data.subject_name
                    if (!data.subject_color.isNullOrEmpty()) {
                        // The color string must be in a form Color.parseColor accepts, such as
                        // "#RRGGBB", or it throws IllegalArgumentException.
                        tvSubject.setTextColor(Color.parseColor(data.subject_color))
                    }
                } else {
                    tvSubject.hide()
                }

                cardView2.setOnClickListener {

                    // get video last history time
                    if (getDurationFromHistory != null) {
                        // cipher_video_id must be non-null whenever a callback is set, or the !!
                        // throws here.
                        resumeDurationHistory =
                            getDurationFromHistory!!.getDurationFromHistory(data.cipher_video_id!!)
                    }
                    // Must come after the lookup, because openPage reads resumeDurationHistory.
                    openPage(data, cardView2)
                }

            }
        }

        private fun openPage(
            data: Lectures,
            view: View
        ) {
            Analytics().recentClassesClicked(data)
            val intent = Intent(binding.cardView2.context, LiveCourseWatchScreenActivity::class.java)
            intent.apply {
                putExtra(view.context.getString(R.string.class_slug), data.slug)
                putExtra(view.context.getString(R.string.course_slug), data.livecourse_slug)
                // A non-empty exo_live_url is passed as "youtube_id" and is_cipher is left out;
                // otherwise only is_cipher is sent.
                if (data.exo_live_url != null && data.exo_live_url.isNotEmpty()) {
                    intent.putExtra("youtube_id", data.exo_live_url)
                } else {
                    putExtra(view.context.getString(R.string.is_cipher), data.is_cipher)
                }
                // Both values must be nonzero. For example, with duration_in_sec 600 and a resume
                // of 120, resume_duration is 120, while a class with duration 0 gets no resume
                // extra.
                if (data.duration_in_sec != 0 && resumeDurationHistory != 0) {
                    putExtra(view.context.getString(R.string.resume_duration), resumeDurationHistory)
                }
                if (!data.subject.isNullOrEmpty()) {
                    putExtra(view.context.getString(R.string.subject), data.subject)
                }
                // Most keys are string resources, so the watch screen must read them through the
                // same resources.
                putExtra(view.context.getString(R.string.class_id), data.class_id)
                putExtra(view.context.getString(R.string.lecture_name), data.name)
                putExtra(view.context.getString(R.string.teacher_name), data.teacher_name)
                putExtra(view.context.getString(R.string.teacher_avatar), data.teacher_avatar)
                putExtra(view.context.getString(R.string.start_time), data.start_time_to_show)
                putExtra(view.context.getString(R.string.is_only_pdf), data.is_onlypdf)
                putExtra(view.context.getString(R.string.class_type), data.class_type)
                putExtra(view.context.getString(R.string.recorded_url), data.cipher_video_id)
                putExtra(view.context.getString(R.string.course_name), data.livecourse_name)
                putExtra(view.context.getString(R.string.course_id), data.livecourse_id)
                putExtra("from", "RecordedVideoFilterScreen")
                putExtra("sublivecourse_id", data.subcourse_id)
                addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            }
            view.context.startActivity(intent)
        }

    }

    /**
     * attachToParent is false because RecyclerView attaches the item view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LiveCourseContentViewHolder {
        val binding = MeraSchoolRecentItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return LiveCourseContentViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LiveCourseContentViewHolder, position: Int) {
        holder.bindItem(contentList[position])
    }

    override fun getItemCount(): Int {
        return contentList.size
    }
}
