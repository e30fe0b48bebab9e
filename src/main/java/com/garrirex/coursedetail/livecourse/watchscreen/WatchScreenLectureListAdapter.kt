/*
 * Shows a course's lectures from a mutable list that callers can replace, clear, or extend at
 * either end, and each edit sends the matching RecyclerView notification. Every row first hides
 * its progress, duration and tag views, then reveals only what class_type and the lecture fields
 * call for. A tap on a "today" lecture whose start time has passed starts one of three live
 * activities directly. Every other tap builds an Intent for LiveCourseWatchScreenActivity and
 * hands it to the listener, so setListener must be called before such a tap. Course name, slug and
 * id are read from the shared WatchScreenViewModel at the moment of the click.
 */
package com.garrirex.coursedetail.livecourse.watchscreen

import android.annotation.SuppressLint
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.garrirex.R
import com.garrirex.agora.openlive.ui.ExoPlayerLiveActivity
import com.garrirex.agora.openlive.ui.LiveRoomActivity
import com.garrirex.agora.openlive.ui.LiveStreamingActivity
import com.garrirex.coursedetail.livecourse.model.Lectures
import com.garrirex.databinding.ItemLiveCourseLectureDetailBinding
import com.garrirex.network.ApiClient
import com.garrirex.util.hide
import com.garrirex.util.show

/*
* shows the list of lectures of a course in recyclerview
* */
@SuppressLint("NotifyDataSetChanged")
class WatchScreenLectureListAdapter(
    var contentList: MutableList<Lectures>,
    var viewModel: WatchScreenViewModel,
) :
    RecyclerView.Adapter<WatchScreenLectureListAdapter.LiveCourseContentViewHolder>() {

    /**
     * lateinit: it is read only in openPage's non-live branch, which throws
     * UninitializedPropertyAccessException if setListener was never called.
     */
    private lateinit var listener: WatchScreenItemClickListeners

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LiveCourseContentViewHolder =
        LiveCourseContentViewHolder(
            ItemLiveCourseLectureDetailBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ),
        )

    override fun onBindViewHolder(holder: LiveCourseContentViewHolder, position: Int) {
        // The holder reads the lecture by position, so every change to contentList must go through
        // the methods below to keep the count in step.
        holder.bindItem(contentList[position])
    }

    override fun getItemCount(): Int = contentList.size

    /**
     * removes all lectures from the list
     * */
    fun clearList() {
        contentList.clear()
        // The full rebind triggers the lint warning that the class-level SuppressLint silences.
        notifyDataSetChanged()
    }

    /**
     * The parameter shadows the field, and this clears the adapter's own list before copying.
     * Passing the adapter's own contentList object would therefore leave it empty.
     */
    fun setData(contentList: List<Lectures>) {
        this.contentList.clear()
        this.contentList.addAll(contentList)
        notifyDataSetChanged()
    }

    fun updateTopAdapter(contentList: List<Lectures>) {
        // Prepending shifts the existing rows. For example, with 5 rows and 3 new lectures, old
        // row 0 becomes row 3, and the range insert at 0 with count 3 tells RecyclerView exactly
        // that.
        this.contentList.addAll(0, contentList)
        notifyItemRangeInserted(0, contentList.size)
    }

    fun updateBottomAdapter(contentList: List<Lectures>) {
        // The old size is captured before addAll because it is the first new index. For example,
        // 10 rows plus 4 new lectures notifies positions 10 to 13.
        val lastIndex: Int = this.contentList.size
        this.contentList.addAll(contentList)
        notifyItemRangeInserted(lastIndex, contentList.size)
    }

    fun setListener(listener: WatchScreenItemClickListeners) {
        this.listener = listener
    }


    /**
     * Receives the Intent built for every lecture that is not opened as a started live class,
     * leaving the caller to start it.
     */
    interface WatchScreenItemClickListeners {
        fun onItemClickListener(intent: Intent)
    }

    inner class LiveCourseContentViewHolder(
        var binding: ItemLiveCourseLectureDetailBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Holders are recycled, so every view touched here is set on both branches and no state
         * carries over from an earlier lecture.
         */
        fun bindItem(data: Lectures) {
            // The item is handed to the layout's data-binding variable, and the lines below set
            // the remaining views by hand.
            binding.liveCourseContent = data
            // A null or empty tag clears the text instead of leaving it untouched.
            if (data.tag_subject.isNullOrEmpty().not()) {
                binding.tagSubjectTV.text = data.tag_subject
            } else {
                binding.tagSubjectTV.text = ""
            }
            if (data.start_time_to_show.isNullOrEmpty().not()) {
                binding.timeTV.show()
                binding.timeTV.text = data.start_time_to_show
            } else {
                binding.timeTV.hide()
            }
            // All three optional views are reset to GONE first, so only the branch matched below
            // can reveal them.
            binding.progressBar.visibility = View.GONE
            binding.durationTV.visibility = View.GONE
            binding.tagTV.visibility = View.GONE
            when {
                // The comparison is case-sensitive, so "Today" or "RECORDED" fall to the else
                // branch and show none of the three.
                data.class_type.equals("today", ignoreCase = false) -> {
                    if (data.is_live) {
                        binding.tagTV.visibility = View.VISIBLE
                        binding.tagTV.text = "Live"
                        binding.tagTV.setBackgroundResource(R.drawable.bg_solid_live_cornered_red)
                    } else {
                        binding.tagTV.visibility = View.GONE
                    }
                }
                data.class_type.equals("upcoming", ignoreCase = false) -> {
                    binding.tagTV.visibility = View.GONE
                }
                data.class_type.equals("recorded", ignoreCase = false) -> {
                    // A zero duration would give the bar a max of 0, so both views stay hidden.
                    // For example, max 600 and progress 150 shows the bar a quarter filled.
                    if (data.duration_in_sec != 0) {
                        binding.progressBar.visibility = View.VISIBLE
                        binding.progressBar.max = data.duration_in_sec
                        binding.progressBar.progress = data.viewed_in_sec
                        binding.durationTV.visibility = View.VISIBLE
                        binding.durationTV.text = data.duration
                    } else {
                        binding.progressBar.visibility = View.GONE
                        binding.durationTV.visibility = View.GONE
                    }
                }
                else -> {
                    binding.progressBar.visibility = View.GONE
                    binding.durationTV.visibility = View.GONE
                }
            }
            // The count label, icon and container are shown or hidden together on pdf_count, and
            // the number is shown as plain text.
            if (data.pdf_count != 0) {
                binding.pdfCountTV.visibility = View.VISIBLE
                binding.pdfIV.visibility = View.VISIBLE
                binding.clPdf.show()
                binding.pdfCountTV.text = data.pdf_count.toString()
            } else {
                binding.pdfCountTV.visibility = View.GONE
                binding.clPdf.hide()
                binding.pdfIV.visibility = View.GONE
            }

            // The placeholder shows while the avatar loads, and the error drawable replaces it if
            // loading fails, both cropped to a circle.
            if (data.teacher_avatar.isNullOrEmpty().not()) {
                Glide.with(binding.teacherProfilePhoto.context)
                    .load(data.teacher_avatar)
                    .apply(RequestOptions.circleCropTransform())
                    .error(R.drawable.profile_photo)
                    .placeholder(R.drawable.profile_photo)
                    .into(binding.teacherProfilePhoto)
            } else {
                // Clearing cancels any load still pending from this holder's previous lecture, so
                // it cannot overwrite the default photo set next.
                Glide.with(binding.teacherProfilePhoto.context).clear(binding.teacherProfilePhoto)
                binding.teacherProfilePhoto.setImageResource(R.drawable.profile_photo)
            }
            if (data.teacher_name.isNullOrEmpty().not()) {
                binding.teacherNameTV.text = data.teacher_name
            } else {
                binding.teacherNameTV.text = ""
            }
            // openPage gets the clicked view so it can read string resources and start activities
            // from its context.
            binding.lectureClick.setOnClickListener {
                openPage(data, it)
            }
        }

        private fun openPage(
            data: Lectures,
            view: View,
        ) {
            var intent: Intent
            // start_time is compared with epoch milliseconds. Because of &&, it is unwrapped only
            // for "today" lectures, where a null value throws NullPointerException.
            if (data.class_type.equals("today", ignoreCase = false) && System.currentTimeMillis() >= data.start_time!!) {
                // The activity is chosen in priority order: a non-empty exo_live_url wins, then
                // is_100ms_class, and LiveRoomActivity otherwise.
                intent = if (data.exo_live_url.isNullOrEmpty().not()) {
                    Intent(binding.lectureClick.context, ExoPlayerLiveActivity::class.java)
                } else if (data.is_100ms_class) {
                    Intent(binding.lectureClick.context, LiveStreamingActivity::class.java)
                } else {
                    Intent(
                        binding.lectureClick.context,
                        LiveRoomActivity::class.java,
                    )
                }
                if (data.teacher_name.isNullOrEmpty().not()) {
                    intent.putExtra("teacherName", data.teacher_name)
                }
                if (data.teacher_image.isNullOrEmpty().not()) {
                    // A later putExtra with the same key replaces this one, so a non-null
                    // teacher_avatar takes precedence over teacher_image.
                    intent.putExtra("teacher_image", data.teacher_image)
                }
                if (data.subject.isNullOrEmpty().not()) {
                    intent.putExtra(view.context.getString(R.string.subject), data.subject)
                }
                if (data.exo_live_url.isNullOrEmpty().not()) {
                    intent.putExtra("youtube_id", data.exo_live_url)
                }
                // slug and class_id are added unconditionally, so the target activity receives
                // them even when null.
                intent.putExtra("slug", data.slug)
                intent.putExtra("id", data.class_id)
                intent.putExtra(view.context.getString(R.string.lecture_name), data.name)
                intent.putExtra(
                    view.context.getString(R.string.course_name),
                    viewModel.courseName.value,
                )
                intent.putExtra("ScreenName", "WatchScreen")
                intent.putExtra(view.context.getString(R.string.teacher_name), data.teacher_name)
                intent.putExtra("livecourse_id", viewModel.courseId)

                if (data.is_limelight_class) {
                    intent.putExtra("is_limelight_class", true)
                    intent.putExtra("limelight_streamname", data.limelight_streamname)
                }
                // agoraId and id100ms are added only when present, and id100ms travels under the
                // key "AuthToken".
                if (data.agoraId != null) intent.putExtra("agoraId", data.agoraId)
                if (data.id100ms != null) intent.putExtra("AuthToken", data.id100ms)
                if (data.ad_data != null) {
                    intent.putExtra("promo_type", data.ad_data!!.promo_type)
                    intent.putExtra("promo_url", data.ad_data!!.promo_url)
                    intent.putExtra("promo_content", data.ad_data!!.promo_banner_content)
                }
                if (data.teacher_avatar != null) intent.putExtra(
                    "teacher_image",
                    data.teacher_avatar,
                )
                intent.putExtra("show_doubt", data.show_doubt)
                intent.putExtra("type", "livecourse")
                // Class and Board come from the user service held by ApiClient, not from the
                // lecture.
                intent.putExtra("Class", ApiClient.mUserService.streamSlug)
                intent.putExtra("Board", ApiClient.mUserService.languageName)
                // This path starts the activity itself and never consults the listener.
                view.context.startActivity(intent)
            } else {
                // Reached by "today" lectures not yet started, and by every "upcoming", "recorded"
                // or other class_type.
                intent = Intent(binding.lectureClick.context, LiveCourseWatchScreenActivity::class.java)
                intent.putExtra(view.context.getString(R.string.class_slug), data.slug)
                intent.putExtra(view.context.getString(R.string.course_slug), viewModel.courseSlug.value)
                intent.putExtra("from", "WatchScreen")
                // A lecture carries either youtube_id or the is_cipher flag, never both.
                if (data.exo_live_url.isNullOrEmpty().not()) {
                    intent.putExtra("youtube_id", data.exo_live_url)
                } else {
                    intent.putExtra(view.context.getString(R.string.is_cipher), data.is_cipher)
                }
                // A resume position is passed only when both the duration and the watched seconds
                // are non-zero.
                if (data.duration_in_sec != 0 && data.viewed_in_sec != 0) {
                    intent.putExtra(
                        view.context.getString(R.string.resume_duration),
                        data.viewed_in_sec,
                    )
                }
                if (data.subject.isNullOrEmpty().not()) {
                    intent.putExtra(view.context.getString(R.string.subject), data.subject)
                }
                intent.putExtra(view.context.getString(R.string.recorded_url), data.cipher_video_id)
                intent.putExtra(view.context.getString(R.string.course_id), viewModel.courseId)
                // The comparison is against the today and upcoming string resources, not literals,
                // and is case-sensitive. The `or` evaluates both sides, which has no side effects
                // here.
                if (data.class_type.equals(view.context.getString(R.string.today), ignoreCase = false) or
                    data.class_type.equals(view.context.getString(R.string.upcoming), ignoreCase = false)
                ) {
                    if (data.is_limelight_class) {
                        intent.putExtra(view.context.getString(R.string.is_limelight_class), true)
                        intent.putExtra(
                            view.context.getString(R.string.limelight_stream_name),
                            data.limelight_streamname,
                        )
                    }
                    if (data.agoraId != null) {
                        intent.putExtra(
                            view.context.getString(R.string.agora_id),
                            data.agoraId,
                        )
                    }
                    if (data.id100ms != null) intent.putExtra("AuthToken", data.id100ms)
                }
                // The Intent is handed off without being started, and this throws if setListener
                // has not been called.
                listener.onItemClickListener(intent)
            }
        }
    }
}
