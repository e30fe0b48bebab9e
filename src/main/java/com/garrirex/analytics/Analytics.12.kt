package com.garrirex.analytics

import android.app.Application
import android.os.Bundle
import com.moengage.core.analytics.MoEAnalyticsHelper
import com.garrirex._database.pdfDownload.NewPdfDownload
import com.garrirex.chat.UsersData
import com.garrirex.model.HomeLiveCourseResponse
import com.garrirex.model.livecoursesdetail.LiveCourseLectureDetail
import com.garrirex.model.mycourse.lecturesModel.LectureModel
import com.garrirex.storyPlayer.StoryData
import org.json.JSONException
import org.json.JSONObject

// Sends screen, course, chat, story and notice-board events to Firebase, Mixpanel, MoEngage
// and Facebook.
class Analytics(private val context: Application) {

    /**
     * Reused by every method and never cleared here, so keys from earlier calls ride along on
     * later events unless overwritten. For example, after moreVideos with courseId 12, a following
     * moreVideosCtaClick still sends CourseId 12 and VideoName.
     */
    private val firebaseData: Bundle = Bundle()
    /**
     * Same carry-over rule as firebaseData. With org.json, put with a null value removes the key
     * instead of storing null.
     */
    private val mixpanelData = JSONObject()

    /**
     * courseId and course_name are added only when non-null. When they are null, a CourseId or
     * CourseName left by an earlier call is still sent.
     */
    fun moreVideos(name: String, teacherName: String, subject: String, isVideoDownloaded: Boolean, courseId: Int?, course_name: String?, chapter_name: String?, orientation: String) {
        properties.addAttribute("VideoName", name)
        properties.addAttribute("VideoDownloaded", isVideoDownloaded)
        properties.addAttribute("Type", "livecourse")
        properties.addAttribute("TeacherName", teacherName)
        // chapter_name may be null. Here and in the Bundle the key is written anyway, but
        // mixpanelData.put drops it.
        properties.addAttribute("ChapterName", chapter_name)
        properties.addAttribute("Subject", subject)
        properties.addAttribute("Orientation", orientation)
        mixpanelData.put("VideoName", name)
        mixpanelData.put("TeacherName", teacherName)
        mixpanelData.put("Subject", subject)
        mixpanelData.put("VideoDownloaded", isVideoDownloaded)
        mixpanelData.put("Type", "livecourse")
        mixpanelData.put("ChapterName", chapter_name)
        mixpanelData.put("Orientation", orientation)
        // courseId is an Int here, so Firebase gets an int, not a string. Keep the same type on
        // every platform that reads this key.
        if(courseId != null){
            mixpanelData.put("CourseId", courseId)
            properties.addAttribute("CourseId", courseId)
            firebaseData.putInt("CourseId", courseId)
        }
        if(course_name != null) {
            firebaseData.putString("CourseName", course_name)
            properties.addAttribute("CourseName", course_name)
            mixpanelData.put("CourseName", course_name)
        }
        firebaseData.putString("VideoName", name)
        firebaseData.putString("TeacherName", teacherName)
        firebaseData.putString("Subject", subject)
        firebaseData.putBoolean("VideoDownloaded", isVideoDownloaded)
        firebaseData.putString("ChapterName", chapter_name)
        firebaseData.putString("Type", "livecourse")
        firebaseData.putString("Orientation", orientation)
        // All four platforms get the same event name. Facebook reuses the Firebase Bundle, so a
        // key added to firebaseData reaches both.
        firebaseAnalytics.logEvent("MORE_VIDEOS_CLICKED", firebaseData)
        mixpanel?.track("MORE_VIDEOS_CLICKED", mixpanelData)
        MoEAnalyticsHelper.trackEvent(context,"MORE_VIDEOS_CLICKED",properties)
        fbAnalytics.logEvent("MORE_VIDEOS_CLICKED",firebaseData)
    }

    fun moreVideosCtaClick(type: String, orientation:String) {
        properties.addAttribute("Type", type)
        properties.addAttribute("Orientation", orientation)
        mixpanelData.put("Type", type)
        mixpanelData.put("Orientation", orientation)
        firebaseData.putString("Type", type)
        firebaseData.putString("Orientation", orientation)
        firebaseAnalytics.logEvent("MORE_VIDEOS_CTA_CLICKED", firebaseData)
        mixpanel?.track("MORE_VIDEOS_CTA_CLICKED", mixpanelData)
        MoEAnalyticsHelper.trackEvent(context,"MORE_VIDEOS_CTA_CLICKED",properties)
        fbAnalytics.logEvent("MORE_VIDEOS_CTA_CLICKED",firebaseData)
    }

    fun meraBatchCtaClick(type: String, name: String) {
        properties.addAttribute("CTA_content", type)
        properties.addAttribute("CourseName", name)
        mixpanelData.put("CTA_content", type)
        mixpanelData.put("CourseName", name)
        firebaseData.putString("CTA_content", type)
        firebaseData.putString("CourseName", name)
        firebaseAnalytics.logEvent("MERA_BATCH_CTA_CLICKED", firebaseData)
        mixpanel?.track("MERA_BATCH_CTA_CLICKED", mixpanelData)
        MoEAnalyticsHelper.trackEvent(context,"MERA_BATCH_CTA_CLICKED",properties)
        fbAnalytics.logEvent("MERA_BATCH_CTA_CLICKED",firebaseData)
    }

    /**
     * The caller chooses eventName, so one method covers every floating popup CTA. Only
     * CTA_content is set here; any other keys come from earlier calls.
     */
    fun floatingpopupCtaClick(type: String, eventName:String) {
        properties.addAttribute("CTA_content", type)
        mixpanelData.put("CTA_content", type)
        firebaseData.putString("CTA_content", type)
        firebaseAnalytics.logEvent(eventName, firebaseData)
        mixpanel?.track(eventName, mixpanelData)
        MoEAnalyticsHelper.trackEvent(context,eventName,properties)
        fbAnalytics.logEvent(eventName,firebaseData)
    }

    /**
     * VideoId is class_id here, while the recorded-course version uses the lecture id. Both go to
     * Firebase as an int.
     */
    fun liveCourseAudioEnabled(data: LiveCourseLectureDetail,event: String){
        properties.addAttribute("CourseName", data.course_name)
        properties.addAttribute("VideoId", data.class_id)
        properties.addAttribute("VideoName", data.name)
        mixpanelData.put("CourseName", data.course_name)
        mixpanelData.put("VideoId", data.class_id)
        mixpanelData.put("VideoName", data.name)
        firebaseData.putString("CourseName", data.course_name)
        firebaseData.putInt("VideoId", data.class_id)
        firebaseData.putString("VideoName", data.name)
        firebaseAnalytics.logEvent(event, firebaseData)
        mixpanel?.track(event, mixpanelData)
        MoEAnalyticsHelper.trackEvent(context,event,properties)
        fbAnalytics.logEvent(event,firebaseData)
    }

    fun recordedCourseAudioEnabled(data: LectureModel,event: String){
        properties.addAttribute("CourseName", data.course_name)
        properties.addAttribute("VideoName", data.name)
        properties.addAttribute("VideoId", data.id)
        mixpanelData.put("CourseName", data.course_name)
        mixpanelData.put("VideoName", data.name)
        mixpanelData.put("VideoId", data.id)
        firebaseData.putString("CourseName", data.course_name)
        firebaseData.putInt("VideoId", data.id)
        firebaseData.putString("VideoName", data.name)
        firebaseAnalytics.logEvent(event, firebaseData)
        mixpanel?.track(event, mixpanelData)
        MoEAnalyticsHelper.trackEvent(context,event,properties)
        fbAnalytics.logEvent(event,firebaseData)
    }

    /**
     * Only Mixpanel is called, and only with the caller's object, not the shared mixpanelData. put
     * writes "from" = "App" into that same object, so the caller sees the key afterwards. If put
     * throws, the event is not tracked and the stack trace is printed.
     */
    fun setData(eventName: String, props: JSONObject) {
        try {
            props.put("from","App")
            mixpanel.track(eventName, props)
        } catch (exception: JSONException) {
            exception.printStackTrace()
        }
    }

    /**
     * channel_name and user_name go under ChannelName and ReceiverName for every chat event name
     * passed in.
     */
    fun chatEvents(event: String,data: UsersData){
        properties.addAttribute("ChannelName", data.channel_name)
        properties.addAttribute("ReceiverName", data.user_name)
        mixpanelData.put("ChannelName", data.channel_name)
        mixpanelData.put("ReceiverName", data.user_name)
        firebaseData.putString("ChannelName", data.channel_name)
        firebaseData.putString("ReceiverName", data.user_name)
        firebaseAnalytics.logEvent(event, firebaseData)
        mixpanel?.track(event, mixpanelData)
        MoEAnalyticsHelper.trackEvent(context,event,properties)
        fbAnalytics.logEvent(event,firebaseData)
    }

    /**
     * title and Type are always written. The slug and image keys are written only when non-empty,
     * so a card without them keeps the values from the card clicked before it.
     */
    fun noticeBoardItemClick(model : NewPdfDownload){
        properties.addAttribute("title", model.title)
        properties.addAttribute("Type", model.type)
        mixpanelData.put("title", model.title)
        mixpanelData.put("Type", model.type)
        firebaseData.putString("title", model.title)
        firebaseData.putString("Type", model.type)
        if(!model.description_image.isNullOrEmpty()) {
            properties.addAttribute("description_image", model.description_image)
            firebaseData.putString("description_image", model.description_image)
            mixpanelData.put("description_image", model.description_image)
        }
        if(!model.description_image_next.isNullOrEmpty()) {
            properties.addAttribute("description_image_next", model.description_image_next)
            firebaseData.putString("description_image_next", model.description_image_next)
            mixpanelData.put("description_image_next", model.description_image_next)
        }
        if(!model.slug.isNullOrEmpty()) {
            properties.addAttribute("slug", model.slug)
            firebaseData.putString("slug", model.slug)
            mixpanelData.put("slug", model.slug)
        }
        if(!model.class_slug.isNullOrEmpty()) {
            properties.addAttribute("class_slug", model.class_slug)
            firebaseData.putString("class_slug", model.class_slug)
            mixpanelData.put("class_slug", model.class_slug)
        }
        if(!model.course_slug.isNullOrEmpty()) {
            properties.addAttribute("course_slug", model.course_slug)
            firebaseData.putString("course_slug", model.course_slug)
            mixpanelData.put("course_slug", model.course_slug)
        }
        firebaseAnalytics.logEvent("NOTICE_BOARD_CARD_CLICKED", firebaseData)
        mixpanel?.track("NOTICE_BOARD_CARD_CLICKED", mixpanelData)
        MoEAnalyticsHelper.trackEvent(context,"NOTICE_BOARD_CARD_CLICKED",properties)
        fbAnalytics.logEvent("NOTICE_BOARD_CARD_CLICKED",firebaseData)
    }

    /**
     * One event name for every shortcut. Type tells them apart.
     */
    fun dynamicShortcutEvents(type : String){
        properties.addAttribute("Type", type)
        mixpanelData.put("Type", type)
        firebaseData.putString("Type", type)
        firebaseAnalytics.logEvent("SHORTCUT_CLICKED", firebaseData)
        mixpanel?.track("SHORTCUT_CLICKED", mixpanelData)
        MoEAnalyticsHelper.trackEvent(context,"SHORTCUT_CLICKED",properties)
        fbAnalytics.logEvent("SHORTCUT_CLICKED",firebaseData)
    }

    /**
     * The story's user_name is sent as TeacherName, matching storyViewedData, so both events group
     * by the same key.
     */
    fun storyClicked(data: StoryData, screenName: String){
        properties.addAttribute("TeacherName", data.user_name)
        mixpanelData.put("TeacherName", data.user_name)
        firebaseData.putString("TeacherName", data.user_name)
        properties.addAttribute("ScreenName", screenName)
        mixpanelData.put("ScreenName", screenName)
        firebaseData.putString("ScreenName", screenName)
        firebaseAnalytics.logEvent("STORY_CLICKED", firebaseData)
        mixpanel?.track("STORY_CLICKED", mixpanelData)
        MoEAnalyticsHelper.trackEvent(context,"STORY_CLICKED",properties)
        fbAnalytics.logEvent("STORY_CLICKED",firebaseData)
    }

    fun storyViewedData(eventName: String, type: String, teacherName:String) {
        properties.addAttribute("TeacherName", teacherName)
        mixpanelData.put("TeacherName", teacherName)
        firebaseData.putString("TeacherName", teacherName)
        properties.addAttribute("Type", type)
        mixpanelData.put("Type", type)
        firebaseData.putString("Type", type)
        firebaseAnalytics.logEvent(eventName, firebaseData)
        mixpanel?.track(eventName, mixpanelData)
        MoEAnalyticsHelper.trackEvent(context,eventName,properties)
        fbAnalytics.logEvent(eventName,firebaseData)
    }

    /**
     * The option's image, url and text go under the short keys icon, web_url and text, the same on
     * every platform.
     */
    fun topBarItemClickEvent(screenName: String, topHeaderOption: HomeLiveCourseResponse.TopHeaderOption) {
        properties.addAttribute("ScreenName", screenName)
        firebaseData.putString("ScreenName", screenName)
        mixpanelData.put("ScreenName", screenName)
        properties.addAttribute("icon", topHeaderOption.header_dynamic_option_image)
        firebaseData.putString("icon", topHeaderOption.header_dynamic_option_image)
        mixpanelData.put("icon", topHeaderOption.header_dynamic_option_image)
        properties.addAttribute("web_url", topHeaderOption.header_dynamic_option_url)
        firebaseData.putString("web_url", topHeaderOption.header_dynamic_option_url)
        mixpanelData.put("web_url", topHeaderOption.header_dynamic_option_url)
        properties.addAttribute("text", topHeaderOption.header_dynamic_option_text)
        firebaseData.putString("text", topHeaderOption.header_dynamic_option_text)
        mixpanelData.put("text", topHeaderOption.header_dynamic_option_text)
        firebaseAnalytics.logEvent("TOP_BAR_ITEM_CLICKED", firebaseData)
        mixpanel?.track("TOP_BAR_ITEM_CLICKED", mixpanelData)
        MoEAnalyticsHelper.trackEvent(context,"TOP_BAR_ITEM_CLICKED",properties)
        fbAnalytics.logEvent("TOP_BAR_ITEM_CLICKED",firebaseData)
    }

}
