package com.garrirex.analytics

import android.os.Bundle
import com.moengage.core.analytics.MoEAnalyticsHelper
import com.garrirex._database.pdfDownload.NewPdfDownload
import com.garrirex.agora.network.LiveClassAnalyticsData
import com.garrirex.coursedetail.livecourse.model.Lectures
import com.garrirex.model.mycourse.lecturesModel.LectureModel
import com.garrirex.storyPlayer.ReelsData
import org.json.JSONObject

/**
 * Sends each event to Mixpanel, Firebase and MoEngage, filling three attribute bags with the same
 * keys so every backend gets matching fields. The bags are fields, not locals, so one instance
 * carries data from call to call.
 */
class Analytics {

    //region Mixpanel
    private val mixpanelData = JSONObject()
    //endregion

    //region Firebase
    private val firebaseData = Bundle()
    //endregion


    //region PDF Downloaded
    fun downloadPdf(downloadedPdf: NewPdfDownload, courseName: String) {
        // Fixed screen name. Recorded-video PDFs always report "RecordedVideoScreen" whatever the
        // caller's screen.
        firebaseData.putString("ScreenName", "RecordedVideoScreen")
        mixpanelData.put("ScreenName", "RecordedVideoScreen")
        properties.apply {
            addAttribute("ScreenName", "RecordedVideoScreen")
            addAttribute("UniquePdfId", downloadedPdf.uniqueID)
            addAttribute("CourseName", courseName)
            addAttribute("class_id", downloadedPdf.class_id)
            addAttribute("CourseId", downloadedPdf.subcourse_id)
            addAttribute("PdfDownloaded", true)
            // The !! throws NullPointerException when lectureName or sectionName is null, and none
            // of the three events is sent.
            addAttribute("SectionName", downloadedPdf.lectureName!!)
            addAttribute("LectureName", downloadedPdf.sectionName!!)
            addAttribute("Type", "livecourse_pdf")
        }
        firebaseData.putString("CourseName", courseName)
        firebaseData.putBoolean("PdfDownloaded", true)
        firebaseData.putString("SectionName", downloadedPdf.lectureName!!)
        firebaseData.putString("LectureName", downloadedPdf.sectionName!!)
        firebaseData.putString("Type", "livecourse_pdf")
        // Firebase gets these as Int and Mixpanel as JSON numbers, so both backends see numeric
        // ids.
        firebaseData.putInt("UniquePdfId", downloadedPdf.uniqueID)
        firebaseData.putInt("class_id", downloadedPdf.class_id)
        firebaseData.putInt("CourseId", downloadedPdf.subcourse_id)

        mixpanelData.put("CourseName", courseName)
        mixpanelData.put("PdfDownloaded", true)
        mixpanelData.put("SectionName", downloadedPdf.lectureName!!)
        mixpanelData.put("LectureName", downloadedPdf.sectionName!!)
        mixpanelData.put("Type", "livecourse_pdf")
        mixpanelData.put("class_id", downloadedPdf.class_id)
        mixpanelData.put("CourseId", downloadedPdf.subcourse_id)
        mixpanelData.put("UniquePdfId", downloadedPdf.uniqueID)

        // The safe call skips Mixpanel when it is null. Firebase and MoEngage still log.
        mixpanel?.track("PDF_DOWNLOADED", mixpanelData)
        firebaseAnalytics.logEvent("PDF_DOWNLOADED", firebaseData)
        MoEAnalyticsHelper.trackEvent(context, "PDF_DOWNLOADED", properties)

    }

    fun downloadNoticeBoardPdf(downloadedPdf: NewPdfDownload) {
        properties.apply {
            addAttribute("ScreenName", "NoticeBoard")
            // Notice-board PDFs report id, not uniqueID, under "UniquePdfId".
            addAttribute("UniquePdfId", downloadedPdf.id)
            addAttribute("PdfDownloaded", true)
            addAttribute("Name", downloadedPdf.title)
        }

        firebaseData.putBoolean("PdfDownloaded", true)
        firebaseData.putInt("UniquePdfId", downloadedPdf.id)
        firebaseData.putString("Name", downloadedPdf.title)
        firebaseData.putString("ScreenName", "NoticeBoard")

        mixpanelData.put("ScreenName", "NoticeBoard")
        mixpanelData.put("PdfDownloaded", true)
        mixpanelData.put("UniquePdfId", downloadedPdf.id)
        mixpanelData.put("Name", downloadedPdf.title)

        mixpanel?.track("PDF_DOWNLOADED", mixpanelData)
        firebaseAnalytics.logEvent("PDF_DOWNLOADED", firebaseData)
        MoEAnalyticsHelper.trackEvent(context, "PDF_DOWNLOADED", properties)
    }
    //endregion

    //region Image View
    fun imageViewed(screenName: String?) {
        // A null or empty name adds nothing. Any "ScreenName" left by an earlier call on this
        // instance is sent instead.
        if (!screenName.isNullOrEmpty()) {
            properties.addAttribute("ScreenName", screenName)
            firebaseData.putString("ScreenName", screenName)
            mixpanelData.put("ScreenName", screenName)
        }
        mixpanel?.track("IMAGE_VIEWED", mixpanelData)
        firebaseAnalytics.logEvent("IMAGE_VIEWED", firebaseData)
        MoEAnalyticsHelper.trackEvent(context, "IMAGE_VIEWED", properties)
    }
    //endregion

    //region Reels Analytics
    fun reelsPlayed(screenName: String?, currentPos: Long, item: ReelsData) {
        if (!screenName.isNullOrEmpty()) {
            properties.addAttribute("ScreenName", screenName)
            firebaseData.putString("ScreenName", screenName)
            mixpanelData.put("ScreenName", screenName)
        }

        properties.addAttribute("TotalPlayed", currentPos)
        // toInt() keeps only the low 32 bits. Firebase gets a wrapped value past Int.MAX_VALUE,
        // e.g. 3_000_000_000 becomes -1_294_967_296, while Mixpanel and MoEngage get the full
        // Long.
        firebaseData.putInt("TotalPlayed", currentPos.toInt())
        mixpanelData.put("TotalPlayed", currentPos)

        properties.addAttribute("id", item.id)
        firebaseData.putInt("id", item.id)
        mixpanelData.put("id", item.id)

        properties.addAttribute("TeacherName", item.name)
        firebaseData.putString("TeacherName", item.name)
        mixpanelData.put("TeacherName", item.name)

        properties.addAttribute("description", item.description)
        firebaseData.putString("description", item.description)
        mixpanelData.put("description", item.description)

        mixpanel?.track("REELS_PLAYED", mixpanelData)
        firebaseAnalytics.logEvent("REELS_PLAYED", firebaseData)
        MoEAnalyticsHelper.trackEvent(context, "REELS_PLAYED", properties)
    }

    fun liveClassPopup(evnetName: String, analyticsData: LiveClassAnalyticsData, cta: String?) {
        properties.addAttribute("ScreenName", "liveclass")
        firebaseData.putString("ScreenName", "liveclass")
        mixpanelData.put("ScreenName", "liveclass")

        // CTA is optional. When absent, any "CTA_content" from a prior call stays in the bags.
        if (!cta.isNullOrEmpty()) {
            properties.addAttribute("CTA_content", cta)
            firebaseData.putString("CTA_content", cta)
            mixpanelData.put("CTA_content", cta)
        }

        properties.addAttribute("TeacherName", analyticsData.teacher)
        firebaseData.putString("TeacherName", analyticsData.teacher)
        mixpanelData.put("TeacherName", analyticsData.teacher)

        properties.addAttribute("CourseId", analyticsData.courseId)
        firebaseData.putInt("CourseId", analyticsData.courseId)
        mixpanelData.put("CourseId", analyticsData.courseId)

        properties.addAttribute("class_id", analyticsData.classId)
        // class_id goes out as a String here, while downloadPdf sends it as an Int.
        firebaseData.putString("class_id", analyticsData.classId)
        mixpanelData.put("class_id", analyticsData.classId)

        properties.addAttribute("course_name", analyticsData.liveCourseName)
        firebaseData.putString("course_name", analyticsData.liveCourseName)
        mixpanelData.put("course_name", analyticsData.liveCourseName)

        properties.addAttribute("ClassName", analyticsData.liveClassName)
        firebaseData.putString("ClassName", analyticsData.liveClassName)
        mixpanelData.put("ClassName", analyticsData.liveClassName)

        properties.addAttribute("Subject", analyticsData.subject)
        firebaseData.putString("Subject", analyticsData.subject)
        mixpanelData.put("Subject", analyticsData.subject)

        // The caller's event name is used for Mixpanel and Firebase only. MoEngage always gets
        // "LIVE_CLASS_POP_UP", so one MoEngage event covers every name passed in.
        mixpanel?.track(evnetName, mixpanelData)
        // Firebase needs event names of at most 40 letters, digits or underscores, starting with a
        // letter, so evnetName must follow that.
        firebaseAnalytics.logEvent(evnetName, firebaseData)
        MoEAnalyticsHelper.trackEvent(context, "LIVE_CLASS_POP_UP", properties)
    }

    fun labSubjectOpened(subject: String) {
        properties.addAttribute("Subject", subject)
        firebaseData.putString("Subject", subject)
        mixpanelData.put("Subject", subject)

        properties.addAttribute("ScreenName", "Lab")
        firebaseData.putString("ScreenName", "Lab")
        mixpanelData.put("ScreenName", "Lab")

        mixpanel?.track("LAB_SUBJECT_OPENED", mixpanelData)
        firebaseAnalytics.logEvent("LAB_SUBJECT_OPENED", firebaseData)
        MoEAnalyticsHelper.trackEvent(context, "LAB_SUBJECT_OPENED", properties)
    }
    //endregion


    fun popupCloseClick(screenName: String, data: LectureModel, toSeconds: Long = 0L) {
        // The screen name is stored under "type", not "ScreenName".
        properties.addAttribute("type", screenName)
        firebaseData.putString("type", screenName)
        mixpanelData.put("type", screenName)

        // Zero or negative durations, including the default 0, add no "Duration" key. An earlier
        // call's value may still be present.
        if (toSeconds > 0) {
            properties.addAttribute("Duration", toSeconds)
            firebaseData.putLong("Duration", toSeconds)
            mixpanelData.put("Duration", toSeconds)
        }

        properties.addAttribute("CourseId", data.course_id)
        firebaseData.putInt("CourseId", data.course_id)
        mixpanelData.put("CourseId", data.course_id)

        properties.addAttribute("VideoName", data.name)
        firebaseData.putString("VideoName", data.name)
        mixpanelData.put("VideoName", data.name)

        properties.addAttribute("course_name", data.course_name)
        firebaseData.putString("course_name", data.course_name)
        mixpanelData.put("course_name", data.course_name)

        properties.addAttribute("CTA_content", data.CTA_text)
        firebaseData.putString("CTA_content", data.CTA_text)
        mixpanelData.put("CTA_content", data.CTA_text)

        properties.addAttribute("Image", data.image_url)
        firebaseData.putString("Image", data.image_url)
        mixpanelData.put("Image", data.image_url)

        mixpanel?.track("POP_UP_CLOSED", mixpanelData)
        firebaseAnalytics.logEvent("POP_UP_CLOSED", firebaseData)
        MoEAnalyticsHelper.trackEvent(context, "POP_UP_CLOSED", properties)
    }

    fun popupCloseOpen(screenName: String, data: LectureModel) {
        properties.addAttribute("ScreenName", screenName)
        firebaseData.putString("ScreenName", screenName)
        mixpanelData.put("ScreenName", screenName)

        properties.addAttribute("CourseId", data.course_id)
        firebaseData.putInt("CourseId", data.course_id)
        mixpanelData.put("CourseId", data.course_id)

        properties.addAttribute("VideoName", data.name)
        firebaseData.putString("VideoName", data.name)
        mixpanelData.put("VideoName", data.name)

        properties.addAttribute("course_name", data.course_name)
        firebaseData.putString("course_name", data.course_name)
        mixpanelData.put("course_name", data.course_name)

        properties.addAttribute("CTA_content", data.CTA_text)
        firebaseData.putString("CTA_content", data.CTA_text)
        mixpanelData.put("CTA_content", data.CTA_text)

        properties.addAttribute("Image", data.image_url)
        firebaseData.putString("Image", data.image_url)
        mixpanelData.put("Image", data.image_url)

        mixpanel?.track("POP_UP_OPEN", mixpanelData)
        firebaseAnalytics.logEvent("POP_UP_OPEN", firebaseData)
        MoEAnalyticsHelper.trackEvent(context, "POP_UP_OPEN", properties)
    }

    fun popupCtaClick(type: String, data: LectureModel) {
        properties.addAttribute("CourseId", data.course_id)
        firebaseData.putInt("CourseId", data.course_id)
        mixpanelData.put("CourseId", data.course_id)

        properties.addAttribute("VideoName", data.name)
        firebaseData.putString("VideoName", data.name)
        mixpanelData.put("VideoName", data.name)

        properties.addAttribute("course_name", data.course_name)
        firebaseData.putString("course_name", data.course_name)
        mixpanelData.put("course_name", data.course_name)

        properties.addAttribute("CTA_content", data.CTA_text)
        firebaseData.putString("CTA_content", data.CTA_text)
        mixpanelData.put("CTA_content", data.CTA_text)

        properties.addAttribute("Image", data.image_url)
        firebaseData.putString("Image", data.image_url)
        mixpanelData.put("Image", data.image_url)

        properties.addAttribute("type", type)
        firebaseData.putString("type", type)
        mixpanelData.put("type", type)

        mixpanel?.track("POP_UP_CTA_CLICKED", mixpanelData)
        firebaseAnalytics.logEvent("POP_UP_CTA_CLICKED", firebaseData)
        MoEAnalyticsHelper.trackEvent(context, "POP_UP_CTA_CLICKED", properties)
    }

    fun paymentPage() {
        // Adds no attributes of its own. Whatever earlier calls left in the bags is sent with this
        // event.
        firebaseAnalytics.logEvent("PAYMENT_PAGE_OPENED", firebaseData)
        mixpanel?.track("PAYMENT_PAGE_OPENED", mixpanelData)
        // fbAnalytics is given the same Bundle as Firebase, so both get identical fields.
        fbAnalytics.logEvent("PAYMENT_PAGE_OPENED", firebaseData)
        MoEAnalyticsHelper.trackEvent(context, "PAYMENT_PAGE_OPENED", properties)


    }

    fun recentClassesClicked(data: Lectures) {

        properties.addAttribute("ClassName", data.name)
        firebaseData.putString("ClassName", data.name)
        mixpanelData.put("ClassName", data.name)

        firebaseAnalytics.logEvent("RECENT_CLASSES_CLICKED", firebaseData)
        mixpanel?.track("RECENT_CLASSES_CLICKED", mixpanelData)
        fbAnalytics.logEvent("RECENT_CLASSES_CLICKED", firebaseData)
        MoEAnalyticsHelper.trackEvent(context, "RECENT_CLASSES_CLICKED", properties)


    }

    /**
     * Defaults to "Home" when the caller gives no screen.
     */
    fun offerPopup(action: String, screenName: String = "Home") {
        properties.addAttribute("ACTION", action)
        firebaseData.putString("ACTION", action)
        mixpanelData.put("ACTION", action)

        properties.addAttribute("ScreenName", screenName)
        firebaseData.putString("ScreenName", screenName)
        mixpanelData.put("ScreenName", screenName)

        mixpanel?.track("OFFER_POP_UP", mixpanelData)
        firebaseAnalytics.logEvent("OFFER_POP_UP", firebaseData)
        MoEAnalyticsHelper.trackEvent(context, "OFFER_POP_UP", properties)

    }

    /**
     * The same event name goes to all three backends, so it has to meet Firebase's naming rules.
     */
    fun reelsData(eventName: String, item: ReelsData) {
        properties.addAttribute("id", item.id)
        firebaseData.putInt("id", item.id)
        mixpanelData.put("id", item.id)

        properties.addAttribute("TeacherName", item.name)
        firebaseData.putString("TeacherName", item.name)
        mixpanelData.put("TeacherName", item.name)

        properties.addAttribute("description", item.description)
        firebaseData.putString("description", item.description)
        mixpanelData.put("description", item.description)

        mixpanel?.track(eventName, mixpanelData)
        firebaseAnalytics.logEvent(eventName, firebaseData)
        MoEAnalyticsHelper.trackEvent(context, eventName, properties)

    }

}
