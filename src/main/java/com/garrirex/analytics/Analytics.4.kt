package com.garrirex.analytics

import android.content.Context
import android.os.Bundle
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.moengage.core.analytics.MoEAnalyticsHelper
import com.garrirex.coursedetail.livecourse.model.LiveCourseDataResponse
import com.garrirex.model.bundleList.BundleResponse
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

// Click and screen event methods that send their data to Firebase, Facebook,
// Mixpanel and MoEngage.
class Analytics {
    /**
     * Shared by every method and never cleared, so each key stays set after the event that wrote
     * it. A later event that skips a key still sends the value left over from an earlier call.
     */
    private val mixpanelData = JSONObject()
    /**
     * Same lifetime as mixpanelData. The one Bundle is passed to both firebaseAnalytics and
     * fbAnalytics, so both receive identical parameters.
     */
    private val firebaseData = Bundle()
    /**
     * JSONObject.put declares the checked JSONException. The annotation passes it on to Java
     * callers. The other methods make the same puts without declaring it.
     */
    @Throws(JSONException::class)
    fun calenderDateClickEvent(date: String) {
        getProperties().addAttribute("Date", date)
        firebaseData.putString("Date", date)
        mixpanelData.put("Date", date)
        getProperties().addAttribute("ScreenName", "calender")
        firebaseData.putString("ScreenName", "calender")
        mixpanelData.put("ScreenName", "calender")
        firebaseAnalytics.logEvent("CALENDAR_DATE_SELECTED",firebaseData)
        // mixpanel is nullable. When it is null only the Mixpanel call is skipped and the other
        // three services still receive the event.
        mixpanel?.track("CALENDAR_DATE_SELECTED", mixpanelData)
        MoEAnalyticsHelper.trackEvent(context, "CALENDAR_DATE_SELECTED", getProperties())
        fbAnalytics.logEvent("CALENDAR_DATE_SELECTED",firebaseData)
    }

    /**
     * eventName is passed straight to all four services, so callers decide the event name here.
     */
    fun testimonialsClickEvent(studentName: String, screenName: String, eventName: String) {
        getProperties().addAttribute("StudentName", studentName)
        firebaseData.putString("StudentName", studentName)
        mixpanelData.put("StudentName", studentName)
        getProperties().addAttribute("ScreenName", screenName)
        firebaseData.putString("ScreenName", screenName)
        mixpanelData.put("ScreenName", screenName)
        firebaseAnalytics.logEvent(eventName,firebaseData)
        mixpanel?.track(eventName, mixpanelData)
        MoEAnalyticsHelper.trackEvent(context, eventName, getProperties())
        fbAnalytics.logEvent(eventName,firebaseData)
    }

    fun educatorsClickEvent(teacherName: String, subject: String, screenName: String) {
        getProperties().addAttribute("TeacherName", teacherName)
        firebaseData.putString("TeacherName", teacherName)
        mixpanelData.put("TeacherName", teacherName)
        getProperties().addAttribute("Subject", subject)
        firebaseData.putString("Subject", subject)
        mixpanelData.put("Subject", subject)
        getProperties().addAttribute("ScreenName", screenName)
        firebaseData.putString("ScreenName", screenName)
        mixpanelData.put("ScreenName", screenName)
        firebaseAnalytics.logEvent("EDUCATOR_SELECTED",firebaseData)
        mixpanel?.track("EDUCATOR_SELECTED", mixpanelData)
        MoEAnalyticsHelper.trackEvent(context, "EDUCATOR_SELECTED", getProperties())
        fbAnalytics.logEvent("EDUCATOR_SELECTED",firebaseData)
    }

    fun educatorsReadMoreClickEvent(teacherName: String, subject: String, screenName: String) {
        getProperties().addAttribute("TeacherName", teacherName)
        firebaseData.putString("TeacherName", teacherName)
        mixpanelData.put("TeacherName", teacherName)
        getProperties().addAttribute("Subject", subject)
        firebaseData.putString("Subject", subject)
        mixpanelData.put("Subject", subject)
        getProperties().addAttribute("ScreenName", screenName)
        firebaseData.putString("ScreenName", screenName)
        mixpanelData.put("ScreenName", screenName)
        firebaseAnalytics.logEvent("READ_MORE",firebaseData)
        mixpanel?.track("READ_MORE", mixpanelData)
        MoEAnalyticsHelper.trackEvent(context, "READ_MORE", getProperties())
        fbAnalytics.logEvent("READ_MORE",firebaseData)
    }

    /**
     * Optional attributes are added only when non-empty. An omitted one keeps whatever an earlier
     * call stored under that key, for example "SectionName" from a previous share or download.
     */
    fun share(type: String,screenName:String, sectionName: String = "",ebookID:String = "",ebookName:String = "") {
        if (sectionName.isNotEmpty()) {
            getProperties().addAttribute("SectionName", sectionName)
            firebaseData.putString("SectionName", sectionName)
            mixpanelData.put("SectionName", sectionName)
        }
        if (ebookID.isNotEmpty()) {
            getProperties().addAttribute("ebook_id", ebookID)
            firebaseData.putString("ebook_id", ebookID)
            mixpanelData.put("ebook_id", ebookID)
        }
        if (ebookName.isNotEmpty()) {
            getProperties().addAttribute("Name", ebookName)
            firebaseData.putString("Name", ebookName)
            mixpanelData.put("Name", ebookName)
        }
        firebaseData.putString("ScreenName", screenName)
        firebaseData.putString("SHARE_TYPE", type)
        mixpanelData.put("ScreenName", screenName)
        mixpanelData.put("SHARE_TYPE", type)
        getProperties().addAttribute("ScreenName", screenName).addAttribute("SHARE_TYPE", type)
        MoEAnalyticsHelper.trackEvent(context, "SHARE_CLICKED", getProperties())
        mixpanel?.track("SHARE_CLICKED", mixpanelData)
        firebaseAnalytics.logEvent("SHARE_CLICKED", firebaseData)
        fbAnalytics.logEvent("SHARE_CLICKED", firebaseData)
    }
    /**
     * Sets no attributes of its own. The event carries whatever earlier calls left in the shared
     * data and in getProperties().
     */
    fun viewSummary( ) {

        MoEAnalyticsHelper.trackEvent(context, "VIEW_SUMMARY", getProperties())
        mixpanel?.track("VIEW_SUMMARY", mixpanelData)
        firebaseAnalytics.logEvent("VIEW_SUMMARY",firebaseData)
        fbAnalytics.logEvent("VIEW_SUMMARY",firebaseData)
    }
    fun downloadClick(screenName:String,sectionName:String = "")
    {
        firebaseData.putString("ScreenName", screenName)
        mixpanelData.put("ScreenName", screenName)
        getProperties().addAttribute("ScreenName", screenName)
        if (sectionName.isNotEmpty()) {
            firebaseData.putString("SectionName", sectionName)
            mixpanelData.put("SectionName", sectionName)
            getProperties().addAttribute("SectionName", sectionName)
        }
        MoEAnalyticsHelper.trackEvent(context, "DOWNLOADS_CLICKED", getProperties())
        mixpanel?.track("DOWNLOADS_CLICKED", mixpanelData)
        firebaseAnalytics.logEvent("DOWNLOADS_CLICKED", firebaseData)
        fbAnalytics.logEvent("DOWNLOADS_CLICKED", firebaseData)
    }

    /**
     * "SectionName" and "QuizID" are conditional. The other quiz fields are always written,
     * converted with toString() for the Bundle and put raw into the JSON.
     */
    fun quizClickEvent(eventName: String, screenName: String, sectionName: String, quizBannerData: BundleResponse.QuizBannerData) {
        if (sectionName.isNotEmpty()) {
            getProperties().addAttribute("SectionName", sectionName)
            firebaseData.putString("SectionName", sectionName)
            mixpanelData.put("SectionName", sectionName)
        }
        getProperties().addAttribute("ScreenName", screenName)
        firebaseData.putString("ScreenName", screenName)
        mixpanelData.put("ScreenName", screenName)
        getProperties().addAttribute("QuizName", quizBannerData.name)
        firebaseData.putString("QuizName", quizBannerData.name)
        mixpanelData.put("QuizName", quizBannerData.name)
        // Skipping a null id leaves any "QuizID" from a previous quiz in place.
        if(quizBannerData.quiz_id != null) {
            getProperties().addAttribute("QuizID", quizBannerData.quiz_id)
            firebaseData.putString("QuizID", quizBannerData.quiz_id.toString())
            mixpanelData.put("QuizID", quizBannerData.quiz_id)
        }
        getProperties().addAttribute("Max Marks", quizBannerData.total_marks)
        firebaseData.putString("Max Marks", quizBannerData.total_marks.toString())
        mixpanelData.put("Max Marks", quizBannerData.total_marks)
        getProperties().addAttribute("TotalQuestions", quizBannerData.questions)
        firebaseData.putString("TotalQuestions", quizBannerData.questions.toString())
        mixpanelData.put("TotalQuestions", quizBannerData.questions)
        getProperties().addAttribute("Subject", quizBannerData.subject)
        firebaseData.putString("Subject",quizBannerData.subject)
        mixpanelData.put("Subject",quizBannerData.subject)
        firebaseAnalytics.logEvent(eventName,firebaseData)
        mixpanel?.track(eventName, mixpanelData)
        MoEAnalyticsHelper.trackEvent(context, eventName, getProperties())
        fbAnalytics.logEvent(eventName,firebaseData)
    }

    /**
     * Unlike quizClickEvent, "QuizID" is written without a null check. Android's JSONObject.put
     * with a null value removes the key, so a null id drops "QuizID" from the Mixpanel data.
     */
    fun quizExitEvent(quizBannerData: BundleResponse.QuizBannerData, ctaText: String) {
        getProperties().addAttribute("QuizName", quizBannerData.name)
        firebaseData.putString("QuizName", quizBannerData.name)
        mixpanelData.put("QuizName", quizBannerData.name)
        getProperties().addAttribute("Max Marks", quizBannerData.total_marks)
        firebaseData.putString("Max Marks", quizBannerData.total_marks.toString())
        mixpanelData.put("Max Marks", quizBannerData.total_marks)
        getProperties().addAttribute("Subject", quizBannerData.subject)
        firebaseData.putString("Subject",quizBannerData.subject)
        mixpanelData.put("Subject",quizBannerData.subject)
        getProperties().addAttribute("QuizID", quizBannerData.quiz_id)
        firebaseData.putString("QuizID", quizBannerData.quiz_id.toString())
        mixpanelData.put("QuizID", quizBannerData.quiz_id)
        if(quizBannerData.questions != null) {
            getProperties().addAttribute("TotalQuestions", quizBannerData.questions)
            // Stored with putInt here, while quizClickEvent stores "TotalQuestions" with
            // putString. A Bundle keeps only the latest put, so the value's type depends on which
            // method ran last. The null check above makes !! safe.
            firebaseData.putInt("TotalQuestions", quizBannerData.questions!!)
            mixpanelData.put("TotalQuestions", quizBannerData.questions)
        }
        getProperties().addAttribute("CTA", ctaText)
        firebaseData.putString("CTA", ctaText)
        mixpanelData.put("CTA", ctaText)
        firebaseAnalytics.logEvent("QUIZ_EXIT",firebaseData)
        mixpanel?.track("QUIZ_EXIT", mixpanelData)
        MoEAnalyticsHelper.trackEvent(context, "QUIZ_EXIT", getProperties())
        fbAnalytics.logEvent("QUIZ_EXIT",firebaseData)
    }

    /**
     * quizID defaults to "", which means the id is not written.
     */
    fun quizCertificateDownloadClickEvent(
        eventName: String, screenName: String, subject: String, quizName: String, quizID: String = ""
    ) {
        getProperties().addAttribute("ScreenName", screenName)
        firebaseData.putString("ScreenName", screenName)
        mixpanelData.put("ScreenName", screenName)
        if (quizID.isNotEmpty()) {
            firebaseData.putString("QuizID", quizID)
            mixpanelData.put("QuizID", quizID)
            getProperties().addAttribute("QuizID", quizID)
        }
        getProperties().addAttribute("Subject", subject)
        firebaseData.putString("Subject", subject)
        mixpanelData.put("Subject", subject)
        getProperties().addAttribute("QuizName", quizName)
        firebaseData.putString("QuizName", quizName)
        mixpanelData.put("QuizName", quizName)
        firebaseAnalytics.logEvent(eventName, firebaseData)
        mixpanel?.track(eventName, mixpanelData)
        MoEAnalyticsHelper.trackEvent(context, eventName, getProperties())
        fbAnalytics.logEvent(eventName, firebaseData)
    }

    /**
     * Every value except course_id is written without a null check.
     */
    fun livecourseTabClickEvent(tabName: String,liveCourseDataResponse: LiveCourseDataResponse) {
        getProperties().addAttribute("ScreenName", "LIVE_COURSE_PROFILE_SCREEN")
        firebaseData.putString("ScreenName", "LIVE_COURSE_PROFILE_SCREEN")
        mixpanelData.put("ScreenName", "LIVE_COURSE_PROFILE_SCREEN")
        getProperties().addAttribute("CourseId", liveCourseDataResponse.course_id)
        // course_id must be non-null, or !! throws NullPointerException. By then "ScreenName" and
        // the MoEngage "CourseId" have already been written, but no event has been sent.
        firebaseData.putInt("CourseId", liveCourseDataResponse.course_id!!)
        mixpanelData.put("CourseId", liveCourseDataResponse.course_id)
        getProperties().addAttribute("CourseName", liveCourseDataResponse.name)
        firebaseData.putString("CourseName", liveCourseDataResponse.name)
        mixpanelData.put("CourseName",liveCourseDataResponse.name)
        getProperties().addAttribute("type", "livecourse")
        firebaseData.putString("type", "livecourse")
        mixpanelData.put("type", "livecourse")
        getProperties().addAttribute("Tab", tabName)
        firebaseData.putString("Tab", tabName)
        mixpanelData.put("Tab", tabName)
        firebaseAnalytics.logEvent("TAB_SELECTED",firebaseData)
        mixpanel?.track("TAB_SELECTED", mixpanelData)
        MoEAnalyticsHelper.trackEvent(context, "TAB_SELECTED", getProperties())
        fbAnalytics.logEvent("TAB_SELECTED",firebaseData)
    }

    /**
     * courseId 0 and an empty courseName are the defaults, and both mean "not written". The
     * non-live tab event then carries any course values left over from an earlier call.
     */
    fun recordedTabSelected(tabName: String,screenName:String,type:String,courseId: Int = 0,courseName:String = "") {
        Timber.d("DATA>>> $tabName")

        getProperties().addAttribute("ScreenName", screenName)
        firebaseData.putString("ScreenName", screenName)
        mixpanelData.put("ScreenName", screenName)
        if(courseId != 0) {
            getProperties().addAttribute("CourseId", courseId)
            firebaseData.putInt("CourseId", courseId)
            mixpanelData.put("CourseId", courseId)
        }
        if(courseName.isNotEmpty()) {
            getProperties().addAttribute("CourseName", courseName)
            firebaseData.putString("CourseName", courseName)
            mixpanelData.put("CourseName", courseName)
        }
        getProperties().addAttribute("type", type)
        firebaseData.putString("type", type)
        mixpanelData.put("type", type)
        getProperties().addAttribute("Tab", tabName)
        firebaseData.putString("Tab", tabName)
        mixpanelData.put("Tab", tabName)
        firebaseAnalytics.logEvent("TAB_SELECTED",firebaseData)
        mixpanel?.track("TAB_SELECTED", mixpanelData)
        MoEAnalyticsHelper.trackEvent(context, "TAB_SELECTED", getProperties())
        fbAnalytics.logEvent("TAB_SELECTED",firebaseData)
    }
}
