/*
 * Shows a course's lectures in a RecyclerView list and, on a tap, opens one of three live-class
 * screens or shows a toast. The adapter keeps one mutable list that clearList, setData and
 * updateBottomAdapter change, and onBindViewHolder hands each row's Lectures to the view holder's
 * bindItem. bindItem sets every view in the row from the lecture, from its class_type and from the
 * shared view model's course purchase flag, and it sets the click handler. That handler sends only
 * live lectures that are not upcoming to openPage. openPage builds the Intent for the chosen
 * screen, filling its extras from the lecture and from the view model's course data.
 */
package com.garrirex.coursedetail.livecourse.livecourseadapter

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.garrirex.R
import com.garrirex.agora.openlive.ui.ExoPlayerLiveActivity
import com.garrirex.agora.openlive.ui.LiveRoomActivity
import com.garrirex.agora.openlive.ui.LiveStreamingActivity
import com.garrirex.coursedetail.livecourse.LiveCourseViewModel
import com.garrirex.coursedetail.livecourse.model.Lectures
import com.garrirex.databinding.ItemLiveCourseLectureDetailBinding
import com.garrirex.util.Utils
import com.garrirex.util.hide
import com.garrirex.util.show

/**
 * contentList is the backing list that the adapter edits in place, and viewModel is read again at
 * bind time and at click time, so changes to its course data show up without rebuilding the
 * adapter.
 */
class LiveCourseLectureListAdapter(
    var contentList: MutableList<Lectures>,
    var viewModel: LiveCourseViewModel
) : RecyclerView.Adapter<LiveCourseLectureListAdapter.LiveCourseContentViewHolder>() {

    /**
     * Views are reused across rows, so each branch in bindItem sets both the shown and the hidden
     * state of a view, and no earlier row's state stays behind.
     */
    inner class LiveCourseContentViewHolder(var binding: ItemLiveCourseLectureDetailBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bindItem(data: Lectures) {
            binding.liveCourseContent = data
            if (!data.tag_subject.isNullOrEmpty()) {
                binding.tagSubjectTV.text = data.tag_subject
            } else {
                binding.tagSubjectTV.text = ""
            }
            // The colour string must be in a form Color.parseColor accepts, such as #RRGGBB, or
            // the call throws IllegalArgumentException; a null or empty value keeps whatever
            // colour the TextView already had.
            if (!data.subject_color.isNullOrEmpty()){
                binding.tagSubjectTV.setTextColor(Color.parseColor(data.subject_color))
            }

            if (!data.start_time_to_show.isNullOrEmpty()) {
                binding.timeTV.isVisible = true
                binding.timeTV.text = data.start_time_to_show
            }else{
                binding.timeTV.isVisible = false
            }
            // The class_type value picks the row's decorations: "today" shows a Live tag only
            // while is_live is true, "upcoming" hides tag, progress, duration and play icon, and
            // "recorded" shows playback progress when a duration is known.
            if (data.class_type.equals("today")){
                binding.tagTV.apply {
                    if (data.is_live) {
                        isVisible = true
                        text = "Live"
                        setTextColor(
                            ContextCompat.getColor(
                                binding.tagTV.context,
                                R.color.perfectWhite
                            )
                        )
                        setBackgroundResource(R.drawable.bg_solid_live_cornered_red)
                    } else {
                        isVisible = false
                    }
                }
                binding.progressBar.isVisible = false
                binding.durationTV.isVisible = false
                binding.playIV.hide()
            }else if (data.class_type.equals("upcoming")){
                binding.tagTV.isVisible = false
                binding.progressBar.isVisible = false
                binding.durationTV.isVisible = false
                binding.playIV.hide()
            }
            else if (data.class_type.equals("recorded")) {
                binding.tagTV.isVisible = false
                // A zero duration means no progress can be drawn, so the bar, duration and play
                // icon are all hidden; for example 3600 seconds with 900 viewed fills a quarter of
                // the bar.
                if (data.duration_in_sec != 0) {
                    binding.progressBar.apply {
                        isVisible = true
                        max = data.duration_in_sec
                        progress = data.viewed_in_sec
                    }
                    binding.durationTV.apply {
                        isVisible = true
                        binding.playIV.show()
                        text = data.duration
                    }
                } else {
                    binding.progressBar.isVisible = false
                    binding.durationTV.isVisible = false
                    binding.playIV.hide()
                }

            }
            // The PDF block appears only for a non-zero count, for example 3 shows the text "3"
            // beside the PDF icon.
            if (data.pdf_count != 0) {
                binding.clPdf.show()
                binding.pdfCountTV.isVisible = true
                binding.pdfIV.isVisible = true
                binding.pdfCountTV.text = data.pdf_count.toString()
            } else {
                binding.clPdf.hide()
                binding.pdfCountTV.isVisible = false
                binding.pdfIV.isVisible = false
            }

            // Purchased course shows no lock; otherwise only locked lectures show the lock icon
            if (viewModel.courseData.value?.is_course_purchased!!) {
                binding.lockIV.isVisible = false
                // setPadding takes pixels, so the time text shifts 20 pixels from the left only
                // when the lock icon is visible and goes back to zero otherwise.
                binding.timeTV.setPadding(0, 0, 0, 0)
            } else {
                if (data.is_locked) {
                    binding.lockIV.isVisible = true
                    binding.timeTV.setPadding(20, 0, 0, 0)
                } else {
                    binding.timeTV.setPadding(0, 0, 0, 0)
                    binding.lockIV.isVisible = false
                }
            }


            if (!data.teacher_avatar.isNullOrEmpty()){
                Glide.with(binding.teacherProfilePhoto.context)
                    .load(data.teacher_avatar)
                    .apply(RequestOptions.circleCropTransform())
                    .error(R.drawable.profile_photo)
                    .placeholder(R.drawable.profile_photo)
                    .into(binding.teacherProfilePhoto)
            } else {
                // Clearing cancels any Glide request still pending for this recycled ImageView, so
                // an earlier row's avatar can't arrive after the default image is set.
                Glide.with(binding.teacherProfilePhoto.context).clear(binding.teacherProfilePhoto)
                binding.teacherProfilePhoto.setImageResource(R.drawable.profile_photo)
            }
            if (!data.teacher_name.isNullOrEmpty()){
                binding.teacherNameTV.text = data.teacher_name
            } else {
                binding.teacherNameTV.text = ""
            }


            // The purchase flag is read when the user taps, not when the row is bound, so a
            // purchase made after binding counts without a rebind.
            binding.lectureClick.setOnClickListener { view ->
                    val isPurchase = viewModel.courseData.value?.is_course_purchased!!


                        // Purchased courses and unlocked lectures in unpurchased courses go
                        // through the same check: only a live lecture that is not upcoming opens a
                        // screen, and every other case shows the class time.
                        if (isPurchase) {
                            if (!data.class_type.equals("upcoming") && data.is_live) {
                                openPage(data, view)
                            } else {
                                Utils.showToast("Class Time - ${data.start_time_to_show}")
                            }
                        } else {
                            //for Subscription
                            if (data.is_locked) {
                                Utils.showToast("Get Subscription to watch complete course")
                            } else {
                                if (!data.class_type.equals("upcoming") && data.is_live) {
                                    openPage(data, view)
                                } else {
                                    Utils.showToast("Class Time - ${data.start_time_to_show}")
                                }
                            }
                        }
            }
        }

        /**
         * openPage checks again and accepts only "today" lectures that are live; a live "recorded"
         * lecture that gets this far still ends in the class-time toast.
         */
        private fun openPage(
            data: Lectures,
            view: View
        ) {
            if (data.class_type.equals("today") && data.is_live) {


                // The order of checks sets the priority: a non-empty exo_live_url picks
                // ExoPlayerLiveActivity even when is_100ms_class is true, and LiveRoomActivity is
                // used only when neither applies.
                val intent = if (!data.exo_live_url.isNullOrEmpty()) Intent(
                    binding.lectureClick.context,
                    ExoPlayerLiveActivity::class.java
                ) else if (data.is_100ms_class) Intent(
                    binding.lectureClick.context,
                    LiveStreamingActivity::class.java
                ) else Intent(binding.lectureClick.context, LiveRoomActivity::class.java)
                // Optional text extras are added only when non-null and non-empty, so the
                // receiving screen finds no key at all for missing values.
                data.teacher_name?.let {
                    if (it.isNotEmpty()){
                        intent.putExtra("teacherName", data.teacher_name)
                    }

                }
                data.teacher_image?.let {
                    if (it.isNotEmpty()){
                        intent.putExtra("teacher_image", data.teacher_image)
                    }
                }
                data.exo_live_url?.let {
                    if (it.isNotEmpty()){
                        intent.putExtra("youtube_id", data.exo_live_url)
                    }
                }

                data.subject?.let { subject ->
                    if (subject.isNotEmpty()){
                        // This extra's key, like the lecture, course and teacher name keys below,
                        // comes from a string resource, so the receiver has to read it with the
                        // same resource string.
                        intent.putExtra(view.context.getString(R.string.subject), data.subject)
                    }
                }



                intent.putExtra("slug", data.slug)
                intent.putExtra("show_doubt", data.show_doubt)
                intent.putExtra("id", data.class_id)
                intent.putExtra("ScreenName", "LiveCourseScreen")
                intent.putExtra(view.context.getString(R.string.lecture_name), data.name)
                intent.putExtra(
                    view.context.getString(R.string.course_name),
                    viewModel.courseData.value?.name
                )
                intent.putExtra(view.context.getString(R.string.teacher_name), data.teacher_name)

                intent.putExtra(
                    "livecourse_id",
                    viewModel.courseData.value?.course_id
                )

                // The stream name is added only for limelight classes, together with the flag set
                // to true.
                if (data.is_limelight_class) {
                    intent.putExtra("is_limelight_class", true)
                    intent.putExtra(
                        "limelight_streamname",
                        data.limelight_streamname
                    )
                }

                if (data.agoraId != null) {
                    intent.putExtra("agoraId", data.agoraId)
                }

                data.id100ms?.let {
                    intent.putExtra(
                        "AuthToken",
                        it
                    )
                }

                // The promo type, URL and banner content are added only when the lecture has ad
                // data.
                data.ad_data?.let {
                    intent.putExtra("promo_type", it.promo_type)
                    intent.putExtra(
                        "promo_url",
                        it.promo_url
                    )
                    intent.putExtra(
                        "promo_content",
                        it.promo_banner_content
                    )
                }

                // This writes under the same "teacher_image" key as above, so when teacher_avatar
                // is non-null its value replaces teacher_image, even an empty one.
                data.teacher_avatar?.let {
                    intent.putExtra("teacher_image", data.teacher_avatar)
                }

                intent.putExtra("type", "livecourse")
                intent.putExtra("ClassStatus", data.class_status)
                intent.putExtra("CourseId", viewModel.courseData.value?.course_id)

                // The activity starts from the row's context, which is the context the
                // RecyclerView was inflated with.
                binding.lectureClick.context.startActivity(intent)

            } else {
                Utils.showToast("Class Time - ${data.start_time_to_show}")
            }

        }



    }

    /**
     * attachToParent is false because RecyclerView adds the row view to the parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LiveCourseContentViewHolder {
        val binding: ItemLiveCourseLectureDetailBinding =
            ItemLiveCourseLectureDetailBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return LiveCourseContentViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LiveCourseContentViewHolder, position: Int) {
        holder.bindItem(contentList[position])
    }

    override fun getItemCount(): Int {
        return contentList.size
    }

    /**
     * Empties the shared list and redraws every row.
     */
    fun clearList() {
        contentList.clear()
        notifyDataSetChanged()
    }

    /**
     * Copies the given items into the existing list object instead of replacing the reference,
     * then redraws every row.
     */
    fun setData(contentList: List<Lectures>) {
        this.contentList.clear()
        this.contentList.addAll(contentList)
        notifyDataSetChanged()
    }

    /**
     * Appends the new items and reports only the added range; for example 10 existing items plus 5
     * new ones report an insert of 5 items starting at position 10, so rows already shown are not
     * rebound.
     */
    fun updateBottomAdapter(contentList: List<Lectures>) {
        val size: Int = this.contentList.size
        this.contentList.addAll(contentList)
        notifyItemRangeInserted(size, contentList.size)
    }


}
