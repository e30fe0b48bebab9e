/*
 * Displays a list of watched videos in a RecyclerView, one row per watchList entry. historyList is
 * scanned on each bind to find the row's saved percentage by cipher_video_id. Each row shows the
 * poster, chapter, optional coloured subject, duration, title and an optional progress bar. A tap
 * opens the live-course watch screen or the course video player depending on the entry's type.
 */
package com.garrirex.landingsubscribe

import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.garrirex.R
import com.garrirex._database.videoHistory.WatchHistory
import com.garrirex.coursedetail.livecourse.watchscreen.LiveCourseWatchScreenActivity
import com.garrirex.coursedetail.mycoursevideoprofile.CourseVideoPlayerActivity
import com.garrirex.databinding.HomeWatchListBinding
import com.garrirex.util.hide
import com.garrirex.util.show
import com.garrirex.util.Utils

import java.util.ArrayList

import timber.log.Timber

/**
 * Rows come only from watchList; historyList is used just to look up watch progress by
 * cipher_video_id.
 */
class HomeWatchListAdapter(private var watchList: ArrayList<WatchHistory>, private var historyList: ArrayList<WatchHistory>) : RecyclerView.Adapter<HomeWatchListAdapter.TopViewModel>() {


  /**
   * attachToRoot is false because the RecyclerView adds the row view itself.
   */
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopViewModel {
    return TopViewModel(
        HomeWatchListBinding.inflate(LayoutInflater.from(parent.context), parent, false))
  }

  override fun onBindViewHolder(holder: TopViewModel, position: Int) {
    // position indexes watchList directly, so getItemCount must keep returning watchList.size for
    // the two to stay in step.
    return holder.bindItems(watchList[position])

  }

  override fun getItemCount(): Int {
    return watchList.size
  }


  inner class TopViewModel(private var binding: HomeWatchListBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * The layout's original colours are read once per holder, before any setTextColor, so a
     * recycled row whose item has no subject_color can return to them instead of keeping the
     * previous item's colour.
     */
    private val defaultSubjectColors = binding.tvSubject.textColors
    fun bindItems(watchHistory: WatchHistory) {
      Glide.with(binding.imgPoster.context)
        .load(watchHistory.feature_image).diskCacheStrategy(
          DiskCacheStrategy.ALL).transform(CenterCrop(), RoundedCorners(12)).into(binding.imgPoster)
      binding.chapterTV.text = watchHistory.chapter_name
      // An empty subject_name hides the label. Otherwise it is shown and coloured with
      // subject_color when that is non-empty.
      if (watchHistory.subject_name.isNotEmpty()) {
        binding.tvSubject.show()
        binding.tvSubject.text = watchHistory.subject_name
        if (!watchHistory.subject_color.isNullOrEmpty()) binding.tvSubject.setTextColor(
          Color.parseColor(watchHistory.subject_color))
        else binding.tvSubject.setTextColor(defaultSubjectColors)
      } else binding.tvSubject.hide()
      binding.durationTV.text = watchHistory.duration
      binding.chapterTV.text = watchHistory.chapter_name
      // The bar is hidden first so a recycled row never keeps a bar that belonged to another item.
      // It reappears only on a matching history entry.
      binding.progressBar.hide()
      // Every entry is checked and none breaks the loop, so if several share the id the last one's
      // percentage wins. A percentage of 45 against max 100 fills the bar 45%.
      for (item in historyList) {
        if (item.cipher_video_id == watchHistory.cipher_video_id) {
          Timber.e("DATATATATAT>>>>> ${watchHistory.cipher_video_id} >>> ${item.percentage}")
          binding.progressBar.show()
          binding.progressBar.max = 100
          binding.progressBar.progress = item.percentage


        }

      }
      binding.titleTV.text = watchHistory.name
      // A null or empty cipher_video_id shows a toast. Type "livecourse" sends slug and
      // livecourse_slug under keys read from string resources. Type "course" sends type, slug and
      // id under literal keys. Any other type does nothing.
      itemView.setOnClickListener { view ->
        if (!watchHistory.cipher_video_id.isNullOrEmpty()) {

          if (watchHistory.type == "livecourse") {
            val intent = Intent(itemView.context, LiveCourseWatchScreenActivity::class.java)
            intent.putExtra(
              view.context.getString(R.string.class_slug), watchHistory.slug
            )
            intent.putExtra(
              view.context.getString(R.string.course_slug), watchHistory.livecourse_slug
            )
            itemView.context.startActivity(intent)
          } else if (watchHistory.type == "course") {
            val intent = Intent(itemView.context, CourseVideoPlayerActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            intent.putExtra("type", "course")
            intent.putExtra("slug", watchHistory.slug)
            intent.putExtra("id", watchHistory.id)
            itemView.context.startActivity(intent)
          }


        } else Utils.showToast("Video Not Available")
      }
    }
  }
}
