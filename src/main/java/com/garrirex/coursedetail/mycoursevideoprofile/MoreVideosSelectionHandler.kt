/*
 * Handles a tap in the more-videos list. It asks the view model to load the chosen lecture, slides
 * the list down and hides the moreVideos view. It then marks the chosen index as playing in the
 * first section of the activity's current video detail and refreshes the chapter adapter. Finally
 * it logs an analytics event built from intent extras and the selected lecture.
 */
package com.garrirex.coursedetail.mycoursevideoprofile

import com.garrirex.analytics.Analytics
import com.garrirex.model.mycourse.lecturesModel.LectureModel
import com.garrirex.util.hide
import com.garrirex.util.slideDown

class MoreVideosSelectionHandler(private val activity: CourseVideoPlayerActivity) :
    (Pair<List<LectureModel>, Int>) -> Unit {
    override fun invoke(selection: Pair<List<LectureModel>, Int>) {

        activity.mCourseVideoPlayerViewModel.getCourseDetail(selection.first[selection.second])
        activity.binding.rvMoreVideos.slideDown()
        activity.binding.moreVideos.hide()
        // Only the first section is touched, and only when its first lecture has video; the tapped
        // index is applied to that section's lectures.
        if (activity.mVideoDetailData!!.sections!![0].lectures!!.isNotEmpty()) {
            if (activity.mVideoDetailData!!.sections!![0].lectures!![0].isHas_video) {
                // Clearing every flag before setting one leaves exactly the selected lecture
                // marked as playing.
                activity.mVideoDetailData!!.sections!![0].lectures!!.forEach { lectureModel ->
                    lectureModel.isPlaying = false
                }
                activity.mVideoDetailData!!.sections!![0].lectures!![selection.second].isPlaying = true
                activity.mVideoAllChapterParentAdapter?.notifyDataSetChanged()
            }
        }
        Analytics().moreRecordedVideosClicked(
            activity.intent.getStringExtra("teacher_name"),
            activity.mVideoDetailData,
            activity.mSectionName,
            selection.first[selection.second].name,
            activity.isVideoDownloaded,
            activity.intent.getStringExtra("from"),
            activity.intent.getStringExtra("Subject"),
            selection.first[selection.second].id
        )
    }
}
