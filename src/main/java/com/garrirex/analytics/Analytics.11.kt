package com.garrirex.analytics

import android.os.Bundle
import com.moengage.core.Properties
import com.moengage.core.analytics.MoEAnalyticsHelper
import com.moengage.inapp.model.SelfHandledCampaignData
import com.garrirex.MyApplication
import com.garrirex.model.downloadedDetails.Video
import com.garrirex.podcast.PodcastData
import io.branch.referral.util.BranchEvent
import org.json.JSONException
import org.json.JSONObject

// Event-tracking methods that fill the shared Firebase and Mixpanel payloads and send each
// event to the analytics services.
class Analytics {
    /**
     * Both payloads live as long as this instance and are never cleared, so every key a method
     * puts stays and is sent again with later events from any method. For example, "couponCode"
     * from giftPopup still rides along on a later PDF_VIEW.
     */
    private val mixpanelData = JSONObject()
    private val firebaseData = Bundle()

    /**
     * Records OPEN_PODCAST with the same keys in all three services. An empty screenName adds no
     * ScreenName key, so any ScreenName left by an earlier call is what gets sent.
     */
    fun openPodcast(
        heading: String,
        id: Int,
        screenName: String = ""
    ) {
        if (screenName.isNotEmpty()) {
            properties.addAttribute("ScreenName", screenName)
            firebaseData.putString("ScreenName", screenName)
            mixpanelData.put("ScreenName", screenName)
        }

        properties.addAttribute("id", id)
        firebaseData.putInt("id", id)
        mixpanelData.put("id", id)

        properties.addAttribute("title", heading)
        firebaseData.putString("title", heading)
        mixpanelData.put("title", heading)

        // The ?. call skips Mixpanel when it is null. Firebase and MoEngage are still sent.
        mixpanel?.track("OPEN_PODCAST", mixpanelData)
        firebaseAnalytics.logEvent("OPEN_PODCAST", firebaseData)
        MoEAnalyticsHelper.trackEvent(context, "OPEN_PODCAST", properties)

    }

    /**
     * The caller chooses the event name. TotalPlayed is only added when positive, so 0 (the
     * default) leaves any earlier TotalPlayed in the shared payloads.
     */
    fun podcastData(eventName: String, item: PodcastData, totalPlayed: Int = 0) {

        properties.addAttribute("id", item.id)
        firebaseData.putInt("id", item.id)
        mixpanelData.put("id", item.id)

        properties.addAttribute("Heading", item.heading)
        firebaseData.putString("Heading", item.heading)
        mixpanelData.put("Heading", item.heading)

        properties.addAttribute("Sub Heading", item.subheading)
        firebaseData.putString("Sub Heading", item.subheading)
        mixpanelData.put("Sub Heading", item.subheading)
        if (totalPlayed > 0) {
            properties.addAttribute("TotalPlayed", totalPlayed)
            firebaseData.putInt("TotalPlayed", totalPlayed)
            mixpanelData.put("TotalPlayed", totalPlayed)
        }
        mixpanel?.track(eventName, mixpanelData)
        firebaseAnalytics.logEvent(eventName, firebaseData)
        MoEAnalyticsHelper.trackEvent(context, eventName, properties)
    }

    /**
     * Coupon and type are optional: empty strings add nothing, and any value left under those keys
     * by an earlier call is sent.
     */
    fun giftPopup(
        eventName: String,
        screenName: String,
        coupon: String = "",
        type: String = ""
    ) {
        properties.addAttribute("ScreenName", screenName)
        firebaseData.putString("ScreenName", screenName)
        mixpanelData.put("ScreenName", screenName)
        if (coupon.isNotEmpty()) {
            properties.addAttribute("couponCode", coupon)
            firebaseData.putString("couponCode", coupon)
            mixpanelData.put("couponCode", coupon)
        }

        if (type.isNotEmpty()) {
            properties.addAttribute("type", type)
            firebaseData.putString("type", type)
            mixpanelData.put("type", type)
        }

        mixpanel?.track(eventName, mixpanelData)
        firebaseAnalytics.logEvent(eventName, firebaseData)
        MoEAnalyticsHelper.trackEvent(context, eventName, properties)

    }

    fun gridOption(eventName: String, screenName: String, eventType: String, iconText: String) {
        properties.addAttribute("ScreenName", screenName)
        firebaseData.putString("ScreenName", screenName)
        mixpanelData.put("ScreenName", screenName)

        properties.addAttribute("type", eventType)
        firebaseData.putString("type", eventType)
        mixpanelData.put("type", eventType)

        properties.addAttribute("text", iconText)
        firebaseData.putString("text", iconText)
        mixpanelData.put("text", iconText)

        mixpanel?.track(eventName, mixpanelData)
        firebaseAnalytics.logEvent(eventName, firebaseData)
        MoEAnalyticsHelper.trackEvent(context, eventName, properties)
    }

    /**
     * Sends the caller's own payloads rather than the shared ones, so nothing set by other methods
     * goes with LIVE_STREAMING_WATCHED and nothing from here carries over.
     */
    fun liveStreamingWatched(properties: Properties, mixdata: JSONObject, dataBundle: Bundle) {
        MoEAnalyticsHelper.trackEvent(context, "LIVE_STREAMING_WATCHED", properties)
        firebaseAnalytics.logEvent("LIVE_STREAMING_WATCHED", dataBundle)
        mixpanel.track("LIVE_STREAMING_WATCHED", mixdata)

    }

    /**
     * Reports SHARE_CLICKED for a PDF. UniquePdfId is only added when non-zero.
     */
    fun sharePdf(pdfUrl: String, uniqueId: Int, isOffline: Boolean) {
        firebaseData.putString("ScreenName", "PdfViewPage")
        firebaseData.putString("SHARE_TYPE", "PDF")
        firebaseData.putBoolean("IsOffline", isOffline)

        properties.addAttribute("ScreenName", "PdfViewPage")
        properties.addAttribute("SHARE_TYPE", "PDF")
        properties.addAttribute("IsOffline", isOffline)
        properties.addAttribute("PdfUrl", pdfUrl)

        firebaseData.putString("PdfUrl", pdfUrl)

        if (uniqueId != 0) {

            properties.addAttribute("UniquePdfId", uniqueId)

            firebaseData.putInt("UniquePdfId", uniqueId)
        }
        // A JSONException from a put is printed and swallowed, so the event is still tracked with
        // whatever keys were added before the failure.
        try {
            mixpanelData.put("ScreenName", "PdfViewPage")
            mixpanelData.put("SHARE_TYPE", "PDF")
            mixpanelData.put("IsOffline", isOffline)
            mixpanelData.put("PdfUrl", pdfUrl)
            if (uniqueId != 0) {
                mixpanelData.put("UniquePdfId", uniqueId)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }


        // The !! throws NullPointerException when mixpanel is null. Firebase and MoEngage are then
        // never reached for this call.
        mixpanel!!.track("SHARE_CLICKED", mixpanelData)
        firebaseAnalytics.logEvent("SHARE_CLICKED", firebaseData)
        MoEAnalyticsHelper.trackEvent(context, "SHARE_CLICKED", properties)

    }

    /**
     * Only non-empty strings and non-zero ids are added. ScreenName and IsOffline are always sent,
     * with ScreenName defaulting to "PdfViewScreen".
     */
    fun pdfView(
        pdfUrl: String,
        uniqueId: Int,
        isOffline: Boolean,
        ebookName: String,
        pdfTitle: String,
        chapterName: String,
        courseName: String,
        teacherName: String,
        sectionName: String,
        type: String,
        courseId: Int = 0,
        classId: Int = 0,
        screenName: String = "PdfViewScreen"
    ) {
        firebaseData.putString("ScreenName", screenName)
        mixpanelData.put("ScreenName", screenName)
        properties.addAttribute("ScreenName", screenName)

        firebaseData.putBoolean("IsOffline", isOffline)
        mixpanelData.put("IsOffline", isOffline)
        properties.addAttribute("IsOffline", isOffline)

        if (pdfUrl.isNotEmpty()) {
            firebaseData.putString("PdfUrl", pdfUrl)
            properties.addAttribute("PdfUrl", pdfUrl)
            mixpanelData.put("PdfUrl", pdfUrl)
        }

        if (uniqueId != 0) {
            firebaseData.putInt("UniquePdfId", uniqueId)
            properties.addAttribute("UniquePdfId", uniqueId)
            mixpanelData.put("UniquePdfId", uniqueId)
        }

        if (ebookName.isNotEmpty()) {
            firebaseData.putString("ebook", ebookName)
            mixpanelData.put("ebook", ebookName)
            properties.addAttribute("ebook", ebookName)
        }

        if (pdfTitle.isNotEmpty()) {
            firebaseData.putString("pdfTitle", pdfTitle)
            mixpanelData.put("pdfTitle", pdfTitle)
            properties.addAttribute("pdfTitle", pdfTitle)
        }

        if (chapterName.isNotEmpty()) {
            firebaseData.putString("ChapterName", chapterName)
            mixpanelData.put("ChapterName", chapterName)
            properties.addAttribute("ChapterName", chapterName)
        }

        if (courseName.isNotEmpty()) {
            firebaseData.putString("course_name", courseName)
            mixpanelData.put("course_name", courseName)
            properties.addAttribute("course_name", courseName)
        }

        if (teacherName.isNotEmpty()) {
            firebaseData.putString("teacher_name", teacherName)
            mixpanelData.put("teacher_name", teacherName)
            properties.addAttribute("teacher_name", teacherName)
        }

        if (sectionName.isNotEmpty()) {
            firebaseData.putString("SectionName", sectionName)
            mixpanelData.put("SectionName", sectionName)
            properties.addAttribute("SectionName", sectionName)
        }

        if (type.isNotEmpty()) {
            firebaseData.putString("type", type)
            mixpanelData.put("type", type)
            properties.addAttribute("type", type)
        }

        if (courseId != 0) {
            firebaseData.putInt("CourseId", courseId)
            mixpanelData.put("CourseId", courseId)
            properties.addAttribute("CourseId", courseId)
        }

        if (classId != 0) {
            firebaseData.putInt("class_id", classId)
            mixpanelData.put("class_id", classId)
            properties.addAttribute("class_id", classId)
        }

        // Firebase is logged first here, so a null mixpanel at the !! below still leaves PDF_VIEW
        // recorded in Firebase.
        firebaseAnalytics.logEvent("PDF_VIEW", firebaseData)
        mixpanel!!.track("PDF_VIEW", mixpanelData)
        MoEAnalyticsHelper.trackEvent(context, "PDF_VIEW", properties)
    }

    /**
     * Every call reports exactly one event: shown = true gives POP_UP_SHOWN, false gives
     * POP_UP_CLICKED. ScreenName is fixed so these events can be told apart from in-app screens.
     */
    fun setMoengageAnalytics(inAppCampaign: SelfHandledCampaignData, shown: Boolean) {
        firebaseData.putString("Campaign_Id", inAppCampaign.campaignData.campaignId)
        mixpanelData.put("Campaign_Id", inAppCampaign.campaignData.campaignId)
        properties.addAttribute(
            "Campaign_Id",
            inAppCampaign.campaignData.campaignId
        )

        firebaseData.putString("Campaign_Name", inAppCampaign.campaignData.campaignName)
        mixpanelData.put("Campaign_Name", inAppCampaign.campaignData.campaignName)
        properties.addAttribute(
            "Campaign_Name",
            inAppCampaign.campaignData.campaignName
        )


        firebaseData.putString("ScreenName", "isFromMoEngageInAppNotification")
        mixpanelData.put("ScreenName", "isFromMoEngageInAppNotification")
        properties.addAttribute("ScreenName", "isFromMoEngageInAppNotification")
        if (shown) {
            firebaseAnalytics.logEvent("POP_UP_SHOWN", firebaseData)
            mixpanel.track("POP_UP_SHOWN", mixpanelData)
            MoEAnalyticsHelper.trackEvent(context, "POP_UP_SHOWN", properties)
        } else {
            firebaseAnalytics.logEvent("POP_UP_CLICKED", firebaseData)
            mixpanel.track("POP_UP_CLICKED", mixpanelData)
            MoEAnalyticsHelper.trackEvent(context, "POP_UP_CLICKED", properties)
        }
    }

    /**
     * The version name is a literal here, not read from the build, so it must be edited by hand to
     * stay in step. Branch gets its own event built from scratch and sees none of the shared keys.
     */
    fun boardAnalytics(name: String) {
        firebaseData.putString("Board", name)
        firebaseData.putString("version_name", "6.0.5.5")
        firebaseData.putString("mobile_number", userService.mobile)
        firebaseAnalytics.logEvent("BOARD_SELECTED", firebaseData)

        // The Mixpanel payload gets no mobile_number here, unlike Firebase, MoEngage and Branch.
        mixpanelData.put("Board", name)
        mixpanelData.put("version_name", "6.0.5.5")
        mixpanel.track("BOARD_SELECTED", mixpanelData)

        properties.addAttribute("Board", name)
        properties.addAttribute("version_name", "6.0.5.5")
        properties.addAttribute("mobile_number", userService.mobile)
        MoEAnalyticsHelper.trackEvent(context, "BOARD_SELECTED", properties)
        BranchEvent("BOARD_SELECTED")
            .addCustomDataProperty("version_name", "6.0.5.5")
            .addCustomDataProperty("Board", name)
            .addCustomDataProperty("mobile_number", userService.mobile)
            .logEvent(MyApplication.instance)
    }

    /**
     * Same shape as boardAnalytics, but mobile_number also goes to Mixpanel.
     */
    fun classSelectionEvent(mStreamName: String) {
        firebaseData.putString("Class", mStreamName)
        firebaseData.putString("version_name", "6.0.5.5")
        firebaseData.putString("mobile_number", userService.mobile)
        firebaseAnalytics.logEvent("CLASS_SELECTED", firebaseData)

        mixpanelData.put("Class", mStreamName)
        mixpanelData.put("version_name", "6.0.5.5")
        mixpanelData.put("mobile_number", userService.mobile)
        mixpanel.track("CLASS_SELECTED", mixpanelData)

        properties.addAttribute("Class", mStreamName)
        properties.addAttribute("version_name", "6.0.5.5")
        properties.addAttribute("mobile_number", userService.mobile)
        MoEAnalyticsHelper.trackEvent(context, "CLASS_SELECTED", properties)
        BranchEvent("CLASS_SELECTED")
            .addCustomDataProperty("Class", mStreamName)
            .addCustomDataProperty("mobile_number", userService.mobile)
            .addCustomDataProperty("version_name", "6.0.5.5")
            .logEvent(MyApplication.instance)


    }

    /**
     * Counts and durations are sent as strings, so the services store them as text. For example, a
     * totalTime of 120 arrives as "120", not the number 120.
     */
    fun downloadAnalytics(video: Video) {
        firebaseData.putString("TotalPlayed", video.totalTime.toString())
        firebaseData.putString("Player", video.type)
        firebaseData.putString("videos", video.totalVideos.toString())
        firebaseData.putString("VideoName", video.title)

        firebaseAnalytics.logEvent("DOWNLOADED_VIDEO_PLAYED", firebaseData)

        mixpanelData.put("TotalPlayed", video.totalTime.toString())
        mixpanelData.put("Player", video.type)
        mixpanelData.put("videos", video.totalVideos.toString())
        mixpanelData.put("VideoName", video.title)
        mixpanel.track("DOWNLOADED_VIDEO_PLAYED", mixpanelData)

        properties.addAttribute("TotalPlayed", video.totalTime.toString())
        properties.addAttribute("Player", video.type)
        properties.addAttribute("videos", video.totalVideos.toString())
        properties.addAttribute("VideoName", video.title)

        MoEAnalyticsHelper.trackEvent(context, "DOWNLOADED_VIDEO_PLAYED", properties)
    }

    /**
     * Quality goes into the Firebase payload, but no Firebase event is logged here. The key is
     * only sent with the next Firebase event from this instance. VideoName goes to Mixpanel and
     * MoEngage only.
     */
    fun qualityChanged(quality: String, videoName: String) {
        firebaseData.putString("Quality", quality)
        mixpanelData.put("Quality", quality)
        mixpanelData.put("VideoName", videoName)
        mixpanel.track("QUALITY_CHANGED", mixpanelData)

        properties.addAttribute("Quality", quality)
        properties.addAttribute("VideoName", videoName)
        MoEAnalyticsHelper.trackEvent(context, "QUALITY_CHANGED", properties)

    }

    /**
     * Firebase and MoEngage are sent before Mixpanel. If the mixpanel call below throws, those two
     * are already recorded.
     */
    fun applicationClosed(reason: String) {
        mixpanelData.put("Reason", reason)
        properties.addAttribute("Reason", reason)
        firebaseData.putString("Reason", reason)
        firebaseAnalytics.logEvent("APPLICATION_CLOSED", firebaseData)
        MoEAnalyticsHelper.trackEvent(context, "APPLICATION_CLOSED", properties)
        mixpanel.track("APPLICATION_CLOSED", mixpanelData)
    }

}
