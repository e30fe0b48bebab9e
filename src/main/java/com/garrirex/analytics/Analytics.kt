package com.garrirex.analytics

import android.app.Application
import android.os.Bundle
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.moengage.core.Properties
import com.moengage.core.analytics.MoEAnalyticsHelper
import com.garrirex._user.UserService
import com.garrirex.model.coursedetail.CourseDetailModel
import com.garrirex.model.livecoursesdetail.LiveCourseLectureDetail
import com.garrirex.model.mycourse.lecturesModel.LectureModel
import org.json.JSONException
import org.json.JSONObject
import javax.inject.Inject

/**
 * Sends each event to Firebase, Mixpanel, MoEngage and the Facebook logger. The three payload
 * objects below are single instances shared by every call, so a key set by one event stays in all
 * later events until it is overwritten.
 */
class Analytics @Inject constructor() {

    //lazy used for analytic instances
    private val firebaseAnalytics by lazy { createFirebaseAnalytics() }



    private val fbAnalytics by lazy { createFbAnalytics() }
    private val mixpanel by lazy { createMixpanel() }
    /**
     * Uses the Application instance, so none of the SDK clients hold on to an activity.
     */
    private val context by lazy { createContext() }

    /**
     * Resolved from the app component on first use. The init block forces that first use, so this
     * class can only be constructed once YoutTubeApp.instance and its component exist.
     */
    private val userService by lazy { createUserService() }
    /**
     * Mixpanel values keep their native types, such as Int ratings and numeric ids, while
     * firebaseData holds them as strings.
     */
    private val mixpanelData = JSONObject()
    private val properties by lazy { createProperties() }
    /**
     * Must stay declared above the init block, which writes to it; Kotlin runs property
     * initializers and init blocks in declaration order.
     */
    private val firebaseData = Bundle()

    /**
     * Class and Board are read once per instance, so a later change of the user's stream or
     * language does not reach events from this instance. Only the Firebase and Facebook payloads
     * carry them.
     */
    init
    {

        if ((!userService.streaM_NAME.isNullOrEmpty())) {
            firebaseData.putString("Class", userService.streaM_NAME)
        }

        if(!userService.languagE_NAME.isNullOrEmpty()){
            firebaseData.putString("Board", userService.languagE_NAME)
        }

        // Fixed text; it changes only when edited here, not with the build.
        firebaseData.putString("version_name", "6.0.5.5")
    }

    private fun createContext(): Application {
        return YoutTubeApp.instance
    }

    private fun createUserService(): UserService {
        return YoutTubeApp.instance.component.userService()
    }

    /**
     * Method that return the firebase instance
     *
     * @return the [FirebaseAnalytics] instance to be used
     */
    private fun createFirebaseAnalytics(): FirebaseAnalytics {
        return FirebaseAnalytics.getInstance(context)
    }

    private fun createMixpanel(): MixpanelAPI {
        // Debug builds report with DEC_MIXPANEL_TOKEN, release builds with MIXPANEL_TOKEN.
        return if (BuildConfig.DEBUG) {
            MixpanelAPI.getInstance(context, Config.DEC_MIXPANEL_TOKEN)
        } else {
            MixpanelAPI.getInstance(context, Config.MIXPANEL_TOKEN)
        }

    }

    private fun createFbAnalytics(): AppEventsLogger {

        return AppEventsLogger.newLogger(context)
    }


    private fun createProperties(): Properties
    {
        return Properties()
    }



    //track screen opening screen event
    fun screenOpeningEvent(eventName:String,screenName:String)
    {

        // An empty screenName leaves any ScreenName from an earlier call in place, so the event
        // goes out with that older value.
        if (!screenName.isNullOrEmpty()) {
            properties.addAttribute("ScreenName",screenName)
            firebaseData.putString("ScreenName",screenName)
            mixpanelData.put("ScreenName",screenName)
        }



        // The same eventName goes to all four sinks, and the Facebook logger receives the Firebase
        // bundle, including Class and Board.
        firebaseAnalytics.logEvent(eventName, firebaseData)
        if (mixpanel != null){
            mixpanel.track(eventName,mixpanelData)
        }
        MoEAnalyticsHelper.trackEvent(context,eventName,properties)
        fbAnalytics.logEvent(eventName,firebaseData)

    }

    //track continue watching event
    @Throws(JSONException::class)
    fun resumeVideo(screenName:String,totalplayer:String,type:String,videoName:String)
    {

        // Every argument is written unconditionally, so an empty string replaces the earlier value
        // rather than keeping it.
        properties.addAttribute("ScreenName",screenName)
        firebaseData.putString("ScreenName",screenName)
        mixpanelData.put("ScreenName",screenName)

        properties.addAttribute("TotalPlayed",totalplayer)
        firebaseData.putString("TotalPlayed",totalplayer)
        mixpanelData.put("TotalPlayed",totalplayer)

        properties.addAttribute("Type",type)
        firebaseData.putString("Type",type)
        mixpanelData.put("Type",type)

        properties.addAttribute("VideoName",videoName)
        firebaseData.putString("VideoName",videoName)
        mixpanelData.put("VideoName",videoName)


        firebaseAnalytics.logEvent("CONTINUE_WATCHING", firebaseData)
        if (mixpanel != null){
            mixpanel.track("CONTINUE_WATCHING",mixpanelData)
        }
        MoEAnalyticsHelper.trackEvent(context,"CONTINUE_WATCHING",properties)
        fbAnalytics.logEvent("CONTINUE_WATCHING",firebaseData)
    }

    //track free video event
    @Throws(JSONException::class)
    fun videoLikeDownloadCancel(eventName:String,mCourseDetailResponse:CourseDetailModel)
    {




        // VideoId is the course id here. Firebase gets it as text, so 42 becomes "42", while
        // Mixpanel keeps the number.
        properties.addAttribute("VideoId",mCourseDetailResponse.id)
            .addAttribute("VideoName",mCourseDetailResponse.name)
            .addAttribute("Type","freevideo")
            .addAttribute("ScreenName","FreeVideoPage")
            .addAttribute("TeacherName",mCourseDetailResponse.teacher_name)
            .addAttribute("Subject",mCourseDetailResponse.subject)



        firebaseData.putString("VideoId",mCourseDetailResponse.id.toString())
        firebaseData.putString("VideoName",mCourseDetailResponse.name)
        firebaseData.putString("Type","freevideo")
        firebaseData.putString("ScreenName","FreeVideoPage")
        firebaseData.putString("TeacherName",mCourseDetailResponse.teacher_name)
        firebaseData.putString("Subject",mCourseDetailResponse.subject)

        mixpanelData.put("VideoId",mCourseDetailResponse.id)
        mixpanelData.put("VideoName",mCourseDetailResponse.name)
        mixpanelData.put("Type","freevideo")
        mixpanelData.put("ScreenName","FreeVideoPage")
        mixpanelData.put("TeacherName",mCourseDetailResponse.teacher_name)
        mixpanelData.put("Subject",mCourseDetailResponse.subject)


        firebaseAnalytics.logEvent(eventName, firebaseData)
        if (mixpanel != null){
            mixpanel.track(eventName,mixpanelData)
        }
        MoEAnalyticsHelper.trackEvent(context,eventName,properties)
        fbAnalytics.logEvent(eventName,firebaseData)


    }



    //track live class event
    fun liveClassDownloadIon(eventName:String,mCourseDetailResponse:CourseDetailModel)
    {


        // Unlike the free-video events, VideoId comes from course_id and Subject comes from
        // teacher_subjects.
        properties.addAttribute("VideoId",mCourseDetailResponse.course_id)
            .addAttribute("VideoName",mCourseDetailResponse.name)
            .addAttribute("Type","LiveClass")
            .addAttribute("ScreenName","LiveClass")
            .addAttribute("TeacherName",mCourseDetailResponse.teacher_name)
            .addAttribute("Subject",mCourseDetailResponse.teacher_subjects)


        firebaseData.putString("VideoId",mCourseDetailResponse.course_id.toString())
        firebaseData.putString("VideoName",mCourseDetailResponse.name)
        firebaseData.putString("Type","LiveClass")
        firebaseData.putString("ScreenName","LiveClass")
        firebaseData.putString("TeacherName",mCourseDetailResponse.teacher_name)
        firebaseData.putString("Subject",mCourseDetailResponse.teacher_subjects)

        mixpanelData.put("VideoId",mCourseDetailResponse.course_id)
        mixpanelData.put("VideoName",mCourseDetailResponse.name)
        mixpanelData.put("Type","LiveClass")
        mixpanelData.put("ScreenName","LiveClass")
        mixpanelData.put("TeacherName",mCourseDetailResponse.teacher_name)
        mixpanelData.put("Subject",mCourseDetailResponse.teacher_subjects)


        firebaseAnalytics.logEvent(eventName, firebaseData)
        if (mixpanel != null){
            mixpanel.track(eventName,mixpanelData)
        }

        MoEAnalyticsHelper.trackEvent(context,eventName,properties)

        fbAnalytics.logEvent(eventName,firebaseData)
    }





    //track course download
    fun courseDownloadIcon(data:LiveCourseLectureDetail)
    {


        // CourseId and course_name are added here and remain in the shared payloads for later
        // events that do not set them.
        properties.addAttribute("VideoId",data.class_id)
            .addAttribute("VideoName",data.name)
            .addAttribute("Type","LiveCourse")
            .addAttribute("ScreenName","LiveCourseWatchScreenActivity")
            .addAttribute("TeacherName",data.teacher_name)
            .addAttribute("Subject",data.subject)
            .addAttribute("CourseId",data.course_id)
            .addAttribute("course_name",data.course_name)



        firebaseData.putString("VideoId",data.class_id.toString())
        firebaseData.putString("VideoName",data.name)
        firebaseData.putString("Type","LiveCourse")
        firebaseData.putString("ScreenName","LiveCourseWatchScreenActivity")
        firebaseData.putString("TeacherName",data.teacher_name)
        firebaseData.putString("Subject",data.subject)
        firebaseData.putString("CourseId",data.course_id.toString())
        firebaseData.putString("course_name",data.course_name)

        mixpanelData.put("VideoId",data.class_id)
        mixpanelData.put("VideoName",data.name)
        mixpanelData.put("Type","LiveCourse")
        mixpanelData.put("ScreenName","LiveCourseWatchScreenActivity")
        mixpanelData.put("TeacherName",data.teacher_name)
        mixpanelData.put("Subject",data.subject)
        mixpanelData.put("CourseId",data.course_id)
        mixpanelData.put("course_name",data.course_name)


        firebaseAnalytics.logEvent("DOWNLOAD_ICON_CLICKED", firebaseData)
        if (mixpanel != null){
            mixpanel.track("DOWNLOAD_ICON_CLICKED",mixpanelData)
        }
        MoEAnalyticsHelper.trackEvent(context,"DOWNLOAD_ICON_CLICKED",properties)
        fbAnalytics.logEvent("DOWNLOAD_ICON_CLICKED",firebaseData)
    }

    //track course download
    fun freeCourseDownloadIcon(data:LectureModel?)
    {


        // This is the only method that accepts a null model.
        properties.addAttribute("VideoId",data?.id)
            .addAttribute("VideoName",data?.name)
            .addAttribute("Type","premium_recorded_video")
            .addAttribute("TeacherName",data?.teacher_name)
            .addAttribute("CourseId",data?.course_id)
            .addAttribute("course_name",data?.course_name)



        // With null data, Kotlin's toString on a null gives the text "null", so Firebase receives
        // "null" for VideoId and CourseId.
        firebaseData.putString("VideoId",data?.id.toString())
        firebaseData.putString("VideoName",data?.name)
        firebaseData.putString("Type","premium_recorded_video")
        firebaseData.putString("TeacherName",data?.teacher_name)
        firebaseData.putString("CourseId",data?.course_id.toString())
        firebaseData.putString("course_name",data?.course_name)

        // JSONObject.put with a null value removes the key, so with null data these keys drop out
        // of the Mixpanel payload instead of being sent empty.
        mixpanelData.put("VideoId",data?.id)
        mixpanelData.put("VideoName",data?.name)
        mixpanelData.put("Type","premium_recorded_video")
        mixpanelData.put("TeacherName",data?.teacher_name)
        mixpanelData.put("CourseId",data?.course_id)
        mixpanelData.put("course_name",data?.course_name)


        firebaseAnalytics.logEvent("DOWNLOAD_ICON_CLICKED", firebaseData)
        if (mixpanel != null){
            mixpanel.track("DOWNLOAD_ICON_CLICKED",mixpanelData)
        }
        MoEAnalyticsHelper.trackEvent(context,"DOWNLOAD_ICON_CLICKED",properties)
        fbAnalytics.logEvent("DOWNLOAD_ICON_CLICKED",firebaseData)
    }



    // submit rating
    @Throws(JSONException::class)
    fun submitRating(eventName:String,mCourseDetailResponse:CourseDetailModel,rating:Int)
    {


        properties.addAttribute("VideoId",mCourseDetailResponse.id)
            .addAttribute("VideoName",mCourseDetailResponse.name)
            .addAttribute("Type","freevideo")
            .addAttribute("ScreenName","FreeVideoPage")
            .addAttribute("TeacherName",mCourseDetailResponse.teacher_name)
            .addAttribute("Subject",mCourseDetailResponse.subject)
            .addAttribute("RATING",rating)



        // All Firebase values are strings, so VideoId and RATING are converted first.
        firebaseData.putString("VideoId",mCourseDetailResponse.id.toString())
        firebaseData.putString("VideoName",mCourseDetailResponse.name)
        firebaseData.putString("Type","freevideo")
        firebaseData.putString("ScreenName","FreeVideoPage")
        firebaseData.putString("TeacherName",mCourseDetailResponse.teacher_name)
        firebaseData.putString("Subject",mCourseDetailResponse.subject)
        // A rating of 4 is sent as "4" to Firebase and as the Int 4 to Mixpanel and MoEngage.
        firebaseData.putString("RATING",rating.toString())

        mixpanelData.put("VideoId",mCourseDetailResponse.id)
        mixpanelData.put("VideoName",mCourseDetailResponse.name)
        mixpanelData.put("Type","freevideo")
        mixpanelData.put("ScreenName","FreeVideoPage")
        mixpanelData.put("TeacherName",mCourseDetailResponse.teacher_name)
        mixpanelData.put("Subject",mCourseDetailResponse.subject)
        mixpanelData.put("RATING",rating)



        firebaseAnalytics.logEvent(eventName, firebaseData)
        if (mixpanel != null){
            mixpanel.track(eventName,mixpanelData)
        }
        MoEAnalyticsHelper.trackEvent(context,eventName,properties)
        fbAnalytics.logEvent(eventName,firebaseData)
    }


    // track see all click
    fun seeAll(type:String,screenName:String,sectionName:String,tabName:String="")
    {


        // An empty tabName keeps the TabName of an earlier call rather than clearing it.
        if (!tabName.isNullOrEmpty()) {
            properties.addAttribute("TabName", tabName)
            firebaseData.putString("TabName", tabName)
            mixpanelData.put("TabName", tabName)
        }

        properties.addAttribute("Type",type)
            .addAttribute("ScreenName",screenName)
            .addAttribute("SectionName",sectionName)


        firebaseData.putString("Type",type)
        firebaseData.putString("ScreenName",screenName)
        firebaseData.putString("SectionName",sectionName)


        mixpanelData.put("Type",type)
        mixpanelData.put("ScreenName",screenName)
        mixpanelData.put("SectionName",sectionName)



        firebaseAnalytics.logEvent("SEE_ALL", firebaseData)
        if (mixpanel != null){
            mixpanel.track("SEE_ALL",mixpanelData)
        }
        MoEAnalyticsHelper.trackEvent(context,"SEE_ALL",properties)
        fbAnalytics.logEvent("SEE_ALL",firebaseData)
    }



    // to track intro screen
    @Throws(JSONException::class)
    fun introScreen(eventName:String,screenName:String,ctaText:String="")
    {

        properties.addAttribute("ScreenName",screenName)
        firebaseData.putString("ScreenName",screenName)
        mixpanelData.put("ScreenName",screenName)

        // An empty ctaText leaves any earlier CTA_content attached to this event.
        if (!ctaText.isNullOrEmpty())
        {
            properties.addAttribute("CTA_content",ctaText)
            firebaseData.putString("CTA_content",ctaText)
            mixpanelData.put("CTA_content",ctaText)
        }


        firebaseAnalytics.logEvent(eventName, firebaseData)
        if (mixpanel != null){
            mixpanel.track(eventName,mixpanelData)
        }
        MoEAnalyticsHelper.trackEvent(context,eventName,properties)
        fbAnalytics.logEvent(eventName,firebaseData)


    }



    // to track back pressed button
    fun backPressed(eventName:String,screenName:String)
    {


        // Only ScreenName is set here, so every other key still holds whatever earlier events
        // left.
        mixpanelData.put("ScreenName",screenName)
        firebaseData.putString("ScreenName",screenName)
        properties.addAttribute("ScreenName",screenName)


        firebaseAnalytics.logEvent(eventName, firebaseData)
        if (mixpanel != null){
            mixpanel.track(eventName,mixpanelData)
        }
        MoEAnalyticsHelper.trackEvent(context,eventName,properties)
        fbAnalytics.logEvent(eventName,firebaseData)


    }
}
