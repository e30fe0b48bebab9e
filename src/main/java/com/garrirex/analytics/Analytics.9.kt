package com.garrirex.analytics

import android.content.Context
import android.os.Bundle
import com.moengage.core.analytics.MoEAnalyticsHelper
import com.garrirex._testseries.quizresult.model.QuizResultModel
import com.garrirex.model.videodetail.VideoDetailData
import org.json.JSONException
import org.json.JSONObject

/**
 * This class handles analytics tracking.
 *
 * Each event is sent to Firebase, Mixpanel, MoEngage and the Facebook app events logger.
 */
class Analytics private constructor(context: Context) {

    /**
     * Shared by every event method and never cleared here. Keys put by one call stay in place and
     * go out with later events unless a later call overwrites them.
     */
    private val mixpanelData = JSONObject()
    private val firebaseData = Bundle()

/**
 * Sends QUIZ_REPORT_VIEW with the same quiz fields to all four trackers. Firebase gets the marks
 * and ids as ints and the rest as strings.
 */
fun quizReportView(mQuizResultModel: QuizResultModel) {
        properties
            .addAttribute("TotalQuestions", mQuizResultModel.totalquestions)
            .addAttribute("Max Marks", mQuizResultModel.totalmarks)
            .addAttribute("TotalMarksObtained", mQuizResultModel.marks_obtained_number)
            .addAttribute("QuizName", mQuizResultModel.name)
            .addAttribute("Subject", mQuizResultModel.subject)
            .addAttribute("QuizID", mQuizResultModel.quiz_id)
            .addAttribute("Correct", mQuizResultModel.correct_questions)
            .addAttribute("unattempted", mQuizResultModel.unattempt)
            .addAttribute("in_Correct", mQuizResultModel.wrong_questions)

        mixpanelData
            .put("TotalQuestions", mQuizResultModel.totalquestions)
            .put("Max Marks", mQuizResultModel.totalmarks)
            .put("TotalMarksObtained", mQuizResultModel.marks_obtained_number)
            .put("QuizName", mQuizResultModel.name)
            .put("Subject", mQuizResultModel.subject)
            .put("QuizID", mQuizResultModel.quiz_id)
            .put("Correct", mQuizResultModel.correct_questions)
            .put("unattempted", mQuizResultModel.unattempt)
            .put("in_Correct", mQuizResultModel.wrong_questions)

        firebaseData.putInt("TotalQuestions", mQuizResultModel.totalquestions)
        firebaseData.putInt("Max Marks", mQuizResultModel.totalmarks)
        firebaseData.putInt("TotalMarksObtained", mQuizResultModel.marks_obtained_number)
        firebaseData.putInt("QuizID", mQuizResultModel.quiz_id)
        firebaseData.putString("QuizName", mQuizResultModel.name)
        firebaseData.putString("Subject", mQuizResultModel.subject)
        firebaseData.putString("Correct", mQuizResultModel.correct_questions)
        firebaseData.putString("unattempted", mQuizResultModel.unattempt)
        firebaseData.putString("in_Correct", mQuizResultModel.wrong_questions)

        firebaseAnalytics.logEvent("QUIZ_REPORT_VIEW", firebaseData)
        mixpanel?.track("QUIZ_REPORT_VIEW", mixpanelData)
        MoEAnalyticsHelper.trackEvent(context, "QUIZ_REPORT_VIEW", properties)
        // The Facebook logger gets the same Bundle as Firebase, so both see identical keys.
        fbAnalytics.logEvent("QUIZ_REPORT_VIEW", firebaseData)
    }

fun courseVideoPlay(
        mVideoId: Int,
        mVideoName: String,
        isVideoDownloaded: Boolean,
        screenName: String?,
        subject: String?,
        teacherName: String?,
        player: String = "Vdo_Cipher",
        mVideoDetailData: VideoDetailData?
    ) {
        // These puts sit outside the try below. They stay in mixpanelData even when the event
        // itself is not sent.
        mixpanelData.put("VideoId", mVideoId)
        mixpanelData.put("VideoName", mVideoName)
        mixpanelData.put("VideoDownloaded", isVideoDownloaded)
        mixpanelData.put("Type", "premium_recorded_video")
        mixpanelData.put("Player", player)

        // Any exception from here on is only printed. When that happens, VIDEO_PLAY is sent to
        // none of the trackers.
        try {
            mVideoDetailData?.courseId?.let {
                properties.addAttribute("CourseId", it)
                firebaseData.putInt("CourseId", it)
                mixpanelData.put("CourseId", it)
            }
            mVideoDetailData?.courseName?.let {
                properties.addAttribute("CourseName", it)
                firebaseData.putString("CourseName", it)
                mixpanelData.put("CourseName", it)
            }

        properties
            .addAttribute("VideoId", mVideoId)
            .addAttribute("VideoName", mVideoName)
            .addAttribute("VideoDownloaded", isVideoDownloaded)
            .addAttribute("Type", "premium_recorded_video")
            .addAttribute("Player", player)

        firebaseData.putInt("VideoId", mVideoId)
        firebaseData.putString("VideoName", mVideoName)
        firebaseData.putBoolean("VideoDownloaded", isVideoDownloaded)
        firebaseData.putString("Type", "premium_recorded_video")
        firebaseData.putString("Player", player)

        // A null argument adds no key. A value left from an earlier event under the same key is
        // then sent instead.
        if (screenName != null) {
            mixpanelData.put("ScreenName", screenName)
            firebaseData.putString("ScreenName", screenName)
            properties.addAttribute("ScreenName", screenName)
        }
        if (teacherName != null) {
            firebaseData.putString("TeacherName", teacherName)
            mixpanelData.put("TeacherName", teacherName)
            properties.addAttribute("TeacherName", teacherName)
        }
        if (subject != null) {
            firebaseData.putString("Subject", subject)
            mixpanelData.put("Subject", subject)
            properties.addAttribute("Subject", subject)
        }

        firebaseAnalytics.logEvent("VIDEO_PLAY", firebaseData)
        mixpanel?.track("VIDEO_PLAY", mixpanelData)
        MoEAnalyticsHelper.trackEvent(context, "VIDEO_PLAY", properties)
        fbAnalytics.logEvent("VIDEO_PLAY", firebaseData)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun courseVideoViewed(
        teacherName: String?,
        totalPlayed: Any?,
        totalCovered: Any?,
        duration: Long,
        mVideoDetailData: VideoDetailData?,
        mSectionName: String,
        mVideoName: String,
        isVideoDownloaded: Boolean,
        screenName: String?,
        subject: String?,
        player: String,
        mVideoId: Int,
        isOnlyAudio: Boolean = false
    ) {

        // Empty strings are skipped as well as null.
        if (!teacherName.isNullOrEmpty()) {
            firebaseData.putString("TeacherName", teacherName)
            mixpanelData.put("TeacherName", teacherName)
            properties.addAttribute("TeacherName", teacherName)
        }

        if(isOnlyAudio) {
            mixpanelData.put("PlayerType", "Audio")
            firebaseData.putString("PlayerType", "Audio")
            properties.addAttribute("PlayerType", "Audio")
        }
        else {
            mixpanelData.put("PlayerType", "Video")
            firebaseData.putString("PlayerType", "Video")
            properties.addAttribute("PlayerType", "Video")
        }

        // The value is parsed from its string form. "45" gives 45, but "12.5", a Double such as
        // 12.0 (which reads as "12.0") or any non-digit text throws NumberFormatException. Nothing
        // here catches it, so no event is sent.
        totalPlayed?.let {
            if (it.toString().isNotEmpty()) {
                properties.addAttribute("TotalPlayed", it.toString().toInt())
                firebaseData.putInt("TotalPlayed", it.toString().toInt())
                mixpanelData.put("TotalPlayed", it.toString().toInt())
            }
        }

        totalCovered?.let {
            if (it.toString().isNotEmpty()) {
                mixpanelData.put("TotalCovered", it.toString().toInt())
                firebaseData.putInt("TotalCovered", (it.toString().toInt()))
                properties.addAttribute("TotalCovered", (it.toString().toInt()))
            }
        }

        // Throws NullPointerException when mVideoDetailData or its name is null, even though the
        // parameter is nullable. The TeacherName, PlayerType and TotalPlayed values above are
        // already in the shared data by then.
        properties.addAttribute("CourseName", mVideoDetailData!!.name!!)
            .addAttribute("VideoName", mVideoName)
            .addAttribute("VideoId", mVideoId)
            .addAttribute("SectionName", mSectionName)
            .addAttribute("VideoDownloaded", isVideoDownloaded)
            .addAttribute("Duration", duration)
            .addAttribute("Player", player)
            .addAttribute("Type", "premium_recorded_video")
        if (!screenName.isNullOrEmpty()) {
            firebaseData.putString("ScreenName", screenName)
            mixpanelData.put("ScreenName", screenName)
            properties.addAttribute("ScreenName", screenName)
        }
        if (mVideoDetailData.courseId != null) {
            properties.addAttribute("CourseId", mVideoDetailData.courseId)
            firebaseData.putInt("CourseId", mVideoDetailData.courseId!!)
            mixpanelData.put("CourseId", mVideoDetailData.courseId)
        }
        // For Firebase and Mixpanel, this CourseName is later replaced by mVideoDetailData.name.
        if (mVideoDetailData.courseName != null) {
            properties.addAttribute("CourseName", mVideoDetailData.courseName)
            firebaseData.putString("CourseName", mVideoDetailData.courseName!!)
            mixpanelData.put("CourseName", mVideoDetailData.courseName)
        }

        if (!subject.isNullOrEmpty()) {
            firebaseData.putString("Subject", subject)
            mixpanelData.put("Subject", subject)
            properties.addAttribute("Subject", subject)
        }
        // This runs after the courseName block, so Firebase's CourseName ends up as name.
        firebaseData.putString("CourseName", mVideoDetailData.name!!)
        firebaseData.putBoolean("VideoDownloaded", isVideoDownloaded)
        firebaseData.putString("Type", "premium_recorded_video")
        firebaseData.putLong("Duration", duration)
        firebaseData.putString("VideoName", mVideoName)
        firebaseData.putString("SectionName", mSectionName)
        firebaseData.putString("Player", player)
        firebaseData.putInt("VideoId", mVideoId)
        // This runs after the courseName block, so Mixpanel's CourseName ends up as name.
        mixpanelData.put("CourseName", mVideoDetailData.name!!)
        mixpanelData.put("VideoDownloaded", isVideoDownloaded)
        mixpanelData.put("Type", "premium_recorded_video")
        mixpanelData.put("SectionName", mSectionName)
        mixpanelData.put("Duration", duration)
        mixpanelData.put("VideoName", mVideoName)
        mixpanelData.put("Player", player)
        mixpanelData.put("VideoId", mVideoId)

        // Every tracker gets the same event name. Firebase and Facebook share one Bundle.
        mixpanel?.track("VIDEO_VIEWED", this.mixpanelData)
        firebaseAnalytics.logEvent("VIDEO_VIEWED", this.firebaseData)
        MoEAnalyticsHelper.trackEvent(context, "VIDEO_VIEWED", properties)
        fbAnalytics.logEvent("VIDEO_VIEWED", this.firebaseData)
    }

    /**
     * Same fields as VIDEO_VIEWED, minus duration, player and play totals. Any of those left from
     * an earlier call are still sent.
     */
    fun moreRecordedVideosClicked(
        teacherName: String?,
        mVideoDetailData: VideoDetailData?,
        mSectionName: String,
        mVideoName: String,
        isVideoDownloaded: Boolean,
        screenName: String?,
        subject: String?,
        mVideoId: Int
    ) {

        if (!teacherName.isNullOrEmpty()) {
            firebaseData.putString("TeacherName", teacherName)
            mixpanelData.put("TeacherName", teacherName)
            properties.addAttribute("TeacherName", teacherName)
        }

        // Needs mVideoDetailData and its name to be non-null. Otherwise NullPointerException is
        // thrown before any event goes out.
        properties.addAttribute("CourseName", mVideoDetailData!!.name!!)
            .addAttribute("VideoName", mVideoName)
            .addAttribute("VideoId", mVideoId)
            .addAttribute("SectionName", mSectionName)
            .addAttribute("VideoDownloaded", isVideoDownloaded)
            .addAttribute("Type", "premium_recorded_video")

        if (!screenName.isNullOrEmpty()) {
            firebaseData.putString("ScreenName", screenName)
            mixpanelData.put("ScreenName", screenName)
            properties.addAttribute("ScreenName", screenName)
        }
        if (mVideoDetailData.courseId != null) {
            properties.addAttribute("CourseId", mVideoDetailData.courseId)
            firebaseData.putInt("CourseId", mVideoDetailData.courseId!!)
            mixpanelData.put("CourseId", mVideoDetailData.courseId)
        }
        if (mVideoDetailData.courseName != null) {
            properties.addAttribute("CourseName", mVideoDetailData.courseName)
            firebaseData.putString("CourseName", mVideoDetailData.courseName!!)
            mixpanelData.put("CourseName", mVideoDetailData.courseName)
        }

        if (!subject.isNullOrEmpty()) {
            firebaseData.putString("Subject", subject)
            mixpanelData.put("Subject", subject)
            properties.addAttribute("Subject", subject)
        }
        // This comes after the courseName block, so Firebase and Mixpanel send name as CourseName.
        firebaseData.putString("CourseName", mVideoDetailData.name!!)
        firebaseData.putBoolean("VideoDownloaded", isVideoDownloaded)
        firebaseData.putString("Type", "premium_recorded_video")
        firebaseData.putString("VideoName", mVideoName)
        firebaseData.putString("SectionName", mSectionName)
        firebaseData.putInt("VideoId", mVideoId)
        mixpanelData.put("CourseName", mVideoDetailData.name!!)
        mixpanelData.put("VideoDownloaded", isVideoDownloaded)
        mixpanelData.put("Type", "premium_recorded_video")
        mixpanelData.put("SectionName", mSectionName)
        mixpanelData.put("VideoName", mVideoName)
        mixpanelData.put("VideoId", mVideoId)

        mixpanel?.track("MORE_VIDEOS_CLICKED", this.mixpanelData)
        firebaseAnalytics.logEvent("MORE_VIDEOS_CLICKED", this.firebaseData)
        MoEAnalyticsHelper.trackEvent(context, "MORE_VIDEOS_CLICKED", properties)
        fbAnalytics.logEvent("MORE_VIDEOS_CLICKED", this.firebaseData)
    }


    /**
     * Sends eventName with USER_TYPE plus everything still held in the shared data from earlier
     * calls.
     */
    @Throws(JSONException::class)
    fun mapEvents(eventName: String) {
        // Subscribed users are tagged "Paid" and all others "Free".
        val userType = if (userService.isSUBSCRIBED) "Paid" else "Free"
        firebaseData.putString("USER_TYPE", userType)
        mixpanelData.put("USER_TYPE", userType)
       properties.addAttribute("USER_TYPE", userType)
        mixpanel?.track(eventName, mixpanelData)
        firebaseAnalytics.logEvent(eventName, firebaseData)
        MoEAnalyticsHelper.trackEvent(context, eventName, properties)
        fbAnalytics.logEvent(eventName, firebaseData)
    }

}
