package com.garrirex.analytics

import android.app.Application
import android.os.Bundle
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.moengage.core.Properties
import com.moengage.core.analytics.MoEAnalyticsHelper
import com.garrirex.GarrirexApplication
import com.garrirex.model.bundleList.BundleResponse
import com.garrirex.model.livecoursesdetail.LiveCourseLectureDetail
import org.json.JSONObject

/**
 * Sends each event to Firebase, Mixpanel, MoEngage and the Facebook logger with the same
 * attributes. The three payloads below are instance fields and are never cleared, so keys from one
 * call on an instance are still present in every later event from that instance unless a later
 * call overwrites them.
 */
class Analytics {
    /**
     * Shared by every method. For example, after copyCodeEvent("X"), a later promoCodeApplied on
     * the same instance also sends ScreenName "referandearn" and text "X".
     */
    private val mixpanelData = JSONObject()
    /**
     * The same Bundle is passed to both the Firebase and the Facebook logger, so both receive
     * identical parameters.
     */
    private val firebaseData = Bundle()

    /**
     * Nullable, so every track call uses ?. and only the Mixpanel send is skipped when no instance
     * is available. The lazy lambda reads context, which is declared below. This works because the
     * lambda runs on first access, after construction.
     */
    private val mixpanel: MixpanelAPI? by lazy {
        MixpanelAPI.getInstance(context, "YOUR_MIXPANEL_TOKEN")
    }

    /**
     * Resolved on first use, so the application instance must exist before any event method is
     * called.
     */
    private val context: Application by lazy {
        GarrirexApplication.getInstance()
    }

    private val firebaseAnalytics: FirebaseAnalytics by lazy {
        FirebaseAnalytics.getInstance(context)
    }

    private val fbAnalytics: AppEventsLogger by lazy {
        AppEventsLogger.newLogger(context)
    }

    private val properties = Properties()

    /**
     * tabName is sent under "Value" and filterName under "SectionName".
     */
    fun liveClassFilterTab(tabName: String, filterName: String, screenNAme: String) {
        properties.addAttribute("ScreenName", screenNAme)
        firebaseData.putString("ScreenName", screenNAme)
        mixpanelData.put("ScreenName", screenNAme)

        properties.addAttribute("SectionName", filterName)
        firebaseData.putString("SectionName", filterName)
        mixpanelData.put("SectionName", filterName)

        properties.addAttribute("Value", tabName)
        firebaseData.putString("Value", tabName)
        mixpanelData.put("Value", tabName)

        // Order of sends: Firebase, Mixpanel, MoEngage, then Facebook. Each sink gets its own
        // container, so the three puts above must stay in step for the keys to match.
        firebaseAnalytics.logEvent("SUBJECT_CLICK", firebaseData)
        mixpanel?.track("SUBJECT_CLICK", mixpanelData)
        MoEAnalyticsHelper.trackEvent(
            context,
            "SUBJECT_CLICK",
            properties
        )

        fbAnalytics.logEvent("SUBJECT_CLICK", firebaseData)
    }

    fun studyMaterialTabClickEvent(tabName: String, screenName: String) {

        properties.addAttribute("Type", tabName)
        firebaseData.putString("Type", tabName)
        mixpanelData.put("Type", tabName)

        properties.addAttribute("ScreenName", screenName)
        firebaseData.putString("ScreenName", screenName)
        mixpanelData.put("ScreenName", screenName)

        firebaseAnalytics.logEvent("TAB_SELECTED", firebaseData)
        mixpanel?.track("TAB_SELECTED", mixpanelData)
        MoEAnalyticsHelper.trackEvent(
            context,
            "TAB_SELECTED",
            properties
        )

        fbAnalytics.logEvent("TAB_SELECTED", firebaseData)
    }

    fun ebookTabSelected(type: String) {

        properties.addAttribute("Type", type)
        firebaseData.putString("Type", type)
        mixpanelData.put("Type", type)

        properties.addAttribute("ScreenName", "EBOOKS_SCREEN")
        firebaseData.putString("ScreenName", "EBOOKS_SCREEN")
        mixpanelData.put("ScreenName", "EBOOKS_SCREEN")

        firebaseAnalytics.logEvent("EBOOK_TYPE_SELECTED", firebaseData)
        mixpanel?.track("EBOOK_TYPE_SELECTED", mixpanelData)
        MoEAnalyticsHelper.trackEvent(
            context,
            "EBOOK_TYPE_SELECTED",
            properties
        )

        fbAnalytics.logEvent("EBOOK_TYPE_SELECTED", firebaseData)
    }

    fun ebookClickedSelected(
        sectionName: String,
        name: String,
        ebookID: Int,
        screenName:String="EBOOKS_SCREEN"
    ) {

        properties.addAttribute("Name", name)
        firebaseData.putString("Name", name)
        mixpanelData.put("Name", name)

        properties.addAttribute("ScreenName", screenName)
        firebaseData.putString("ScreenName", screenName)
        mixpanelData.put("ScreenName", screenName)

        // An empty sectionName adds nothing. Any SectionName left by an earlier call on this
        // instance is still sent.
        if (sectionName.isNotEmpty()) {
            properties.addAttribute("SectionName", sectionName)
            firebaseData.putString("SectionName", sectionName)
            mixpanelData.put("SectionName", sectionName)
        }
        // Only positive ids are sent. Zero or negative leaves any earlier ebook_id in place.
        if (ebookID > 0) {
            properties.addAttribute("ebook_id", ebookID)
            firebaseData.putInt("ebook_id", ebookID)
            mixpanelData.put("ebook_id", ebookID)
        }


        firebaseAnalytics.logEvent("EBOOK_CLICKED", firebaseData)
        mixpanel?.track("EBOOK_CLICKED", mixpanelData)
        MoEAnalyticsHelper.trackEvent(
            context,
            "EBOOK_CLICKED",
            properties
        )

        fbAnalytics.logEvent("EBOOK_CLICKED", firebaseData)
    }

    fun ebookTabClicked(tabName: String) {

        properties.addAttribute("ScreenName", "EBOOK_PROFILE_SCREEN")
        firebaseData.putString("ScreenName", "EBOOK_PROFILE_SCREEN")
        mixpanelData.put("ScreenName", "EBOOK_PROFILE_SCREEN")

        properties.addAttribute("Tab", tabName)
        firebaseData.putString("Tab", tabName)
        mixpanelData.put("Tab", tabName)

        firebaseAnalytics.logEvent("TAB_CLICKED", firebaseData)
        mixpanel?.track("TAB_CLICKED", mixpanelData)
        MoEAnalyticsHelper.trackEvent(
            context,
            "TAB_CLICKED",
            properties
        )

        fbAnalytics.logEvent("TAB_CLICKED", firebaseData)
    }


    fun recordedVideoTabClicked(tabName: String, data: LiveCourseLectureDetail) {

        properties.addAttribute("ScreenName", "LiveCourseWatchScreenActivity")
        firebaseData.putString("ScreenName", "LiveCourseWatchScreenActivity")
        mixpanelData.put("ScreenName", "LiveCourseWatchScreenActivity")
        // MoEngage takes chained attributes here. The Firebase and Mixpanel puts below set the
        // same keys one at a time.
        properties
            .addAttribute("class_id", data.class_id)
            .addAttribute("ClassName", data.course_name)
            .addAttribute("CourseName", data.name)

        firebaseData.putString("CourseName", data.name)
        firebaseData.putInt("class_id", data.class_id)
        mixpanelData.put("class_id", data.class_id)
        mixpanelData.put("CourseName", data.course_name)
        mixpanelData.put("ClassName", data.name)
        firebaseData.putString("ClassName", data.name)
        firebaseData.putInt("CourseId", data.course_id)
        mixpanelData.put("CourseId", data.course_id)
        properties.addAttribute("CourseId", data.course_id)
        firebaseData.putString("TeacherName", data.teacher_name)
        mixpanelData.put("TeacherName", data.teacher_name)
        properties.addAttribute("TeacherName", data.teacher_name)
        firebaseData.putString("Subject", data.subject)
        mixpanelData.put("Subject", data.subject)
        properties.addAttribute("Subject", data.subject)

        properties.addAttribute("Tab", tabName)
        firebaseData.putString("Tab", tabName)
        mixpanelData.put("Tab", tabName)


        firebaseAnalytics.logEvent("TAB_SELECTED", firebaseData)
        mixpanel?.track("TAB_SELECTED", mixpanelData)
        MoEAnalyticsHelper.trackEvent(
            context,
            "TAB_SELECTED",
            properties
        )

        fbAnalytics.logEvent("TAB_SELECTED", firebaseData)
    }

    fun shareReferAndEarn(
        image: String,
        text: String,
        code: String,
        screeName: String
    ) {

        // ScreenName goes to all three containers first. The other attributes reach MoEngage
        // later, at the block before trackEvent.
        properties.addAttribute("ScreenName", screeName)
        firebaseData.putString("ScreenName", screeName)
        mixpanelData.put("ScreenName", screeName)

        firebaseData.putString("text", text)
        firebaseData.putString("type", "Share")
        firebaseData.putString("Url", image)

        mixpanelData.put("text", text)
        mixpanelData.put("type", "Share")
        mixpanelData.put("Url", image)

        // The referral code is added only when non-empty. An empty code leaves any ReferalCode
        // from an earlier call in the payload.
        if (code.isNotEmpty()) {
            mixpanelData.put("ReferalCode", code)
            firebaseData.putString("ReferalCode", code)
            properties.addAttribute("ReferalCode", code)

        }

        properties.addAttribute("text", text)
        properties.addAttribute("type", "Share")
        properties.addAttribute("Url", image)


        // This event sends to MoEngage first, then Mixpanel, then Firebase. Facebook still goes
        // last.
        MoEAnalyticsHelper.trackEvent(
            context,
            "SHARE_CLICK",
            properties
        )
        mixpanel?.track("SHARE_CLICK", mixpanelData)
        firebaseAnalytics.logEvent("SHARE_CLICK", firebaseData)

        fbAnalytics.logEvent("SHARE_CLICK", firebaseData)
    }

    fun copyCodeEvent(codeText: String) {

        properties.addAttribute("ScreenName", "referandearn")
        firebaseData.putString("ScreenName", "referandearn")
        mixpanelData.put("ScreenName", "referandearn")

        properties.addAttribute("text", codeText)
        firebaseData.putString("text", codeText)
        mixpanelData.put("text", codeText)

        firebaseAnalytics.logEvent("COPY_CODE_CLICKED", firebaseData)
        mixpanel?.track("COPY_CODE_CLICKED", mixpanelData)
        MoEAnalyticsHelper.trackEvent(
            context,
            "COPY_CODE_CLICKED",
            properties
        )

        fbAnalytics.logEvent("COPY_CODE_CLICKED", firebaseData)

    }



    fun callUsClick() {
        properties.addAttribute("ScreenName", "VTSE")
        firebaseData.putString("ScreenName", "VTSE")
        mixpanelData.put("ScreenName", "VTSE")

        firebaseAnalytics.logEvent("CALL_NOW", firebaseData)
        mixpanel?.track("CALL_NOW", mixpanelData)
        MoEAnalyticsHelper.trackEvent(
            context,
            "CALL_NOW",
            properties
        )

        fbAnalytics.logEvent("CALL_NOW", firebaseData)
    }

    fun settingsOptionsClick(eventName: String, screenName: String = "") {

        // An empty screen name falls back to the settings screen
        if (screenName.isEmpty()) {
            properties.addAttribute("ScreenName", "Settings")
            firebaseData.putString("ScreenName", "Settings")
            mixpanelData.put("ScreenName", "Settings")
        } else {
            properties.addAttribute("ScreenName", screenName)
            firebaseData.putString("ScreenName", screenName)
            mixpanelData.put("ScreenName", screenName)
        }

        // eventName is passed unchanged as the event name to all four sinks.
        firebaseAnalytics.logEvent(eventName, firebaseData)
        mixpanel?.track(eventName, mixpanelData)
        MoEAnalyticsHelper.trackEvent(
            context,
            eventName,
            properties
        )

        fbAnalytics.logEvent(eventName, firebaseData)
    }

    /**
     * eventName is supplied by the caller, so the same quiz attributes can be sent under different
     * event names.
     */
    fun quizViewResults(
        quizBannerData: BundleResponse.QuizBannerData,
        eventName: String
    ) {
        properties.addAttribute("QuizID", quizBannerData.quiz_id)
        // Firebase receives quiz_id and total_marks as strings via toString(). Mixpanel and
        // MoEngage receive the values as they are.
        firebaseData.putString("QuizID", quizBannerData.quiz_id.toString())
        mixpanelData.put("QuizID", quizBannerData.quiz_id)
        properties.addAttribute("ScreenName", "Home Test")
        firebaseData.putString("ScreenName", "Home Test")
        mixpanelData.put("ScreenName", "Home Test")
        properties.addAttribute("Max Marks", quizBannerData.total_marks)
        firebaseData.putString("Max Marks", quizBannerData.total_marks.toString())
        mixpanelData.put("Max Marks", quizBannerData.total_marks)
        properties.addAttribute("Subject", quizBannerData.subject)
        firebaseData.putString("Subject", quizBannerData.subject)
        mixpanelData.put("Subject", quizBannerData.subject)
        properties.addAttribute("Name", quizBannerData.name)
        firebaseData.putString("Name", quizBannerData.name)
        mixpanelData.put("Name", quizBannerData.name)
        properties.addAttribute("UnAttempted", quizBannerData.unattempt)
        firebaseData.putString("UnAttempted", quizBannerData.unattempt)
        mixpanelData.put("UnAttempted", quizBannerData.unattempt)
        properties.addAttribute("Attempted", quizBannerData.correct_questions)
        firebaseData.putString("Attempted", quizBannerData.correct_questions)
        mixpanelData.put("Attempted", quizBannerData.correct_questions)

        firebaseAnalytics.logEvent(eventName, firebaseData)
        mixpanel?.track(eventName, mixpanelData)
        MoEAnalyticsHelper.trackEvent(
            context,
            eventName,
            properties
        )

        fbAnalytics.logEvent(eventName, firebaseData)
    }
    fun freeVideosViewMore() {
        properties.addAttribute("ScreenName", "freevideo")
        firebaseData.putString("ScreenName", "freevideo")
        mixpanelData.put("ScreenName", "freevideo")

        firebaseAnalytics.logEvent("VIEW_MORE", firebaseData)
        mixpanel?.track("VIEW_MORE", mixpanelData)
        MoEAnalyticsHelper.trackEvent(
            context,
            "VIEW_MORE",
            properties
        )

        fbAnalytics.logEvent("VIEW_MORE", firebaseData)
    }

    fun deleteVideos() {
        properties.addAttribute("ScreenName", "downloads")
        firebaseData.putString("ScreenName", "downloads")
        mixpanelData.put("ScreenName", "downloads")

        firebaseAnalytics.logEvent("DELETE_VIDEO", firebaseData)
        mixpanel?.track("DELETE_VIDEO", mixpanelData)
        MoEAnalyticsHelper.trackEvent(
            context,
            "DELETE_VIDEO",
            properties
        )
        fbAnalytics.logEvent("DELETE_VIDEO", firebaseData)
    }
    /**
     * days is sent as given, as a string, under "DaysFiltered".
     */
    fun userStats(days:String) {
        properties.addAttribute("DaysFiltered", days)
        firebaseData.putString("DaysFiltered", days)
        mixpanelData.put("DaysFiltered", days)

        properties.addAttribute("ScreenName", "UserStatsScreen")
        firebaseData.putString("ScreenName", "UserStatsScreen")
        mixpanelData.put("ScreenName", "UserStatsScreen")

        firebaseAnalytics.logEvent("USER_STATS", firebaseData)
        mixpanel?.track("USER_STATS", mixpanelData)
        MoEAnalyticsHelper.trackEvent(
            context,
            "USER_STATS",
            properties
        )

        fbAnalytics.logEvent("USER_STATS", firebaseData)

    }

    /**
     * No ScreenName is set here, so the event carries whatever ScreenName was last stored on this
     * instance, or none if this is its first call.
     */
    fun promoCodeApplied(orderId: String, promoCode: String) {
        mixpanelData.put("Promocode", promoCode)
        mixpanelData.put("OrderId", orderId)
        firebaseData.putString("Promocode", promoCode)
        firebaseData.putString("OrderId", orderId)
        properties.addAttribute("Promocode", promoCode)
        properties.addAttribute("OrderId", orderId)

        firebaseAnalytics.logEvent("PROMOCODE_APPLIED", firebaseData)
        mixpanel?.track("PROMOCODE_APPLIED", mixpanelData)
        MoEAnalyticsHelper.trackEvent(
            context,
            "PROMOCODE_APPLIED",
            properties
        )

        fbAnalytics.logEvent("PROMOCODE_APPLIED", firebaseData)
    }

}
