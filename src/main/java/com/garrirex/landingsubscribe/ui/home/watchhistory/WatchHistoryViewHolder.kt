/*
 * Fills one watch-history row and makes it open the matching player. The poster is loaded through
 * Glide, the text fields are copied from the entry, and the subject label is shown only when a
 * subject name exists. The progress bar takes its value from the entry in the passed list that has
 * the same cipher_video_id. A tap starts one of two activities, chosen by the entry's type.
 */
package com.garrirex.landingsubscribe.ui.home.watchhistory

import android.content.Context
import android.content.Intent
import android.graphics.Color
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.garrirex.R
import com.garrirex._database.videoHistory.WatchHistory
import com.garrirex.coursedetail.livecourse.watchscreen.LiveCourseWatchScreenActivity
import com.garrirex.coursedetail.mycoursevideoprofile.CourseVideoPlayerActivity
import com.garrirex.databinding.ItemWatchHistoryBinding
import com.garrirex.util.hide
import com.garrirex.util.show

class WatchHistoryViewHolder(var itemViews: ItemWatchHistoryBinding) :
    RecyclerView.ViewHolder(itemViews.root) {
    /**
     * watchHistories is only searched for entries with the same cipher_video_id; it is the source
     * of the progress value.
     */
    fun bindView(
        context: Context,
        watchHistory: WatchHistory,
        watchHistories: List<WatchHistory>
    ) {
        Glide.with(context)
            .load(watchHistory.feature_image)
            .placeholder(R.drawable.bannerplaceholder)
            .transform(CenterCrop(), RoundedCorners(10)).into(itemViews.imgPoster)
        itemViews.titleTV.text = watchHistory.name
        itemViews.timeTV.text = watchHistory.time
        itemViews.durationTV.text = watchHistory.duration
        if (watchHistory.subject_name.isNotEmpty()) {
            itemViews.tvSubject.show()
            itemViews.tvSubject.text = watchHistory.subject_name
            val colorCode = watchHistory.subject_color
            // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB. Any other non-empty
            // string throws IllegalArgumentException.
            if (colorCode.isNullOrEmpty().not()) {
                itemViews.tvSubject.setTextColor(Color.parseColor(colorCode))
            }
        } else {
            itemViews.tvSubject.hide()
        }
        // Show the watched percentage of this video, if it has been watched
        itemViews.progressBar.hide()
        // The bar is hidden and zeroed before the search because RecyclerView reuses holders.
        // Without this reset, a row with no match would keep the previous row's bar.
        itemViews.progressBar.progress = 0
        // The loop has no break, so the last match wins. For example, entries at 30 and then 70
        // for the same id leave the bar at 70.
        for (history in watchHistories) {
            if (history.cipher_video_id == watchHistory.cipher_video_id) {
                itemViews.progressBar.show()
                itemViews.progressBar.max = 100
                itemViews.progressBar.progress = history.percentage
            }
        }
        itemViews.chapterTV.text = watchHistory.chapter_name
        itemViews.lectureClick.setOnClickListener {
            // Types other than "livecourse" and "course" leave the click with no effect.
            if (watchHistory.type == "livecourse") {
                val intent = Intent(itemView.context, LiveCourseWatchScreenActivity::class.java)
                // This branch takes its extra keys from string resources, while the course branch
                // below uses literal keys.
                intent.putExtra(
                    it.context.getString(R.string.class_slug), watchHistory.slug
                )
                intent.putExtra(
                    it.context.getString(R.string.course_slug),
                    watchHistory.livecourse_slug
                )
                itemView.context.startActivity(intent)
            } else if (watchHistory.type == "course") {
                val mIntent = Intent(itemView.context, CourseVideoPlayerActivity::class.java)
                mIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                mIntent.putExtra("type", "course")
                mIntent.putExtra("slug", watchHistory.slug)
                mIntent.putExtra("id", watchHistory.id)
                itemView.context.startActivity(mIntent)
            }
        }
    }
}
