/*
 * Shows a list of past course lectures as RecyclerView rows and opens the watch screen when a row
 * is tapped. setData or updateBottomAdapter stores course-wide state: the slug, id, name and
 * purchase flag. updateHistoryList supplies watch-history records, which bindItem reads to draw
 * progress bars. On a tap, the GetDurationFromHistory callback gives a resume position, and
 * openPage packs it with the lecture's fields into the Intent it starts.
 */
package com.garrirex.coursedetail.livecourse.livecourseadapter

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.garrirex.R
import com.garrirex._database.videoHistory.WatchHistory
import com.garrirex.coursedetail.livecourse.model.AllClass
import com.garrirex.coursedetail.livecourse.model.Lectures
import com.garrirex.coursedetail.livecourse.watchscreen.LiveCourseWatchScreenActivity
import com.garrirex.databinding.PreviousVideoItemBinding
import com.garrirex.util.show
import com.garrirex.util.Utils

/**
 * contentList is changed in place by clearList, setData and updateBottomAdapter, so the caller's
 * list object empties and refills along with the adapter.
 */
class LiveCoursePreviousVideoAdapter(var contentList: MutableList<Lectures>,var getDurationFromHistory: GetDurationFromHistory) :
    RecyclerView.Adapter<LiveCoursePreviousVideoAdapter.LiveCourseContentViewHolder>() {

    /**
     * These course fields start at defaults and are overwritten by setData or updateBottomAdapter,
     * so rows bound before either call see an unpurchased course with id 0.
     */
    private var courseId: Int = 0
    private var courseSlug: String = ""
    private var isCoursePurChased: Boolean = false
    private var courseName: String = ""
    /**
     * Holds the watch history copied in by updateHistoryList and is scanned on every bind to find
     * a row's progress.
     */
    private var historyList : MutableList<WatchHistory> = ArrayList()
    private var resumeDurationHistory = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LiveCourseContentViewHolder {
        val binding =
            PreviousVideoItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LiveCourseContentViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LiveCourseContentViewHolder, position: Int) {
        holder.bindItem(contentList[position])
    }

    override fun getItemCount(): Int = contentList.size

    /**
     * Empties the same list object that was passed to the constructor, then redraws every row.
     */
    fun clearList() {
        contentList.clear()
        notifyDataSetChanged()
    }

    inner class LiveCourseContentViewHolder(var binding: PreviousVideoItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindItem(data: Lectures) {

            // Hides the time label when there is no start-time text, so a recycled row does not
            // show the previous lecture's time.
            if (data.start_time_to_show.isNullOrEmpty()){
                binding.timeTV.visibility = View.GONE
            }else{
                binding.timeTV.visibility = View.VISIBLE
                binding.timeTV.text = data.start_time_to_show
            }
            binding.titleTV.text = data.name
            binding.chapterTV.text = data.chapter_name
            Glide.with(binding.imgPoster.context)
                .load(data.poster_image)
                .placeholder(R.drawable.bannerplaceholder)
                .transform(CenterCrop(), RoundedCorners(10))
                .into(binding.imgPoster)

            // The tag is shown only when there is tag text, and its background and text colours
            // are each applied only if given; Color.parseColor accepts strings such as "#FF0000"
            // and throws IllegalArgumentException on text it cannot parse.
            if (!data.new_tag_to_show.isNullOrEmpty()){
                binding.tvContianPoll.text = data.new_tag_to_show.toString()
                if (!data.new_tag_color.isNullOrEmpty()){
                    binding.tvContianPoll.background.setTint(Color.parseColor(data.new_tag_color))
                }
                if (!data.new_tag_textcolor.isNullOrEmpty()){
                    binding.tvContianPoll.setTextColor(Color.parseColor(data.new_tag_textcolor))
                }
                binding.tvContianPoll.show()
            } else {
                binding.tvContianPoll.visibility = View.GONE
            }

            // Hidden first because view holders are reused; it becomes visible again only if a
            // history record below matches this lecture.
            binding.progressBar.visibility = View.GONE
            if (data.class_type.equals("recorded")) {
                if (data.duration_in_sec!=0) {
                    // Every record with the same cipher id is applied in turn, so the last match
                    // in historyList decides the bar; with max 100, a percentage of 40 fills 40
                    // percent of it.
                    for (hItem in historyList) {
                        if (hItem.cipher_video_id == data.cipher_video_id) {
                            binding.progressBar.visibility = View.VISIBLE
                            binding.progressBar.max = 100
                            binding.progressBar.progress = hItem.percentage
                        }
                    }
                    binding.durationTV.visibility = View.VISIBLE
                    binding.durationTV.text = data.duration
                } else {
                    binding.progressBar.visibility = View.GONE
                    binding.durationTV.visibility = View.GONE
                }
            }

            // A purchased course never shows the lock icon, whatever the lecture's own is_locked
            // value.
            if (isCoursePurChased) {
                binding.lockIV.visibility = View.GONE
            } else {
                if (data.is_locked) {
                    binding.lockIV.visibility = View.VISIBLE
                } else {
                    binding.lockIV.visibility = View.GONE
                }
            }


            // Purchased courses open any lecture, while unpurchased ones open only unlocked
            // lectures and show a toast for locked ones.
            binding.lectureClick.setOnClickListener {
                if (isCoursePurChased){
                    // The resume position is stored in a field shared by all rows and read by
                    // openPage straight after. A lecture with no cipher id gets zero.
                    resumeDurationHistory = data.cipher_video_id?.let { getDurationFromHistory.getDurationFromHistory(it) } ?: 0
                    openPage(data, it)
                }else{
                    if (data.is_locked) {
                        Utils.showToast("Get Subscription to watch complete course")
                    }else{
                        resumeDurationHistory = data.cipher_video_id?.let { getDurationFromHistory.getDurationFromHistory(it) } ?: 0
                        openPage(data, it)
                    }
                }
            }

        }

        /**
         * Builds the watch-screen Intent from this lecture's fields and the adapter's stored
         * course fields, so setData or updateBottomAdapter must already have run for the course
         * values to be filled.
         */
        private fun openPage(data: Lectures, view: View) {
            val intent =
                Intent(binding.lectureClick.context, LiveCourseWatchScreenActivity::class.java)
            intent.putExtra(view.context.getString(R.string.class_slug), data.slug)
            intent.putExtra(view.context.getString(R.string.course_slug), courseSlug)
            // A non-empty live URL is sent as youtube_id; only when it is absent is the is_cipher
            // flag sent instead.
            if (!data.exo_live_url.isNullOrEmpty()) {
                intent.putExtra("youtube_id", data.exo_live_url)
            } else {
                intent.putExtra(view.context.getString(R.string.is_cipher), data.is_cipher)
            }

            // The resume extra is added only when both the lecture duration and the stored resume
            // value are non-zero, for example 3600 and 1250, so a resume value of 0 leaves the
            // extra out.
            if (data.duration_in_sec != 0 && resumeDurationHistory != 0) {
                intent.putExtra(
                    view.context.getString(R.string.resume_duration),
                    resumeDurationHistory
                )
            }

            if (!data.subject.isNullOrEmpty()) {
                intent.putExtra(view.context.getString(R.string.subject), data.subject)
            }
            intent.putExtra(view.context.getString(R.string.class_id), data.class_id)
            intent.putExtra(view.context.getString(R.string.lecture_name), data.name)
            intent.putExtra(view.context.getString(R.string.teacher_name), data.teacher_name)
            intent.putExtra(view.context.getString(R.string.teacher_avatar), data.teacher_avatar)
            intent.putExtra(view.context.getString(R.string.start_time), data.start_time_to_show)
            intent.putExtra(view.context.getString(R.string.is_only_pdf), data.is_onlypdf)
            intent.putExtra(view.context.getString(R.string.class_type), data.class_type)
            intent.putExtra("cipher_id", data.cipher_video_id)
            intent.putExtra("recording_url", data.tp_video_id)
            intent.putExtra(view.context.getString(R.string.course_name), courseName)
            intent.putExtra(view.context.getString(R.string.course_id), courseId)
            intent.putExtra("from","RecordedVideoFilterScreen")
            intent.putExtra("sublivecourse_id", data.subcourse_id)
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            view.context.startActivity(intent)
        }
    }

    /**
     * Replaces all rows with the course's previousclasses and refreshes the whole list.
     * contentList.name must be non-null, or the !! throws.
     */
    fun setData(contentList: AllClass,slug:String){
        courseSlug = slug
        courseId = contentList.course_id
        courseName = contentList.name!!
        isCoursePurChased = contentList.is_course_purchased
        this.contentList.clear()
        this.contentList.addAll(contentList.previousclasses)
        notifyDataSetChanged()
    }

    /**
     * Appends one page of lectures and announces only the new range; with 10 rows held and 5 new
     * ones, the insert starts at position 10 with a count of 5.
     */
    fun updateBottomAdapter(contentList: AllClass,slug:String) {
        courseSlug = slug
        courseId = contentList.course_id
        courseName = contentList.name!!
        isCoursePurChased = contentList.is_course_purchased
        val previousClassSize = this.contentList.size
        this.contentList.addAll(contentList.previousclasses)
        notifyItemRangeInserted(previousClassSize,contentList.previousclasses.size)
    }

    /**
     *Update History List
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateHistoryList(hList : ArrayList<WatchHistory>) {
        // Replaces the history and rebinds every row, since any visible lecture may now have a
        // matching record.
        historyList.clear()
        historyList.addAll(hList)
        notifyDataSetChanged()
    }


    /**
     * The item id is simply the row's position, so an id follows the position and not the lecture.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Returns the position as the view type, so each position counts as its own type.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * Asked on tap for a lecture's resume position by cipher id; a return of 0 means no resume
     * extra is sent.
     */
    interface GetDurationFromHistory{
        fun getDurationFromHistory(cipherId : String) : Int
    }
}
