/*
 * Sends app interactions as named events to Firebase Analytics, Mixpanel, MoEngage and the
 * Facebook app-events logger. Branch gets its own events for a few login, onboarding and
 * bottom-bar actions. Most methods write attributes into three payload fields and then log one
 * event name to each destination: a Bundle shared by Firebase and the Facebook logger, a
 * JSONObject for Mixpanel, and a MoEngage Properties. Nothing clears those payloads, so every key
 * written by any call rides on later events until another call overwrites it. SDK handles and the
 * context are created lazily, and the init block seeds the Bundle from a UserService.
 */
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
import com.garrirex.coursedetail.livecourse.model.LiveCourseDataResponse
import com.garrirex.model.EducatorDetails.EducatorDetailModel
import com.garrirex.model.HomeLiveCourseResponse
import com.garrirex.model.bundleDetails.BundleDetailModel
import com.garrirex.subscribe.model.Plan
import android.content.Context
import com.garrirex.model.bundleList.BundleResponse
import timber.log.Timber
import com.garrirex._profile.ui.OptionsData
import com.garrirex.MyApplication
import com.garrirex.model.UserInfo
import io.branch.referral.Branch
import io.branch.referral.util.BranchEvent
import java.util.Date
import com.garrirex._testseries.quizresult.model.QuizResultModel
import com.garrirex.model.videodetail.VideoDetailData
import com.garrirex._database.pdfDownload.NewPdfDownload
import com.garrirex.agora.network.LiveClassAnalyticsData
import com.garrirex.coursedetail.livecourse.model.Lectures
import com.garrirex.storyPlayer.ReelsData
import com.moengage.inapp.model.SelfHandledCampaignData
import com.garrirex.model.downloadedDetails.Video
import com.garrirex.podcast.PodcastData
import com.garrirex.chat.UsersData
import com.garrirex.storyPlayer.StoryData
import com.garrirex.BuildConfig
import android.content.res.Configuration
import com.garrirex.labs.data.LabAdData
import com.garrirex.labs.data.LabClassModel
import com.garrirex.chat.GroupData
import com.garrirex.model.livecoursesdetail.Notes
import com.garrirex.testsheet.SubjectiveTest

/**
 * Has an empty injectable constructor and resolves every collaborator itself. Each instance owns
 * its own three payloads, so keys carried between events are shared only among calls made on the
 * same instance. The class carries no scope annotation, so how many instances exist is decided by
 * the injection setup.
 */
class Analytics @Inject constructor() {

    //lazy used for analytic instances
    private val firebaseAnalytics by lazy { createFirebaseAnalytics() }



    /**
     * Facebook app-events logger, built on first use. Every method that uses it passes the shared
     * Bundle, so it receives the same keys Firebase gets, including those left by earlier calls.
     */
    private val fbAnalytics by lazy { createFbAnalytics() }
    /**
     * Mixpanel handle, built on first use. Its events take the shared mixpanelData JSONObject,
     * except in the few methods that pass a freshly built one.
     */
    private val mixpanel by lazy { createMixpanel() }
    /**
     * The Application from createContext, resolved on first use rather than at construction. The
     * init block never reads it, so a missing application instance only surfaces on the first call
     * that needs a context or an SDK handle.
     */
    private val context by lazy { createContext() }

    /**
     * Resolved from the app component on first use. The init block forces that first use, so this
     * class can only be constructed once MyApplication.instance exists.
     */
    private val userService by lazy { createUserService() }
    /**
     * Single Mixpanel payload reused by every tracking method. JSONObject.put replaces an existing
     * key, and put with a null value removes the key. A null argument can therefore erase a value
     * that an earlier event left behind.
     */
    private val mixpanelData = JSONObject()
    /**
     * MoEngage attribute set shared by all MoEngage events. addAttribute returns the same object,
     * which is why several methods chain calls on it.
     */
    private val properties by lazy { createProperties() }
    /**
     * Must stay declared above the init block. Kotlin runs property initializers and init blocks
     * in textual order, so moving this below would leave it unassigned when init writes to it, and
     * construction would fail with a NullPointerException. Bundle.putX replaces both a key's value
     * and its type, so a key such as CourseId holds whatever type the last writer used.
     */
    private val firebaseData = Bundle()

    /**
     * Runs once per instance and is the first read of userService, so constructing this class
     * builds the UserService. Only the Bundle is seeded; the Mixpanel and MoEngage payloads start
     * empty.
     */
    init
    {

        // Class and Board are added only when non-empty. For example, a null streamName with
        // languageName set leaves the Bundle holding Board and version_name only.
        if ((!userService.streamName.isNullOrEmpty())) {
            firebaseData.putString("Class", userService.streamName)
        }

        if(!userService.languageName.isNullOrEmpty()){
            firebaseData.putString("Board", userService.languageName)
        }

        // Version name goes in unconditionally. Several login and selection methods rewrite it
        // later with the same build constant.
        firebaseData.putString("version_name", BuildConfig.VERSION_NAME)
    }

    /**
     * The !! turns a null application instance into a NullPointerException at the first use of
     * context.
     */
    private fun createContext(): Application {
        return MyApplication.getInstance()!!
    }

    /**
     * Every user value this class reads (streamName, languageName, userId, name, mobile, email and
     * the two flags) comes from this one UserService per Analytics instance.
     */
    private fun createUserService(): UserService {
        return UserService()
    }

    /**
     * Method that return the firebase instance
     *
     * @return the [FirebaseAnalytics] instance to be used
     */
    private fun createFirebaseAnalytics(): FirebaseAnalytics {
        // Takes the application from the lazy context field, so the handle is bound to the app
        // rather than to an activity.
        return FirebaseAnalytics.getInstance(context)
    }

    /**
     * The DEBUG build flag picks which getInstance call runs. Both pass the application context,
     * and the lazy mixpanel field caches the returned handle.
     */
    private fun createMixpanel(): MixpanelAPI {
        return if (BuildConfig.DEBUG) {
            MixpanelAPI.getInstance(context, "YOUR_MIXPANEL_TOKEN")
        } else {
            MixpanelAPI.getInstance(context, "YOUR_MIXPANEL_TOKEN")
        }

    }

    private fun createFbAnalytics(): AppEventsLogger {

        // Built from the application context. The lazy fbAnalytics field caches the logger, so
        // this runs once per instance.
        return AppEventsLogger.newLogger(context)
    }


    private fun createProperties(): Properties
    {
        // A new, empty Properties. It is created only once because the lazy properties field
        // caches it.
        return Properties()
    }



    //track screen opening screen event
    fun screenOpeningEvent(eventName:String,screenName:String)
    {

        // ScreenName is written only when non-empty. With an empty name the event still goes out,
        // carrying whatever ScreenName an earlier call stored. For example, after backPressed(x,
        // "Home"), screenOpeningEvent("OPEN", "") sends ScreenName Home to all four destinations.
        if (!screenName.isNullOrEmpty()) {
            properties.addAttribute("ScreenName",screenName)
            firebaseData.putString("ScreenName",screenName)
            mixpanelData.put("ScreenName",screenName)
        }



        // Destination order in this method is Firebase, Mixpanel, MoEngage, and then the Facebook
        // logger with the same Bundle Firebase received.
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

        // Records a continue-watching event under the fixed name CONTINUE_WATCHING, with all four
        // values written as strings. courseVideoViewed and reelsPlayed store TotalPlayed as a
        // number, so whichever method ran last decides the type that later events carry.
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




        // The caller chooses the event name, but the attributes always describe a free video.
        // VideoId goes to MoEngage and Mixpanel as the model's id, and to the Bundle as its text
        // form because putString needs a String; for example, id 57 becomes "57" there. Type and
        // ScreenName are fixed literals.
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


        // Same shape as videoLikeDownloadCancel, but VideoId is the model's course_id and Subject
        // comes from teacher_subjects. Type and ScreenName are both LiveClass. The Bundle again
        // receives the id as text.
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


        // Always logs DOWNLOAD_ICON_CLICKED, the same name freeCourseDownloadIcon uses; the Type
        // value, LiveCourse here, tells the two apart. VideoId is the lecture's class_id and
        // CourseId its course_id. Both become text in the Bundle and keep their original type for
        // Mixpanel and MoEngage.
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


        // Accepts a null lecture. In that case data?.id.toString() yields the text "null" for
        // VideoId and CourseId in the Bundle, and the other Bundle keys hold null. Each
        // mixpanelData.put with a null value removes its key, so VideoId, VideoName, TeacherName,
        // CourseId and course_name vanish from Mixpanel's payload, including values left by
        // earlier events.
        properties.addAttribute("VideoId",data?.id)
            .addAttribute("VideoName",data?.name)
            .addAttribute("Type","premium_recorded_video")
            .addAttribute("TeacherName",data?.teacher_name)
            .addAttribute("CourseId",data?.course_id)
            .addAttribute("course_name",data?.course_name)



        // No ScreenName or Subject is written in this method, so any left by an earlier call goes
        // out with this event.
        firebaseData.putString("VideoId",data?.id.toString())
        firebaseData.putString("VideoName",data?.name)
        firebaseData.putString("Type","premium_recorded_video")
        firebaseData.putString("TeacherName",data?.teacher_name)
        firebaseData.putString("CourseId",data?.course_id.toString())
        firebaseData.putString("course_name",data?.course_name)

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


        // Like videoLikeDownloadCancel, plus a RATING value. The Int goes to MoEngage and Mixpanel
        // as a number and to the Bundle as text; for example, rating 4 becomes "4".
        // liveClassRatingPopup later writes RATING with putInt, which replaces the Bundle entry's
        // type.
        properties.addAttribute("VideoId",mCourseDetailResponse.id)
            .addAttribute("VideoName",mCourseDetailResponse.name)
            .addAttribute("Type","freevideo")
            .addAttribute("ScreenName","FreeVideoPage")
            .addAttribute("TeacherName",mCourseDetailResponse.teacher_name)
            .addAttribute("Subject",mCourseDetailResponse.subject)
            .addAttribute("RATING",rating)



        firebaseData.putString("VideoId",mCourseDetailResponse.id.toString())
        firebaseData.putString("VideoName",mCourseDetailResponse.name)
        firebaseData.putString("Type","freevideo")
        firebaseData.putString("ScreenName","FreeVideoPage")
        firebaseData.putString("TeacherName",mCourseDetailResponse.teacher_name)
        firebaseData.putString("Subject",mCourseDetailResponse.subject)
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


        // TabName is optional. With the default empty string nothing is written, yet a TabName
        // stored by an earlier seeAll still goes out. For example, seeAll(a, b, c, "Maths")
        // followed by seeAll(a, b, c) sends TabName Maths both times under SEE_ALL.
        if (!tabName.isNullOrEmpty()) {
            properties.addAttribute("TabName", tabName)
            firebaseData.putString("TabName", tabName)
            mixpanelData.put("TabName", tabName)
        }

        // Type, ScreenName and SectionName are always overwritten, so these three keys reflect the
        // current call.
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

        // ScreenName is always written, but CTA_content only when ctaText is non-empty. An empty
        // call therefore keeps any CTA_content left by an earlier intro screen, banner or popup
        // event.
        properties.addAttribute("ScreenName",screenName)
        firebaseData.putString("ScreenName",screenName)
        mixpanelData.put("ScreenName",screenName)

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


        // Writes ScreenName in Mixpanel, Bundle, MoEngage order. The order makes no difference,
        // because nothing is sent until all three payloads are updated.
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

    /**
     * Marks the user as subscribed in Mixpanel's people profile and as a Firebase user property,
     * then sends SUBSCRIBED with whatever the payloads hold. The Facebook logger is not called.
     * The backslash stops Kotlin from reading $Subscribed as a string template, so the key sent is
     * literally $Subscribed.
     */
    fun subscribed() {
        mixpanel!!.people.set("\$Subscribed", true)
        firebaseAnalytics.setUserProperty("subscribed", "yes")
        firebaseAnalytics.logEvent("SUBSCRIBED", firebaseData)
        mixpanel?.track("SUBSCRIBED", mixpanelData)
        MoEAnalyticsHelper.trackEvent(context, "SUBSCRIBED", properties)
        // Links the people profile to the current userId from UserService. This runs after the
        // track call above.
        mixpanel?.people?.identify(userService.userId.toString())
    }



    /**
     * Adds no attributes, so COUPON_VIEWED carries only what earlier calls and the init block left
     * in the payloads.
     */
    fun couponViewed() {
        firebaseAnalytics.logEvent("COUPON_VIEWED", firebaseData)
        mixpanel?.track("COUPON_VIEWED", mixpanelData)
        fbAnalytics.logEvent("COUPON_VIEWED", firebaseData)
        MoEAnalyticsHelper.trackEvent(context, "COUPON_VIEWED", properties)
    }

    /**
     * Sets profile values in two places. They become user-level properties through Mixpanel people
     * and MoEngage user attributes. They are also written as event attributes into the shared
     * payloads, where Email, Phone, gender and dob then ride on every later event from this
     * instance until overwritten. ScreenName is fixed to User Profile Page before PROFILE_SAVED is
     * sent.
     */
    fun updateProfile(email: String, phone: String, name: String, gender: String, dob: String) {
        mixpanel!!.people.set("\$name", name)
        mixpanel!!.people.set("\$email", email)
        mixpanel!!.people.set("\$phone", phone)
        mixpanel!!.people.set("\$gender", gender)
        mixpanel!!.people.set("\$dob", dob)
        // MoEngage has dedicated setters for first name, mobile and email. Gender and dob go in as
        // generic user attributes.
        MoEAnalyticsHelper.setFirstName(context, name)
        MoEAnalyticsHelper.setMobileNumber(context, phone)
        MoEAnalyticsHelper.setEmailId(context, email)
        MoEAnalyticsHelper.setUserAttribute(context, "gender", gender)
        MoEAnalyticsHelper.setUserAttribute(context, "dob", dob)
        mixpanelData.put("Email", email)
        firebaseData.putString("Email", email)
        properties.addAttribute("Email", email)
        mixpanelData.put("Phone", phone)
        firebaseData.putString("Phone", phone)
        properties.addAttribute("Phone", phone)
        mixpanelData.put("gender", gender)
        firebaseData.putString("gender", gender)
        properties.addAttribute("gender", gender)
        mixpanelData.put("dob", dob)
        firebaseData.putString("dob", dob)
        properties.addAttribute("dob", dob)
        mixpanelData.put("Phone", phone)
        firebaseData.putString("Phone", phone)
        properties.addAttribute("Phone", phone)
        mixpanelData.put("ScreenName", "User Profile Page")
        firebaseData.putString("ScreenName", "User Profile Page")
        properties.addAttribute("ScreenName", "User Profile Page")
        firebaseAnalytics.logEvent("PROFILE_SAVED", firebaseData)
        mixpanel?.track("PROFILE_SAVED", mixpanelData)
        MoEAnalyticsHelper.trackEvent(context, "PROFILE_SAVED", properties)
        fbAnalytics.logEvent("PROFILE_SAVED", firebaseData)

    }




    /**
     * Records an app share as SHARE_CLICKED with SHARE_TYPE APP; share and sharePdf use the same
     * event name with other types. MoEngage and Mixpanel are sent before Firebase and the Facebook
     * logger, and all four receive payloads that are already filled.
     */
    @Throws(JSONException::class)
    fun appShare() {
        firebaseData.putString("ScreenName", "User Profile Page")
        firebaseData.putString("SHARE_TYPE", "APP")
        mixpanelData.put("ScreenName", "User Profile Page")
        mixpanelData.put("SHARE_TYPE", "APP")

        properties.addAttribute("ScreenName", "User Profile Page")
        properties.addAttribute("SHARE_TYPE", "APP")

        MoEAnalyticsHelper.trackEvent(context, "SHARE_CLICKED", properties)
        mixpanel?.track("SHARE_CLICKED", mixpanelData)

        firebaseAnalytics.logEvent("SHARE_CLICKED", firebaseData)
        fbAnalytics.logEvent("SHARE_CLICKED", firebaseData)

    }

    /**
     * Logs LIVE_COURSE_PROFILE_VIEW. TeacherName is always a fixed literal rather than a value
     * from the response, and Enroll is a Boolean in every payload.
     */
    fun liveCourseProfile(
        mLiveCourseDataResponse: LiveCourseDataResponse,
        screenName: String = "",
        sectionName: String = ""
    ) {
        // MoEngage receives course_id without a null check. The Bundle write further down
        // force-unwraps it, so a null id throws after these MoEngage values and any screen or
        // section values are stored, and before any event goes out.
        properties.addAttribute(
            "Enroll",
            mLiveCourseDataResponse.is_course_purchased
        )
        properties.addAttribute("TeacherName", "Garrirex")
        properties.addAttribute("CourseName", mLiveCourseDataResponse.name)
        properties.addAttribute("CourseId", mLiveCourseDataResponse.course_id)

        // ScreenName and SectionName default to empty and are then skipped, so earlier values stay
        // in the payloads.
        if (screenName.isNotEmpty()) {
            firebaseData.putString("ScreenName", screenName)
            mixpanelData.put("ScreenName", screenName)
            properties.addAttribute("ScreenName", screenName)
        }
        if (sectionName.isNotEmpty()) {
            firebaseData.putString("SectionName", sectionName)
            mixpanelData.put("SectionName", sectionName)
            properties.addAttribute("SectionName", sectionName)

        }
        firebaseData.putInt(
            "CourseId",
            mLiveCourseDataResponse.course_id!!
        )
        firebaseData.putString("CourseName", mLiveCourseDataResponse.name)
        firebaseData.putString("TeacherName", "Garrirex")
        firebaseData.putBoolean(
            "Enroll",
            mLiveCourseDataResponse.is_course_purchased
        )
        mixpanelData.put("CourseId", mLiveCourseDataResponse.course_id)
        mixpanelData.put("CourseName", mLiveCourseDataResponse.name)
        mixpanelData.put("TeacherName", "Garrirex")
        mixpanelData.put("Enroll", mLiveCourseDataResponse.is_course_purchased)
        firebaseAnalytics.logEvent("LIVE_COURSE_PROFILE_VIEW", firebaseData)
        mixpanel?.track("LIVE_COURSE_PROFILE_VIEW", mixpanelData)
        MoEAnalyticsHelper.trackEvent(context, "LIVE_COURSE_PROFILE_VIEW", properties)
        fbAnalytics.logEvent("LIVE_COURSE_PROFILE_VIEW", firebaseData)
    }


    /**
     * Logs LIVE_CLASS_PROFILE_VIEW. class_id carries the model's course_id and CourseId carries
     * livecourse_id, so both ids appear. Subject is written only when tag2 is set, and TeacherName
     * only when non-empty. The name is force-unwrapped for MoEngage, so a null name throws before
     * Firebase is reached.
     */
    fun liveClassProfile(
        mCourseDetailModel: CourseDetailModel,
        screenName: String = "",
        sectionName: String = ""
    ) {
        if (screenName.isNotEmpty()) {
            firebaseData.putString("ScreenName", screenName)
            mixpanelData.put("ScreenName", screenName)
            properties.addAttribute("ScreenName", screenName)
        }
        if (sectionName.isNotEmpty()) {
            firebaseData.putString("SectionName", sectionName)
            mixpanelData.put("SectionName", sectionName)
            properties.addAttribute("SectionName", sectionName)
        }
        if (mCourseDetailModel.tag2 != null) {
            properties.addAttribute("Subject", mCourseDetailModel.tag2!!.data)
            firebaseData.putString("Subject", mCourseDetailModel.tag2!!.data)
            mixpanelData.put("Subject", mCourseDetailModel.tag2!!.data)
        }
        if (!mCourseDetailModel.teacher_name.isNullOrEmpty()) {
            properties.addAttribute(
                "TeacherName",
                mCourseDetailModel.teacher_name
            )
            firebaseData.putString(
                "TeacherName",
                mCourseDetailModel.teacher_name
            )
            mixpanelData.put(
                "TeacherName",
                mCourseDetailModel.teacher_name
            )
        }

        // Value is only a MoEngage attribute here. A price of 0 gives FREE, and any other price,
        // for example 499, gives Paid. Page LIVE_CLASS_PROFILE and type liveclass also go to
        // MoEngage.
        if (mCourseDetailModel.garrirex_price == 0) {
            properties.addAttribute("Value", "FREE")
        } else {
            properties.addAttribute("Value", "Paid")
        }

        properties.addAttribute(
            "Enroll",
            mCourseDetailModel.isIs_course_purchased
        )
        properties.addAttribute(
            "class_id",
            mCourseDetailModel.course_id
        )
        properties.addAttribute("CourseName", mCourseDetailModel.name!!)
        properties.addAttribute("Page", "LIVE_CLASS_PROFILE")
        properties.addAttribute("type", "liveclass")

        firebaseData.putString("CourseName", mCourseDetailModel.name)
        firebaseData.putString("type", "liveclass")
        firebaseData.putInt(
            "class_id",
            mCourseDetailModel.course_id
        )
        mixpanelData.put("class_id", mCourseDetailModel.course_id)
        mixpanelData.put("CourseName", mCourseDetailModel.name)
        mixpanelData.put("type", "liveclass")
        firebaseData.putInt(
            "CourseId",
            mCourseDetailModel.livecourse_id
        )
        mixpanelData.put("CourseId", mCourseDetailModel.livecourse_id)
        properties.addAttribute("CourseId", mCourseDetailModel.livecourse_id)
        firebaseAnalytics.logEvent("LIVE_CLASS_PROFILE_VIEW", firebaseData)
        mixpanel?.track("LIVE_CLASS_PROFILE_VIEW", mixpanelData)
        MoEAnalyticsHelper.trackEvent(context, "LIVE_CLASS_PROFILE_VIEW", properties)
        fbAnalytics.logEvent("LIVE_CLASS_PROFILE_VIEW", firebaseData)
    }

    /**
     * Logs TEACHER_PROFILE_VIEW with Type educator. subjects and name are read as non-null strings
     * and written only when non-empty. url, screenName and sectionName are optional; when empty
     * they are skipped, leaving any earlier values in place.
     */
    fun teacherProfile(
        educatorDetailModel: EducatorDetailModel,
        screenName: String = "",
        sectionName: String = "",
        url: String = ""
    ) {

        if (educatorDetailModel.subjects.isNotEmpty()) {
            properties.addAttribute("Subject", educatorDetailModel.subjects)
            firebaseData.putString("Subject", educatorDetailModel.subjects)
            mixpanelData.put("Subject", educatorDetailModel.subjects)
        }

        if (educatorDetailModel.name.isNotEmpty()) {
            properties.addAttribute("TeacherName", educatorDetailModel.name)
            firebaseData.putString("TeacherName", educatorDetailModel.name)
            mixpanelData.put("TeacherName", educatorDetailModel.name)
        }

        if (url.isNotEmpty()) {
            properties.addAttribute("url", url)
            firebaseData.putString("url", url)
            mixpanelData.put("url", url)
        }

        if (screenName.isNotEmpty()) {
            firebaseData.putString("ScreenName", screenName)
            firebaseData.putString("ScreenName", screenName)
            mixpanelData.put("ScreenName", screenName)
            properties.addAttribute("ScreenName", screenName)
        }
        if (sectionName.isNotEmpty()) {
            firebaseData.putString("SectionName", sectionName)
            mixpanelData.put("SectionName", sectionName)
            properties.addAttribute("SectionName", sectionName)
        }


        firebaseData.putString("Type", "educator")
        mixpanelData.put("Type", "educator")
        properties.addAttribute("Type", "educator")

        firebaseAnalytics.logEvent(
            "TEACHER_PROFILE_VIEW",

            firebaseData
        )

        mixpanel?.track("TEACHER_PROFILE_VIEW", mixpanelData)

        MoEAnalyticsHelper.trackEvent(context, "TEACHER_PROFILE_VIEW", properties)

        fbAnalytics.logEvent(
            "TEACHER_PROFILE_VIEW",

            firebaseData
        )

    }

    /**
     * Logs SUBJECT_CLICK with TYPE SUBJECT and the subject as Value. Keys are case-sensitive, so
     * TYPE here and Type from other methods are separate entries and can both travel on later
     * events. ChapterName is written only when non-empty.
     */
    fun subjectClick(subject: String, chapter: String, screenName: String) {
        firebaseData.putString("ScreenName", screenName)
        mixpanelData.put("ScreenName", screenName)
        properties.addAttribute("ScreenName", screenName)

        properties.addAttribute("TYPE", "SUBJECT")
        properties.addAttribute("Value", subject)
        firebaseData.putString("TYPE", "SUBJECT")
        firebaseData.putString("Value", subject)

        mixpanelData.put("TYPE", "SUBJECT")
        mixpanelData.put("Value", subject)

        if (chapter.isNotEmpty()) {
            properties.addAttribute("ChapterName", chapter)
            firebaseData.putString("ChapterName", chapter)
            mixpanelData.put("ChapterName", chapter)
        }

        mixpanel?.track("SUBJECT_CLICK", mixpanelData)

        firebaseAnalytics.logEvent(
            "SUBJECT_CLICK",

            firebaseData
        )
        MoEAnalyticsHelper.trackEvent(context, "SUBJECT_CLICK", properties)
        fbAnalytics.logEvent(
            "SUBJECT_CLICK",

            firebaseData
        )
    }

    /**
     * Logs New_Chat_Clicked. ITEM_CLICKED is written only when itemClick is non-empty; otherwise a
     * value left by an earlier chatClick goes out again.
     */
    fun chatClick(itemClick: String, screenName: String) {
        firebaseData.putString("ScreenName", screenName)
        mixpanelData.put("ScreenName", screenName)
        properties.addAttribute("ScreenName", screenName)
        if (itemClick.isNotEmpty()) {
            firebaseData.putString(
                "ITEM_CLICKED",
                itemClick
            )
            mixpanelData.put(
                "ITEM_CLICKED",
                itemClick
            )
            properties.addAttribute(
                "ITEM_CLICKED",
                itemClick
            )
            properties.addAttribute(
                "ITEM_CLICKED",
                itemClick
            )
        }
        mixpanel?.track("New_Chat_Clicked", mixpanelData)

        firebaseAnalytics.logEvent(
            "New_Chat_Clicked",

            firebaseData
        )
        MoEAnalyticsHelper.trackEvent(context, "New_Chat_Clicked", properties)
        fbAnalytics.logEvent(
            "New_Chat_Clicked",

            firebaseData
        )
    }


    /**
     * Logs DROP_DOWN_CLICKED with the PDF name stored under Type. A courseId of 0 and an empty
     * courseName mean "not given", so dropdownClick(x, s) keeps CourseId and CourseName from any
     * earlier call. When given, CourseId is an Int in all three payloads.
     */
    fun dropdownClick(
        pdfName: String,
        screenName: String,
        courseId: Int = 0,
        courseName: String = ""
    ) {


        firebaseData.putString("ScreenName", screenName)
        mixpanelData.put("ScreenName", screenName)
        properties.addAttribute("ScreenName", screenName)

        properties.addAttribute("Type", pdfName)
        firebaseData.putString("Type", pdfName)
        mixpanelData.put("Type", pdfName)

        if (courseId != 0) {
            properties.addAttribute("CourseId", courseId)
            firebaseData.putInt("CourseId", courseId)
            mixpanelData.put("CourseId", courseId)
        }
        if (courseName.isNotEmpty()) {
            properties.addAttribute("CourseName", courseName)
            firebaseData.putString("CourseName", courseName)
            mixpanelData.put("CourseName", courseName)
        }

        mixpanel?.track("DROP_DOWN_CLICKED", mixpanelData)

        firebaseAnalytics.logEvent(
            "DROP_DOWN_CLICKED",

            firebaseData
        )

        MoEAnalyticsHelper.trackEvent(context, "DROP_DOWN_CLICKED", properties)

        fbAnalytics.logEvent(
            "DROP_DOWN_CLICKED",

            firebaseData
        )
    }


    /**
     * ScreenName is fixed to Settings. MoEngage is sent first, then Mixpanel, Firebase and the
     * Facebook logger.
     */
    fun needHelp() {
        firebaseData.putString("ScreenName", "Settings")
        mixpanelData.put("ScreenName", "Settings")
        properties.addAttribute("ScreenName", "Settings")
        MoEAnalyticsHelper.trackEvent(context, "NEED_HELP_CLICKED", properties)
        mixpanel?.track("NEED_HELP_CLICKED", mixpanelData)
        firebaseAnalytics.logEvent("NEED_HELP_CLICKED", firebaseData)
        fbAnalytics.logEvent("NEED_HELP_CLICKED", firebaseData)
    }




    /**
     * Same as needHelp under LOGOUT_CLICKED, but the screen name is a parameter that defaults to
     * Settings.
     */
    fun logoutClick(screenName: String ="Settings") {
        firebaseData.putString("ScreenName", screenName)
        mixpanelData.put("ScreenName", screenName)
        properties.addAttribute("ScreenName", screenName)
        MoEAnalyticsHelper.trackEvent(context, "LOGOUT_CLICKED", properties)
        mixpanel?.track("LOGOUT_CLICKED", mixpanelData)
        firebaseAnalytics.logEvent("LOGOUT_CLICKED", firebaseData)
        fbAnalytics.logEvent("LOGOUT_CLICKED", firebaseData)
    }

    /**
     * Same pattern under RATE_APP_CLICKED, with ScreenName defaulting to Settings.
     */
    fun rateApp(screenName: String ="Settings") {
        firebaseData.putString("ScreenName", screenName)
        mixpanelData.put("ScreenName", screenName)
        properties.addAttribute("ScreenName", screenName)
        MoEAnalyticsHelper.trackEvent(context, "RATE_APP_CLICKED", properties)
        mixpanel?.track("RATE_APP_CLICKED", mixpanelData)
        firebaseAnalytics.logEvent("RATE_APP_CLICKED", firebaseData)
        fbAnalytics.logEvent("RATE_APP_CLICKED", firebaseData)
    }

    /**
     * Logs TOUR_POPUP with a lowercase type key, which is distinct from the Type and TYPE keys
     * other methods write.
     */
    fun showCase(screenName: String, type: String) {
        firebaseData.putString("ScreenName", screenName)
        mixpanelData.put("ScreenName", screenName)
        properties.addAttribute("ScreenName", screenName)
        firebaseData.putString("type", type)
        mixpanelData.put("type", type)
        properties.addAttribute("type", type)
        MoEAnalyticsHelper.trackEvent(context, "TOUR_POPUP", properties)
        mixpanel?.track("TOUR_POPUP", mixpanelData)
        firebaseAnalytics.logEvent("TOUR_POPUP", firebaseData)
        fbAnalytics.logEvent("TOUR_POPUP", firebaseData)
    }

    /**
     * The caller names the event. SectionName is always the literal Help & Support, so it
     * overwrites any section left by an earlier call.
     */
    fun callNow(eventName:String, screenName: String) {
        firebaseData.putString("ScreenName", screenName)
        mixpanelData.put("ScreenName", screenName)
        properties.addAttribute("ScreenName", screenName)
        firebaseData.putString("SectionName", "Help & Support")
        mixpanelData.put("SectionName", "Help & Support")
        properties.addAttribute("SectionName", "Help & Support")
        MoEAnalyticsHelper.trackEvent(context, eventName, properties)
        mixpanel?.track(eventName, mixpanelData)
        firebaseAnalytics.logEvent(eventName, firebaseData)
        fbAnalytics.logEvent(eventName, firebaseData)
    }

    /**
     * Records a plan CTA under a caller-supplied event name, with ScreenName fixed to Subscription
     * Page. The plan's integer price is numeric for Mixpanel and MoEngage and text in the Bundle,
     * while PlanId is text everywhere. For a plan with id 3 and price 999, the Bundle gets "3" and
     * "999", and Mixpanel gets "3" and 999.
     */
    fun subscriptionCTAClicked(eventName: String, type: String, plan: Plan) {
        mixpanelData.put("PlanName", plan.name)
        mixpanelData.put("PlanPrice", plan.garrirex_price_int)
        mixpanelData.put("PlanId", plan.id.toString())
        mixpanelData.put("ScreenName", "Subscription Page")
        mixpanelData.put("Type", type)

        firebaseData.putString("PlanName", plan.name)
        firebaseData.putString("PlanPrice", plan.garrirex_price_int.toString())
        firebaseData.putString("PlanId", plan.id.toString())
        firebaseData.putString("ScreenName", "Subscription Page")
        firebaseData.putString("Type", type)

        properties.addAttribute("PlanName", plan.name)
            .addAttribute("PlanPrice", plan.garrirex_price_int)
            .addAttribute("PlanId", plan.id.toString())
            .addAttribute("ScreenName", "Subscription Page")
            .addAttribute("Type", type)

        MoEAnalyticsHelper.trackEvent(context, eventName, properties)
        mixpanel?.track(eventName, mixpanelData)
        firebaseAnalytics.logEvent(eventName, firebaseData)
        fbAnalytics.logEvent(eventName, firebaseData)
    }

    /**
     * Writes all six values unconditionally. An empty argument therefore overwrites an earlier
     * value with an empty string rather than keeping it. Mixpanel is sent before Firebase in this
     * method.
     */
    fun bannerClicked(
        ctaText: String, screenName: String, bannerName: String, sectionName: String,
        imageUrl: String, type: String
    ) {
        properties.addAttribute("ImageUrl", imageUrl)
        firebaseData.putString("ImageUrl", imageUrl)
        mixpanelData.put("ImageUrl", imageUrl)
        properties.addAttribute("ScreenName", screenName)
        firebaseData.putString("ScreenName", screenName)
        mixpanelData.put("ScreenName", screenName)
        properties.addAttribute("SectionName", sectionName)
        firebaseData.putString("SectionName", sectionName)
        mixpanelData.put("SectionName", sectionName)
        properties.addAttribute("Type", type)
        firebaseData.putString("Type", type)
        mixpanelData.put("Type", type)
        properties.addAttribute("BannerName", bannerName)
        firebaseData.putString("BannerName", bannerName)
        mixpanelData.put("BannerName", bannerName)
        properties.addAttribute("CTA_content", ctaText)
        firebaseData.putString("CTA_content", ctaText)
        mixpanelData.put("CTA_content", ctaText)
        mixpanel?.track("BANNER_CLICKED", mixpanelData)
        firebaseAnalytics.logEvent("BANNER_CLICKED", firebaseData)
        MoEAnalyticsHelper.trackEvent(context, "BANNER_CLICKED", properties)
        fbAnalytics.logEvent("BANNER_CLICKED",  firebaseData)
    }

    /**
     * Force-unwraps the model first, so a null argument throws before anything is written. Subject
     * comes from tag2 only when tag2 is set. Value is FREE when the price is 0 and Paid otherwise,
     * and goes to MoEngage and Mixpanel but not to the Bundle. CourseId is written to Firebase
     * with putInt.
     */
    fun ebookProfileView(mBundleDetailModels: BundleDetailModel?, sectionName: String = "", screenName: String = "", url: String = "") {
        if (mBundleDetailModels!!.tag2 != null) {
            properties.addAttribute("Subject", mBundleDetailModels.tag2?.data)
            firebaseData.putString("Subject", mBundleDetailModels.tag2?.data)
            mixpanelData.put("Subject", mBundleDetailModels.tag2?.data)
        }
        if (screenName.isNotEmpty()) {
            firebaseData.putString("ScreenName", screenName)
            mixpanelData.put("ScreenName", screenName)
            properties.addAttribute("ScreenName", screenName)
        }
        if (sectionName.isNotEmpty()) {
            firebaseData.putString("SectionName", sectionName)
            mixpanelData.put("SectionName", sectionName)
            properties.addAttribute("SectionName", sectionName)
        }
        if (url.isNotEmpty()) {
            firebaseData.putString("url", url)
            mixpanelData.put("url", url)
            properties.addAttribute("url", url)
        }
        if (!mBundleDetailModels.teacher_name.isNullOrEmpty()) {
            properties.addAttribute("TeacherName", mBundleDetailModels.teacher_name)
            firebaseData.putString("TeacherName", mBundleDetailModels.teacher_name)
            mixpanelData.put("TeacherName", mBundleDetailModels.teacher_name)
        }
        if (mBundleDetailModels.garrirex_price == 0) {
            properties.addAttribute("Value", "FREE")
            mixpanelData.put("Value", "FREE")
        } else {
            properties.addAttribute("Value", "Paid")
            mixpanelData.put("Value", "Paid")
        }
        properties.addAttribute("type", "ebook")
            .addAttribute("Enroll", mBundleDetailModels.isIs_course_purchased)
            .addAttribute("CourseId", mBundleDetailModels.courseId)
            .addAttribute("CourseName", mBundleDetailModels.name)

        firebaseData.putInt("CourseId", mBundleDetailModels.courseId)
        firebaseData.putString("CourseName", mBundleDetailModels.name)
        firebaseData.putString("type", "ebook")
        mixpanelData.put("CourseId", mBundleDetailModels.courseId)
        mixpanelData.put("CourseName", mBundleDetailModels.name)
        mixpanelData.put("type", "ebook")
        mixpanel?.track("EBOOK_PROFILE_VIEW", mixpanelData)
        firebaseAnalytics.logEvent("EBOOK_PROFILE_VIEW", firebaseData)
        MoEAnalyticsHelper.trackEvent(context, "EBOOK_PROFILE_VIEW", properties)
        fbAnalytics.logEvent("EBOOK_PROFILE_VIEW", firebaseData)
    }

    /**
     * ScreenName is fixed to home; only SectionName varies.
     */
    fun calenderView(sectionName: String) {
        properties.addAttribute("ScreenName", "home")
        firebaseData.putString("ScreenName", "home")
        mixpanelData.put("ScreenName", "home")
        properties.addAttribute("SectionName", sectionName)
        firebaseData.putString("SectionName", sectionName)
        mixpanelData.put("SectionName", sectionName)
        mixpanel?.track("CALENDER_VIEW", mixpanelData)
        firebaseAnalytics.logEvent("CALENDER_VIEW", firebaseData)
        MoEAnalyticsHelper.trackEvent(context, "CALENDER_VIEW", properties)
        fbAnalytics.logEvent("CALENDER_VIEW", firebaseData)
    }

    /**
     * Copies nine calendar fields into each payload and logs CALENDAR_CTA_CLICK. class_id is
     * converted to text for the Bundle, while course_id goes to putString directly, so course_id
     * is already a String. Mixpanel and MoEngage receive each value in its own type.
     */
    fun calenderCTAClicked(screenName: String,
                                         calender: HomeLiveCourseResponse.Calender) {
        properties.addAttribute("Type", calender.type)
            .addAttribute("ScreenName", screenName)
            .addAttribute("CTA_content", calender.cta_text)
            .addAttribute("Status", calender.status)
            .addAttribute("TeacherName", calender.teacher_name)
            .addAttribute("ClassId", calender.class_id)
            .addAttribute("ClassName", calender.name)
            .addAttribute("CourseId", calender.course_id)
            .addAttribute("CourseName", calender.course_name)

        firebaseData.putString("Type", calender.type)
        firebaseData.putString("ScreenName", screenName)
        firebaseData.putString("CTA_content", calender.cta_text)
        firebaseData.putString("Status", calender.status)
        firebaseData.putString("TeacherName", calender.teacher_name)
        firebaseData.putString("ClassId", calender.class_id.toString())
        firebaseData.putString("ClassName", calender.name)
        firebaseData.putString("CourseId", calender.course_id)
        firebaseData.putString("CourseName", calender.course_name)

        mixpanelData.put("Type", calender.type)
        mixpanelData.put("ScreenName", screenName)
        mixpanelData.put("CTA_content", calender.cta_text)
        mixpanelData.put("Status", calender.status)
        mixpanelData.put("TeacherName", calender.teacher_name)
        mixpanelData.put("ClassId", calender.class_id)
        mixpanelData.put("ClassName", calender.name)
        mixpanelData.put("CourseId", calender.course_id)
        mixpanelData.put("CourseName", calender.course_name)

        firebaseAnalytics.logEvent("CALENDAR_CTA_CLICK", firebaseData)
        mixpanel?.track("CALENDAR_CTA_CLICK", mixpanelData)
        MoEAnalyticsHelper.trackEvent(context, "CALENDAR_CTA_CLICK", properties)
        fbAnalytics.logEvent("CALENDAR_CTA_CLICK", firebaseData)
    }

    /**
     * SectionName is optional and is kept from earlier calls when empty. ScreenName is always
     * overwritten before the caller-named event goes to all four destinations.
     */
    fun ctaClickEvent(eventName: String, screenName: String, sectionName: String = "") {
        if (sectionName.isNotEmpty()) {
            properties.addAttribute("SectionName", sectionName)
            firebaseData.putString("SectionName", sectionName)
            mixpanelData.put("SectionName", sectionName)
        }
        properties.addAttribute("ScreenName", screenName)
        firebaseData.putString("ScreenName", screenName)
        mixpanelData.put("ScreenName", screenName)
        firebaseAnalytics.logEvent(eventName, firebaseData)
        mixpanel?.track(eventName, mixpanelData)
        MoEAnalyticsHelper.trackEvent(context, eventName, properties)
        fbAnalytics.logEvent(eventName,  firebaseData)
    }

    /**
     * ClassName and ScreenName are skipped when empty. CourseName is always written, even as an
     * empty string.
     */
    fun liveNowCardClicked(eventName: String, className: String, courseName: String, screenName: String) {
        if (className.isNotEmpty()) {
            properties.addAttribute("ClassName", className)
            firebaseData.putString("ClassName", className)
            mixpanelData.put("ClassName", className)
        }
        if (screenName.isNotEmpty()) {
            properties.addAttribute("ScreenName", screenName)
            firebaseData.putString("ScreenName", screenName)
            mixpanelData.put("ScreenName", screenName)
        }
        properties.addAttribute("CourseName", courseName)
        firebaseData.putString("CourseName", courseName)
        mixpanelData.put("CourseName", courseName)
        firebaseAnalytics.logEvent(eventName, firebaseData)
        mixpanel?.track(eventName, mixpanelData)
        MoEAnalyticsHelper.trackEvent(context, eventName, properties)
        fbAnalytics.logEvent(eventName,  firebaseData)
    }

    /**
     * Only ScreenName is set, and the caller chooses the event name. callEvent further down does
     * the same work.
     */
    fun doubtsBtnClick(eventName: String, screenName: String) {
        properties.addAttribute("ScreenName", screenName)
        firebaseData.putString("ScreenName", screenName)
        mixpanelData.put("ScreenName", screenName)
        firebaseAnalytics.logEvent(eventName, firebaseData)
        mixpanel?.track(eventName, mixpanelData)
        MoEAnalyticsHelper.trackEvent(context, eventName, properties)
        fbAnalytics.logEvent(eventName,  firebaseData)
    }

    /**
     * Adds a via value alongside ScreenName. via stays in the payloads afterwards and reaches
     * later events, such as a mapEvents call made without a via.
     */
    fun ctaClickViaEvent(eventName: String, screenName: String, via: String) {
        properties.addAttribute("ScreenName", screenName)
        firebaseData.putString("ScreenName", screenName)
        mixpanelData.put("ScreenName", screenName)
        properties.addAttribute("via", via)
        firebaseData.putString("via", via)
        mixpanelData.put("via", via)
        firebaseAnalytics.logEvent(eventName, firebaseData)
        mixpanel?.track(eventName, mixpanelData)
        MoEAnalyticsHelper.trackEvent(context, eventName, properties)
        fbAnalytics.logEvent(eventName,  firebaseData)
    }

    /**
     * Only ScreenName changes before the caller-named event is logged to all four destinations.
     */
    fun callEvent(eventName: String, screenName: String) {
        properties.addAttribute("ScreenName", screenName)
        firebaseData.putString("ScreenName", screenName)
        mixpanelData.put("ScreenName", screenName)
        firebaseAnalytics.logEvent(eventName, firebaseData)
        mixpanel?.track(eventName, mixpanelData)
        MoEAnalyticsHelper.trackEvent(context, eventName, properties)
        fbAnalytics.logEvent(eventName,  firebaseData)
    }


    /**
     * The date string is passed through unchanged. ScreenName is fixed to calender and the event
     * name to CALENDAR_DATE_SELECTED.
     */
    @Throws(JSONException::class)
    fun calenderDateClickEvent(date: String) {
        properties.addAttribute("Date", date)
        firebaseData.putString("Date", date)
        mixpanelData.put("Date", date)
        properties.addAttribute("ScreenName", "calender")
        firebaseData.putString("ScreenName", "calender")
        mixpanelData.put("ScreenName", "calender")
        firebaseAnalytics.logEvent("CALENDAR_DATE_SELECTED",firebaseData)
        mixpanel?.track("CALENDAR_DATE_SELECTED", mixpanelData)
        MoEAnalyticsHelper.trackEvent(context, "CALENDAR_DATE_SELECTED", properties)
        fbAnalytics.logEvent("CALENDAR_DATE_SELECTED",firebaseData)
    }

    /**
     * The event name is the last parameter here, unlike most methods where it comes first. Both
     * values always overwrite.
     */
    fun testimonialsClickEvent(studentName: String, screenName: String, eventName: String) {
        properties.addAttribute("StudentName", studentName)
        firebaseData.putString("StudentName", studentName)
        mixpanelData.put("StudentName", studentName)
        properties.addAttribute("ScreenName", screenName)
        firebaseData.putString("ScreenName", screenName)
        mixpanelData.put("ScreenName", screenName)
        firebaseAnalytics.logEvent(eventName,firebaseData)
        mixpanel?.track(eventName, mixpanelData)
        MoEAnalyticsHelper.trackEvent(context, eventName, properties)
        fbAnalytics.logEvent(eventName,firebaseData)
    }

    /**
     * Fixed event EDUCATOR_SELECTED. All three values overwrite earlier ones, empty strings
     * included.
     */
    fun educatorsClickEvent(teacherName: String, subject: String, screenName: String) {
        properties.addAttribute("TeacherName", teacherName)
        firebaseData.putString("TeacherName", teacherName)
        mixpanelData.put("TeacherName", teacherName)
        properties.addAttribute("Subject", subject)
        firebaseData.putString("Subject", subject)
        mixpanelData.put("Subject", subject)
        properties.addAttribute("ScreenName", screenName)
        firebaseData.putString("ScreenName", screenName)
        mixpanelData.put("ScreenName", screenName)
        firebaseAnalytics.logEvent("EDUCATOR_SELECTED",firebaseData)
        mixpanel?.track("EDUCATOR_SELECTED", mixpanelData)
        MoEAnalyticsHelper.trackEvent(context, "EDUCATOR_SELECTED", properties)
        fbAnalytics.logEvent("EDUCATOR_SELECTED",firebaseData)
    }

    /**
     * Sends the same attributes as educatorsClickEvent, under READ_MORE.
     */
    fun educatorsReadMoreClickEvent(teacherName: String, subject: String, screenName: String) {
        properties.addAttribute("TeacherName", teacherName)
        firebaseData.putString("TeacherName", teacherName)
        mixpanelData.put("TeacherName", teacherName)
        properties.addAttribute("Subject", subject)
        firebaseData.putString("Subject", subject)
        mixpanelData.put("Subject", subject)
        properties.addAttribute("ScreenName", screenName)
        firebaseData.putString("ScreenName", screenName)
        mixpanelData.put("ScreenName", screenName)
        firebaseAnalytics.logEvent("READ_MORE",firebaseData)
        mixpanel?.track("READ_MORE", mixpanelData)
        MoEAnalyticsHelper.trackEvent(context, "READ_MORE", properties)
        fbAnalytics.logEvent("READ_MORE",firebaseData)
    }

    /**
     * Logs SHARE_CLICKED with the given SHARE_TYPE. The ebook id arrives as a String and is stored
     * as text, but ebookClickedSelected stores ebook_id as an Int, so the key's type in the
     * payloads depends on which method ran last. SectionName, ebook_id and Name are skipped when
     * empty.
     */
    fun share(type: String,screenName:String, sectionName: String = "",ebookID:String = "",ebookName:String = "") {
        if (sectionName.isNotEmpty()) {
            properties.addAttribute("SectionName", sectionName)
            firebaseData.putString("SectionName", sectionName)
            mixpanelData.put("SectionName", sectionName)
        }
        if (ebookID.isNotEmpty()) {
            properties.addAttribute("ebook_id", ebookID)
            firebaseData.putString("ebook_id", ebookID)
            mixpanelData.put("ebook_id", ebookID)
        }
        if (ebookName.isNotEmpty()) {
            properties.addAttribute("Name", ebookName)
            firebaseData.putString("Name", ebookName)
            mixpanelData.put("Name", ebookName)
        }
        firebaseData.putString("ScreenName", screenName)
        firebaseData.putString("SHARE_TYPE", type)
        mixpanelData.put("ScreenName", screenName)
        mixpanelData.put("SHARE_TYPE", type)
        properties.addAttribute("ScreenName", screenName).addAttribute("SHARE_TYPE", type)
        MoEAnalyticsHelper.trackEvent(context, "SHARE_CLICKED", properties)
        mixpanel?.track("SHARE_CLICKED", mixpanelData)
        firebaseAnalytics.logEvent("SHARE_CLICKED", firebaseData)
        fbAnalytics.logEvent("SHARE_CLICKED", firebaseData)
    }
    /**
     * Sets no attributes of its own. The event carries whatever earlier calls left in the shared
     * data and in properties.
     */
    fun viewSummary( ) {

        // MoEngage is sent first, then Mixpanel, Firebase and the Facebook logger.
        MoEAnalyticsHelper.trackEvent(context, "VIEW_SUMMARY", properties)
        mixpanel?.track("VIEW_SUMMARY", mixpanelData)
        firebaseAnalytics.logEvent("VIEW_SUMMARY",firebaseData)
        fbAnalytics.logEvent("VIEW_SUMMARY",firebaseData)
    }
    /**
     * One of two downloadClick overloads. This one logs the fixed DOWNLOADS_CLICKED event; the
     * four-argument overload near the end takes the event name from the caller.
     */
    fun downloadClick(screenName:String,sectionName:String = "")
    {
        firebaseData.putString("ScreenName", screenName)
        mixpanelData.put("ScreenName", screenName)
        properties.addAttribute("ScreenName", screenName)
        if (sectionName.isNotEmpty()) {
            firebaseData.putString("SectionName", sectionName)
            mixpanelData.put("SectionName", sectionName)
            properties.addAttribute("SectionName", sectionName)
        }
        MoEAnalyticsHelper.trackEvent(context, "DOWNLOADS_CLICKED", properties)
        mixpanel?.track("DOWNLOADS_CLICKED", mixpanelData)
        firebaseAnalytics.logEvent("DOWNLOADS_CLICKED", firebaseData)
        fbAnalytics.logEvent("DOWNLOADS_CLICKED", firebaseData)
    }

    /**
     * Logs a caller-named quiz event from a quiz banner. web_url and SectionName are optional, and
     * QuizID is written only when quiz_id is non-null. Max Marks and TotalQuestions keep their
     * original types for Mixpanel and MoEngage but become text in the Bundle. Subject comes from
     * the banner data.
     */
    fun quizClickEvent(eventName: String, screenName: String, sectionName: String, quizBannerData: BundleResponse.QuizBannerData, url: String = "", subject: String? = null) {
        if (url.isNotEmpty()) {
            properties.addAttribute("web_url", url)
            firebaseData.putString("web_url", url)
            mixpanelData.put("web_url", url)
        }
        if (sectionName.isNotEmpty()) {
            properties.addAttribute("SectionName", sectionName)
            firebaseData.putString("SectionName", sectionName)
            mixpanelData.put("SectionName", sectionName)
        }
        properties.addAttribute("ScreenName", screenName)
        firebaseData.putString("ScreenName", screenName)
        mixpanelData.put("ScreenName", screenName)
        properties.addAttribute("QuizName", quizBannerData.name)
        firebaseData.putString("QuizName", quizBannerData.name)
        mixpanelData.put("QuizName", quizBannerData.name)
        if(quizBannerData.quiz_id != null) {
            properties.addAttribute("QuizID", quizBannerData.quiz_id)
            firebaseData.putString("QuizID", quizBannerData.quiz_id.toString())
            mixpanelData.put("QuizID", quizBannerData.quiz_id)
        }
        properties.addAttribute("Max Marks", quizBannerData.total_marks)
        firebaseData.putString("Max Marks", quizBannerData.total_marks.toString())
        mixpanelData.put("Max Marks", quizBannerData.total_marks)
        properties.addAttribute("TotalQuestions", quizBannerData.questions)
        firebaseData.putString("TotalQuestions", quizBannerData.questions.toString())
        mixpanelData.put("TotalQuestions", quizBannerData.questions)
        properties.addAttribute("Subject", quizBannerData.subject)
        firebaseData.putString("Subject",quizBannerData.subject)
        mixpanelData.put("Subject",quizBannerData.subject)
        firebaseAnalytics.logEvent(eventName,firebaseData)
        mixpanel?.track(eventName, mixpanelData)
        MoEAnalyticsHelper.trackEvent(context, eventName, properties)
        fbAnalytics.logEvent(eventName,firebaseData)
    }

    /**
     * Logs QUIZ_EXIT. Unlike quizClickEvent, QuizID is written without a null check, so a null
     * quiz_id becomes the text "null" in the Bundle and removes QuizID from Mixpanel's payload.
     * TotalQuestions is guarded; the !! after the check is needed because the compiler cannot
     * smart-cast that property.
     */
    fun quizExitEvent(quizBannerData: BundleResponse.QuizBannerData, ctaText: String) {
        properties.addAttribute("QuizName", quizBannerData.name)
        firebaseData.putString("QuizName", quizBannerData.name)
        mixpanelData.put("QuizName", quizBannerData.name)
        properties.addAttribute("Max Marks", quizBannerData.total_marks)
        firebaseData.putString("Max Marks", quizBannerData.total_marks.toString())
        mixpanelData.put("Max Marks", quizBannerData.total_marks)
        properties.addAttribute("Subject", quizBannerData.subject)
        firebaseData.putString("Subject",quizBannerData.subject)
        mixpanelData.put("Subject",quizBannerData.subject)
        properties.addAttribute("QuizID", quizBannerData.quiz_id)
        firebaseData.putString("QuizID", quizBannerData.quiz_id.toString())
        mixpanelData.put("QuizID", quizBannerData.quiz_id)
        if(quizBannerData.questions != null) {
            properties.addAttribute("TotalQuestions", quizBannerData.questions)
            firebaseData.putInt("TotalQuestions", quizBannerData.questions!!)
            mixpanelData.put("TotalQuestions", quizBannerData.questions)
        }
        properties.addAttribute("CTA", ctaText)
        firebaseData.putString("CTA", ctaText)
        mixpanelData.put("CTA", ctaText)
        firebaseAnalytics.logEvent("QUIZ_EXIT",firebaseData)
        mixpanel?.track("QUIZ_EXIT", mixpanelData)
        MoEAnalyticsHelper.trackEvent(context, "QUIZ_EXIT", properties)
        fbAnalytics.logEvent("QUIZ_EXIT",firebaseData)
    }

    /**
     * QuizID is written only for a non-empty quizID. ScreenName, Subject and QuizName are always
     * overwritten.
     */
    fun quizCertificateDownloadClickEvent(
        eventName: String, screenName: String, subject: String, quizName: String, quizID: String = ""
    ) {
        properties.addAttribute("ScreenName", screenName)
        firebaseData.putString("ScreenName", screenName)
        mixpanelData.put("ScreenName", screenName)
        if (quizID.isNotEmpty()) {
            firebaseData.putString("QuizID", quizID)
            mixpanelData.put("QuizID", quizID)
            properties.addAttribute("QuizID", quizID)
        }
        properties.addAttribute("Subject", subject)
        firebaseData.putString("Subject", subject)
        mixpanelData.put("Subject", subject)
        properties.addAttribute("QuizName", quizName)
        firebaseData.putString("QuizName", quizName)
        mixpanelData.put("QuizName", quizName)
        firebaseAnalytics.logEvent(eventName, firebaseData)
        mixpanel?.track(eventName, mixpanelData)
        MoEAnalyticsHelper.trackEvent(context, eventName, properties)
        fbAnalytics.logEvent(eventName, firebaseData)
    }

    /**
     * Logs TAB_SELECTED for the live course profile with type livecourse. course_id is
     * force-unwrapped for the Bundle after MoEngage has already received it. A null id therefore
     * throws part way through, with ScreenName already updated and no event sent.
     */
    fun livecourseTabClickEvent(tabName: String,liveCourseDataResponse: LiveCourseDataResponse) {
        properties.addAttribute("ScreenName", "LIVE_COURSE_PROFILE_SCREEN")
        firebaseData.putString("ScreenName", "LIVE_COURSE_PROFILE_SCREEN")
        mixpanelData.put("ScreenName", "LIVE_COURSE_PROFILE_SCREEN")
        properties.addAttribute("CourseId", liveCourseDataResponse.course_id)
        firebaseData.putInt("CourseId", liveCourseDataResponse.course_id!!)
        mixpanelData.put("CourseId", liveCourseDataResponse.course_id)
        properties.addAttribute("CourseName", liveCourseDataResponse.name)
        firebaseData.putString("CourseName", liveCourseDataResponse.name)
        mixpanelData.put("CourseName",liveCourseDataResponse.name)
        properties.addAttribute("type", "livecourse")
        firebaseData.putString("type", "livecourse")
        mixpanelData.put("type", "livecourse")
        properties.addAttribute("Tab", tabName)
        firebaseData.putString("Tab", tabName)
        mixpanelData.put("Tab", tabName)
        firebaseAnalytics.logEvent("TAB_SELECTED",firebaseData)
        mixpanel?.track("TAB_SELECTED", mixpanelData)
        MoEAnalyticsHelper.trackEvent(context, "TAB_SELECTED", properties)
        fbAnalytics.logEvent("TAB_SELECTED",firebaseData)
    }

    /**
     * Also logs TAB_SELECTED, but with a caller-given screen and type. A courseId of 0 and an
     * empty courseName mean "not given" and leave earlier values in place. The Timber call writes
     * the tab name to Timber's debug log.
     */
    fun recordedTabSelected(tabName: String,screenName:String,type:String,courseId: Int = 0,courseName:String = "") {
        Timber.d("DATA>>> $tabName")

        properties.addAttribute("ScreenName", screenName)
        firebaseData.putString("ScreenName", screenName)
        mixpanelData.put("ScreenName", screenName)
        if(courseId != 0) {
            properties.addAttribute("CourseId", courseId)
            firebaseData.putInt("CourseId", courseId)
            mixpanelData.put("CourseId", courseId)
        }
        if(courseName.isNotEmpty()) {
            properties.addAttribute("CourseName", courseName)
            firebaseData.putString("CourseName", courseName)
            mixpanelData.put("CourseName", courseName)
        }
        properties.addAttribute("type", type)
        firebaseData.putString("type", type)
        mixpanelData.put("type", type)
        properties.addAttribute("Tab", tabName)
        firebaseData.putString("Tab", tabName)
        mixpanelData.put("Tab", tabName)
        firebaseAnalytics.logEvent("TAB_SELECTED",firebaseData)
        mixpanel?.track("TAB_SELECTED", mixpanelData)
        MoEAnalyticsHelper.trackEvent(context, "TAB_SELECTED", properties)
        fbAnalytics.logEvent("TAB_SELECTED",firebaseData)
    }

    /**
     * Reuses the SUBJECT_CLICK event name but stores the filter as SectionName and the tab as
     * Value, without setting a TYPE key. Any TYPE left by subjectClick still travels with this
     * event.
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

        firebaseAnalytics.logEvent("SUBJECT_CLICK", firebaseData)
        mixpanel?.track("SUBJECT_CLICK", mixpanelData)
        MoEAnalyticsHelper.trackEvent(
            context,
            "SUBJECT_CLICK",
            properties
        )

        fbAnalytics.logEvent("SUBJECT_CLICK", firebaseData)
    }

    /**
     * Logs TAB_SELECTED with the tab under Type. The other TAB_SELECTED senders use a Tab key, and
     * a Tab left by them still travels with this event.
     */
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

    /**
     * ScreenName is fixed to EBOOKS_SCREEN, and the selected ebook type goes under Type.
     */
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

    /**
     * ebook_id is written only for a positive id, so 0 or a negative id leaves any earlier
     * ebook_id. ScreenName defaults to EBOOKS_SCREEN.
     */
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

        if (sectionName.isNotEmpty()) {
            properties.addAttribute("SectionName", sectionName)
            firebaseData.putString("SectionName", sectionName)
            mixpanelData.put("SectionName", sectionName)
        }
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

    /**
     * Logs TAB_CLICKED, a different name from TAB_SELECTED, with ScreenName fixed to
     * EBOOK_PROFILE_SCREEN.
     */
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


    /**
     * Logs TAB_SELECTED for a recorded lecture, and each destination pairs the two name fields
     * differently. MoEngage gets ClassName=course_name and CourseName=name. Mixpanel gets
     * CourseName=course_name and ClassName=name. The Bundle gets name for both. class_id and
     * CourseId are Ints everywhere.
     */
    fun recordedVideoTabClicked(tabName: String, data: LiveCourseLectureDetail, screenName: String = "LiveCourseWatchScreenActivity") {

        properties.addAttribute("ScreenName", screenName)
        firebaseData.putString("ScreenName", screenName)
        mixpanelData.put("ScreenName", screenName)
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

    /**
     * Logs SHARE_CLICK, not SHARE_CLICKED, with the image URL under Url and type fixed to Share.
     * ReferalCode is written only when the code is non-empty. MoEngage is sent first.
     */
    fun shareReferAndEarn(
        image: String,
        text: String,
        code: String,
        screeName: String
    ) {

        properties.addAttribute("ScreenName", screeName)
        firebaseData.putString("ScreenName", screeName)
        mixpanelData.put("ScreenName", screeName)

        firebaseData.putString("text", text)
        firebaseData.putString("type", "Share")
        firebaseData.putString("Url", image)

        mixpanelData.put("text", text)
        mixpanelData.put("type", "Share")
        mixpanelData.put("Url", image)

        if (code.isNotEmpty()) {
            mixpanelData.put("ReferalCode", code)
            firebaseData.putString("ReferalCode", code)
            properties.addAttribute("ReferalCode", code)

        }

        properties.addAttribute("text", text)
        properties.addAttribute("type", "Share")
        properties.addAttribute("Url", image)


        MoEAnalyticsHelper.trackEvent(
            context,
            "SHARE_CLICK",
            properties
        )
        mixpanel?.track("SHARE_CLICK", mixpanelData)
        firebaseAnalytics.logEvent("SHARE_CLICK", firebaseData)

        fbAnalytics.logEvent("SHARE_CLICK", firebaseData)
    }

    /**
     * The copied code goes under text, the same key shareReferAndEarn and gridOption write.
     * ScreenName is fixed to referandearn.
     */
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



    /**
     * Logs CALL_NOW with a fixed ScreenName; callNow instead takes the event name from the caller.
     */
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

    /**
     * The caller names the event, and only ScreenName is set before it goes to all four
     * destinations.
     */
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
     * Logs a caller-named event with ScreenName fixed to Home Test. The quiz name goes under Name,
     * not QuizName. The Attempted key carries correct_questions. Both it and UnAttempted are
     * Strings, since they go to putString unchanged.
     */
    fun quizViewResults(
        quizBannerData: BundleResponse.QuizBannerData,
        eventName: String
    ) {
        properties.addAttribute("QuizID", quizBannerData.quiz_id)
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
    /**
     * Logs VIEW_MORE with ScreenName freevideo and no other attribute of its own.
     */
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

    /**
     * Logs DELETE_VIDEO with ScreenName downloads. No video details are added, so any left by
     * earlier events travel with it.
     */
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
     * The days filter is stored as text under DaysFiltered, and ScreenName is fixed.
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
     * Both values are written unconditionally, unlike payNowClick, which skips an empty promo
     * code.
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


    // Payment
    fun payNowClick(orderId: String, promoCode: String, paymentType: String, paymentName: String = "") {
        // Promocode and MethodName are optional and skipped when empty, so they may repeat values
        // from an earlier payment call. OrderId and type are always overwritten.
        if (promoCode.isNotEmpty()) {
            mixpanelData.put("Promocode",promoCode)
            firebaseData.putString("Promocode", promoCode)
            properties.addAttribute("Promocode",promoCode)
        }
        mixpanelData.put("OrderId", orderId)
        firebaseData.putString("OrderId", orderId)
        properties.addAttribute("OrderId",orderId)
        mixpanelData.put("type", paymentType)
        firebaseData.putString("type", paymentType)
        properties.addAttribute("type",paymentType)
        if (paymentName.isNotEmpty()) {
            mixpanelData.put("MethodName", paymentName)
            firebaseData.putString("MethodName", paymentName)
            properties.addAttribute("MethodName",paymentName)
        }
        firebaseAnalytics.logEvent("PAYNOW_CTA_CLICKED", firebaseData)
        mixpanel?.track("PAYNOW_CTA_CLICKED",mixpanelData)
        MoEAnalyticsHelper.trackEvent(context, "PAYNOW_CTA_CLICKED", properties)
        fbAnalytics.logEvent("PAYNOW_CTA_CLICKED",firebaseData)
    }

    /**
     * Overwrites the Class and Board values the init block seeded in the Bundle, and adds them to
     * the Mixpanel and MoEngage payloads, which init left without them. An empty className keeps
     * the previous Class.
     */
    @Throws(JSONException::class)
    fun updateClassBoard(className: String, boardName: String) {
        if (className.isNotEmpty()) {
            properties.addAttribute("Class", className)
            firebaseData.putString("Class", className)
            mixpanelData.put("Class", className)
        }
        properties.addAttribute("Board", boardName)
        firebaseData.putString("Board", boardName)
        mixpanelData.put("Board", boardName)
        firebaseAnalytics.logEvent("CLASS_BOARD_UPDATED", firebaseData)
        mixpanel?.track("CLASS_BOARD_UPDATED",mixpanelData)
        MoEAnalyticsHelper.trackEvent(context, "CLASS_BOARD_UPDATED", properties)
        fbAnalytics.logEvent("CLASS_BOARD_UPDATED",firebaseData)
    }

    /**
     * Copies the option's name, sub text and text into each payload under the three ProfileOption
     * keys.
     */
    fun profileOptionsClick(mProfileOption: OptionsData) {
        properties.addAttribute("ProfileOptionName", mProfileOption.name)
                .addAttribute("ProfileOptionSubName", mProfileOption.sub_text)
                .addAttribute("ProfileOptionText", mProfileOption.text)
        firebaseData.putString("ProfileOptionText",mProfileOption.text)
        firebaseData.putString("ProfileOptionName",mProfileOption.name)
        mixpanelData.put("ProfileOptionName",mProfileOption.name)
        mixpanelData.put("ProfileOptionText",mProfileOption.text)
        mixpanelData.put("ProfileOptionSubName",mProfileOption.sub_text)
        firebaseData.putString("ProfileOptionSubName",mProfileOption.sub_text)
        firebaseAnalytics.logEvent("PROFILE_PAGE_OPTION_CLICKED", firebaseData)
        mixpanel?.track("PROFILE_PAGE_OPTION_CLICKED",mixpanelData)
        MoEAnalyticsHelper.trackEvent(context, "PROFILE_PAGE_OPTION_CLICKED", properties)
        fbAnalytics.logEvent("PROFILE_PAGE_OPTION_CLICKED",firebaseData)
    }

    /**
     * Fixed ScreenName with a caller-named event.
     */
    fun profileClick(eventName: String) {
        properties.addAttribute("ScreenName","User Profile Page")
        firebaseData.putString("ScreenName","User Profile Page")
        mixpanelData.put("ScreenName","User Profile Page")
        firebaseAnalytics.logEvent(eventName, firebaseData)
        mixpanel?.track(eventName,mixpanelData)
        MoEAnalyticsHelper.trackEvent(context, eventName, properties)
        fbAnalytics.logEvent(eventName,firebaseData)
    }

    /**
     * Logs PAYMENT_CANCELED with the order and the user's name, email and phone from UserService.
     * Those three keys then stay in the payloads for later events. The error reason is stored as
     * errorReason in MoEngage and ErrorReason in the other two, and is skipped when empty.
     */
    fun paymentCanceled(orderId: String, promoCode: String, errorReason:String) {
        if (promoCode.isNotEmpty()) {
            properties.addAttribute("Promocode",promoCode)
            firebaseData.putString("Promocode",promoCode)
            mixpanelData.put("Promocode",promoCode)
        }
        if (errorReason.isNotEmpty()){
            properties.addAttribute("errorReason",errorReason)
            firebaseData.putString("ErrorReason",errorReason)
            mixpanelData.put("ErrorReason",errorReason)
        }
        firebaseData.putString("OrderId",orderId)
        firebaseData.putString("ScreenName","Choose Payment")
        firebaseData.putString("Name",userService.name)
        firebaseData.putString("Email",userService.email)
        firebaseData.putString("Phone",userService.mobile)
        mixpanelData.put("OrderId",orderId)
        mixpanelData.put("ScreenName","Choose Payment")
        mixpanelData.put("Name",userService.name)
        mixpanelData.put("Email",userService.email)
        mixpanelData.put("Phone",userService.mobile)
        properties.addAttribute("ScreenName","Choose Payment")
        properties.addAttribute("OrderId",orderId)
        properties.addAttribute("Name",userService.name)
        properties.addAttribute("Email",userService.email)
        properties.addAttribute("Phone",userService.mobile)
        firebaseAnalytics.logEvent("PAYMENT_CANCELED",firebaseData)
        mixpanel.track("PAYMENT_CANCELED",mixpanelData)
        MoEAnalyticsHelper.trackEvent(context, "PAYMENT_CANCELED", properties)
        fbAnalytics.logEvent("PAYMENT_CANCELED",firebaseData)
    }

    /**
     * Records a completed subscription. It fills the payloads, identifies the Mixpanel profile,
     * records the charge and the subscribed flags, then sends SUBSCRIBED to all four destinations.
     * paidAmount must parse as a Double: "499.00" gives 499.0, while "" throws
     * NumberFormatException after the payloads are filled and identify has run, so no charge or
     * event is recorded.
     */
    fun subscribePayment(promoCode: String, orderId: String, planName: String, planId: String, paidAmount: String, paymentType: String, totalPrice:Int) {
        if (promoCode.isNotEmpty()) {
            properties.addAttribute("Promocode",promoCode)
            firebaseData.putString("Promocode", promoCode)
            mixpanelData.put("Promocode",promoCode)
        }
        mixpanelData.put("PayVia",paymentType)
        firebaseData.putString("PayVia",paymentType)
        properties.addAttribute("PayVia",paymentType)
        mixpanelData.put("type","Paid")
        firebaseData.putString("type","Paid")
        properties.addAttribute("type","Paid")
        mixpanelData.put("PaidAmount",paidAmount)
        firebaseData.putString("PaidAmount",paidAmount)
        properties.addAttribute("PaidAmount",paidAmount)
        // A totalPrice of 0 means no list price, so PlanPrice is left as it was.
        if (totalPrice != 0) {
            mixpanelData.put("PlanPrice",totalPrice)
            firebaseData.putInt("PlanPrice", totalPrice)
            properties.addAttribute("PlanPrice",totalPrice)
        }
        mixpanelData.put("OrderId",orderId)
        firebaseData.putString("OrderId",orderId)
        properties.addAttribute("OrderId",orderId)
        // Currency and PaidSource are fixed literals written to all three payloads.
        firebaseData.putString("currency","INR")
        mixpanelData.put("currency","INR")
        properties.addAttribute("currency","INR")
        firebaseData.putString("PaidSource","RazorPay")
        mixpanelData.put("PaidSource","RazorPay")
        properties.addAttribute("PaidSource","RazorPay")
        // PlanName gets the class and board appended. For example, planName Gold with streamName
        // 10 and languageName English gives Gold(10,English). A null value prints as null inside
        // the parentheses.
        val fullName = "$planName(${userService.streamName},${userService.languageName})"
        firebaseData.putString("PlanName",fullName)
        mixpanelData.put("PlanName",fullName)
        properties.addAttribute("PlanName",fullName)
        firebaseData.putString("PlanId",planId)
        mixpanelData.put("PlanId",planId)
        properties.addAttribute("PlanId",planId)
        // Concatenating with an empty string turns the Int userId into the distinct id text.
        mixpanel.people.identify("" + userService.userId)
        val people = mixpanel.people
        // trackCharge sends the revenue with mixpanelData as its properties. The index assignment
        // on the next line calls People.set.
        people.trackCharge(paidAmount.toDouble(), mixpanelData)
        people["\$Subscribed"] = true
        firebaseAnalytics.setUserProperty("Subscribed", "yes")
        firebaseAnalytics.setUserProperty("subscription_upgraded", "yes")
        MoEAnalyticsHelper.setUserAttribute(context, "Subscribed", true);
        firebaseAnalytics.logEvent("SUBSCRIBED",firebaseData)
        mixpanel.track("SUBSCRIBED",mixpanelData)
        MoEAnalyticsHelper.trackEvent(context, "SUBSCRIBED", properties)
        fbAnalytics.logEvent("SUBSCRIBED",firebaseData)
    }

    // Doubt Events
    fun viewDoubtSolution(data: LiveCourseLectureDetail, id: Int, type: String) {
        // Logs VIEW_SOLUTION for a doubt in a lecture. Course and class names are paired per
        // destination the same way as in recordedVideoTabClicked. DoubtId is an Int in all
        // payloads, and Type comes from the caller.
        properties.addAttribute("class_id", data.class_id)
                .addAttribute("ClassName", data.course_name)
                .addAttribute("CourseName", data.name)
        firebaseData.putString("CourseName", data.name)
        firebaseData.putInt("class_id", data.class_id)
        mixpanelData.put("class_id", data.class_id)
        mixpanelData.put("CourseName",data.course_name)
        mixpanelData.put("ClassName",data.name)
        firebaseData.putString("ClassName",data.name)
        firebaseData.putInt("CourseId", data.course_id)
        mixpanelData.put("CourseId", data.course_id)
        properties.addAttribute("CourseId", data.course_id)
        firebaseData.putInt("DoubtId", id)
        mixpanelData.put("DoubtId",id)
        properties.addAttribute("DoubtId",id)
        firebaseData.putString("Type",type)
        mixpanelData.put("Type",type)
        properties.addAttribute("Type",type)
        firebaseData.putString("TeacherName",data.teacher_name)
        mixpanelData.put("TeacherName",data.teacher_name)
        properties.addAttribute("TeacherName",data.teacher_name)
        firebaseData.putString("Subject",data.subject)
        mixpanelData.put("Subject",data.subject)
        properties.addAttribute("Subject",data.subject)
        firebaseAnalytics.logEvent("VIEW_SOLUTION", firebaseData)
        mixpanel.track("VIEW_SOLUTION",mixpanelData)
        MoEAnalyticsHelper.trackEvent(context, "VIEW_SOLUTION", properties)
        fbAnalytics.logEvent("VIEW_SOLUTION",firebaseData)
    }

    /**
     * Sends the same attributes as viewDoubtSolution, under UPVOTE.
     */
    fun voteDoubt(data: LiveCourseLectureDetail, id: Int, type: String) {
        properties.addAttribute("class_id", data.class_id)
                .addAttribute("ClassName", data.course_name)
                .addAttribute("CourseName", data.name)
        firebaseData.putString("CourseName", data.name)
        firebaseData.putInt("class_id", data.class_id)
        mixpanelData.put("class_id", data.class_id)
        mixpanelData.put("CourseName",data.course_name)
        mixpanelData.put("ClassName",data.name)
        firebaseData.putString("ClassName",data.name)
        firebaseData.putInt("CourseId", data.course_id)
        mixpanelData.put("CourseId", data.course_id)
        properties.addAttribute("CourseId", data.course_id)
        firebaseData.putString("TeacherName",data.teacher_name)
        mixpanelData.put("TeacherName",data.teacher_name)
        properties.addAttribute("TeacherName",data.teacher_name)
        firebaseData.putString("Subject",data.subject)
        mixpanelData.put("Subject",data.subject)
        properties.addAttribute("Subject",data.subject)
        firebaseData.putInt("DoubtId", id)
        mixpanelData.put("DoubtId",id)
        properties.addAttribute("DoubtId",id)
        firebaseData.putString("Type",type)
        mixpanelData.put("Type",type)
        properties.addAttribute("Type",type)
        firebaseAnalytics.logEvent("UPVOTE", firebaseData)
        mixpanel.track("UPVOTE",mixpanelData)
        MoEAnalyticsHelper.trackEvent(context, "UPVOTE", properties)
        fbAnalytics.logEvent("UPVOTE",firebaseData)
    }

    /**
     * Sends the same attributes again, under ASK_DOUBT.
     */
    fun askDoubt(data: LiveCourseLectureDetail, id: Int, type: String) {
        properties.addAttribute("class_id", data.class_id)
                .addAttribute("ClassName", data.course_name)
                .addAttribute("CourseName", data.name)
        firebaseData.putString("CourseName", data.name)
        firebaseData.putInt("class_id", data.class_id)
        mixpanelData.put("class_id", data.class_id)
        mixpanelData.put("CourseName",data.course_name)
        mixpanelData.put("ClassName",data.name)
        firebaseData.putString("ClassName",data.name)
        firebaseData.putInt("CourseId", data.course_id)
        mixpanelData.put("CourseId", data.course_id)
        properties.addAttribute("CourseId", data.course_id)
        firebaseData.putString("TeacherName",data.teacher_name)
        mixpanelData.put("TeacherName",data.teacher_name)
        properties.addAttribute("TeacherName",data.teacher_name)
        firebaseData.putString("Subject",data.subject)
        mixpanelData.put("Subject",data.subject)
        properties.addAttribute("Subject",data.subject)
        firebaseData.putInt("DoubtId", id)
        mixpanelData.put("DoubtId",id)
        properties.addAttribute("DoubtId",id)
        firebaseData.putString("Type",type)
        mixpanelData.put("Type",type)
        properties.addAttribute("Type",type)
        firebaseAnalytics.logEvent("ASK_DOUBT", firebaseData)
        mixpanel.track("ASK_DOUBT",mixpanelData)
        MoEAnalyticsHelper.trackEvent(context, "ASK_DOUBT", properties)
        fbAnalytics.logEvent("ASK_DOUBT",firebaseData)
    }

    /**
     * Sends the lecture attributes plus the comment id under CommentId, as ADD_COMMENT. No DoubtId
     * or Type is written, so values from an earlier doubt event remain.
     */
    fun addComment(data: LiveCourseLectureDetail, id:Int) {
        properties.addAttribute("class_id", data.class_id)
                .addAttribute("ClassName", data.course_name)
                .addAttribute("CourseName", data.name)
        firebaseData.putString("CourseName", data.name)
        firebaseData.putInt("class_id", data.class_id)
        mixpanelData.put("class_id", data.class_id)
        mixpanelData.put("CourseName",data.course_name)
        mixpanelData.put("ClassName",data.name)
        firebaseData.putString("ClassName",data.name)
        firebaseData.putInt("CourseId", data.course_id)
        mixpanelData.put("CourseId", data.course_id)
        properties.addAttribute("CourseId", data.course_id)
        firebaseData.putString("TeacherName",data.teacher_name)
        mixpanelData.put("TeacherName",data.teacher_name)
        properties.addAttribute("TeacherName",data.teacher_name)
        firebaseData.putString("Subject",data.subject)
        mixpanelData.put("Subject",data.subject)
        properties.addAttribute("Subject",data.subject)
        firebaseData.putInt("CommentId", id)
        mixpanelData.put("CommentId",id)
        properties.addAttribute("CommentId",id)
        firebaseAnalytics.logEvent("ADD_COMMENT", firebaseData)
        mixpanel.track("ADD_COMMENT",mixpanelData)
        MoEAnalyticsHelper.trackEvent(context, "ADD_COMMENT", properties)
        fbAnalytics.logEvent("ADD_COMMENT",firebaseData)
    }

    /**
     * Sends both ids, upvoteId under DoubtId and commentId under CommentId, as REPLY_DOUBT. No
     * Type is written.
     */
    fun replyDoubt(data: LiveCourseLectureDetail, upvoteId: Int, commentId:Int) {
        properties.addAttribute("class_id", data.class_id)
                .addAttribute("ClassName", data.course_name)
                .addAttribute("CourseName", data.name)
        firebaseData.putString("CourseName", data.name)
        firebaseData.putInt("class_id", data.class_id)
        mixpanelData.put("class_id", data.class_id)
        mixpanelData.put("CourseName",data.course_name)
        mixpanelData.put("ClassName",data.name)
        firebaseData.putString("ClassName",data.name)
        firebaseData.putInt("CourseId", data.course_id)
        mixpanelData.put("CourseId", data.course_id)
        properties.addAttribute("CourseId", data.course_id)
        firebaseData.putInt("DoubtId",upvoteId)
        mixpanelData.put("DoubtId",upvoteId)
        properties.addAttribute("DoubtId",upvoteId)
        firebaseData.putString("TeacherName",data.teacher_name)
        mixpanelData.put("TeacherName",data.teacher_name)
        properties.addAttribute("TeacherName",data.teacher_name)
        firebaseData.putString("Subject",data.subject)
        mixpanelData.put("Subject",data.subject)
        properties.addAttribute("Subject",data.subject)
        firebaseData.putInt("CommentId", commentId)
        mixpanelData.put("CommentId",commentId)
        properties.addAttribute("CommentId",commentId)
        firebaseAnalytics.logEvent("REPLY_DOUBT", firebaseData)
        mixpanel.track("REPLY_DOUBT",mixpanelData)
        MoEAnalyticsHelper.trackEvent(context, "REPLY_DOUBT", properties)
        fbAnalytics.logEvent("REPLY_DOUBT",firebaseData)
    }


    /**
     * Logs LIVE_DOUBT_FEEDBACK for an answer given during a live class. DoubtId, ClassId, Answer
     * and the user's name and id are always written. The other values are written only when
     * non-null and non-empty, with a courseId of 0 meaning absent. The user's name and id come
     * from UserService and remain in the payloads afterwards.
     */
    @Throws(JSONException::class)
    fun liveQuestionFeedBack(submittedAnswer: String, mLiveCLassId: Int, doubtId: String, teacherName: String?, classStatus: String?, courseId: Int, courseName: String?, lectureName: String?, subject: String?) {
        firebaseData.putString("DoubtId", doubtId)
        mixpanelData.put("DoubtId", doubtId)
        properties.addAttribute("DoubtId", doubtId)
        firebaseData.putInt("ClassId", mLiveCLassId)
        mixpanelData.put("ClassId", mLiveCLassId)
        properties.addAttribute("ClassId", mLiveCLassId)
        firebaseData.putString("Answer", submittedAnswer)
        mixpanelData.put("Answer", submittedAnswer)
        properties.addAttribute("Answer", submittedAnswer)
        firebaseData.putString("UserName", userService.name)
        mixpanelData.put("UserName", userService.name)
        properties.addAttribute("UserName", userService.name)
        firebaseData.putInt("UserId", userService.userId)
        mixpanelData.put("UserId", userService.userId)
        properties.addAttribute("UserId", userService.userId)
        if (teacherName != null && teacherName.length != 0) {
            firebaseData.putString("TeacherName", teacherName)
            mixpanelData.put("TeacherName", teacherName)
            properties.addAttribute("TeacherName", teacherName)
        }
        if (classStatus != null && classStatus.length != 0) {
            firebaseData.putString("ClassStatus", classStatus)
            mixpanelData.put("ClassStatus", classStatus)
            properties.addAttribute("ClassStatus", classStatus)
        }
        if (courseId != 0) {
            firebaseData.putInt("CourseId", courseId)
            mixpanelData.put("CourseId", courseId)
            properties.addAttribute("CourseId", courseId)
        }
        if (courseName != null && courseName.length != 0) {
            firebaseData.putString("CourseName", courseName)
            mixpanelData.put("CourseName", courseName)
            properties.addAttribute("CourseName", courseName)
        }
        if (lectureName != null && lectureName.length != 0) {
            firebaseData.putString("ClassName", lectureName)
            mixpanelData.put("ClassName", lectureName)
            properties.addAttribute("ClassName", lectureName)
        }
        if (subject != null && subject.length != 0) {
            firebaseData.putString("Subject", subject)
            mixpanelData.put("Subject", subject)
            properties.addAttribute("Subject", subject)
        }
        // The destinations are always sent in the same order: MoEngage, then Mixpanel (skipped if
        // unavailable), then Firebase, then fbAnalytics.
        MoEAnalyticsHelper.trackEvent(context, "LIVE_DOUBT_FEEDBACK", properties)
        if (mixpanel != null) {
            mixpanel.track("LIVE_DOUBT_FEEDBACK", mixpanelData)
        }
        firebaseAnalytics.logEvent("LIVE_DOUBT_FEEDBACK", firebaseData)
        fbAnalytics.logEvent("LIVE_DOUBT_FEEDBACK", firebaseData)
    }

    /**
     * Logs LIVE_CLASS_RATING_POPUP. ClassId arrives as a String here, while liveQuestionFeedBack
     * writes it as an Int. A rating of 0, the default, means none and keeps any earlier RATING.
     * Type and CTA_content are always overwritten.
     */
    fun liveClassRatingPopup(mLiveCLassId: String?, teacherName: String?, classStatus: String?, courseId: Int, courseName: String?, lectureName: String?, subject: String?, ctaText: String, type: String,rating: Int = 0) {
        if (mLiveCLassId != null && mLiveCLassId.length != 0) {
            firebaseData.putString("ClassId", mLiveCLassId)
            mixpanelData.put("ClassId", mLiveCLassId)
            properties.addAttribute("ClassId", mLiveCLassId)
        }
        firebaseData.putString("UserName", userService.name)
        mixpanelData.put("UserName", userService.name)
        properties.addAttribute("UserName", userService.name)
        if (rating != 0) {
            firebaseData.putInt("RATING", rating)
            mixpanelData.put("RATING", rating)
            properties.addAttribute("RATING", rating)
        }
        firebaseData.putString("Type", type)
        mixpanelData.put("Type", type)
        properties.addAttribute("Type", type)

        firebaseData.putString("CTA_content", ctaText)
        mixpanelData.put("CTA_content", ctaText)
        properties.addAttribute("CTA_content", ctaText)

        firebaseData.putInt("UserId", userService.userId)
        mixpanelData.put("UserId", userService.userId)
        properties.addAttribute("UserId", userService.userId)

        if (teacherName != null && teacherName.length != 0) {
            firebaseData.putString("TeacherName", teacherName)
            mixpanelData.put("TeacherName", teacherName)
            properties.addAttribute("TeacherName", teacherName)
        }
        if (classStatus != null && classStatus.length != 0) {
            firebaseData.putString("ClassStatus", classStatus)
            mixpanelData.put("ClassStatus", classStatus)
            properties.addAttribute("ClassStatus", classStatus)
        }
        if (courseId != 0) {
            firebaseData.putInt("CourseId", courseId)
            mixpanelData.put("CourseId", courseId)
            properties.addAttribute("CourseId", courseId)
        }
        if (courseName != null && courseName.length != 0) {
            firebaseData.putString("CourseName", courseName)
            mixpanelData.put("CourseName", courseName)
            properties.addAttribute("CourseName", courseName)
        }
        if (lectureName != null && lectureName.length != 0) {
            firebaseData.putString("ClassName", lectureName)
            mixpanelData.put("ClassName", lectureName)
            properties.addAttribute("ClassName", lectureName)
        }
        if (subject != null && subject.length != 0) {
            firebaseData.putString("Subject", subject)
            mixpanelData.put("Subject", subject)
            properties.addAttribute("Subject", subject)
        }
        MoEAnalyticsHelper.trackEvent(context, "LIVE_CLASS_RATING_POPUP", properties)
        if (mixpanel != null) {
            mixpanel.track("LIVE_CLASS_RATING_POPUP", mixpanelData)
        }
        firebaseAnalytics.logEvent("LIVE_CLASS_RATING_POPUP", firebaseData)
        fbAnalytics.logEvent("LIVE_CLASS_RATING_POPUP", firebaseData)
    }

    /**
     * Logs APPLY_FILTER for the recorded video screen, with the chapter slugs stored under
     * ChapterName. Each value is skipped when null, empty or 0.
     */
    fun applyFilter(subject: String?, courseId: Int, courseName: String, chapterSlugs: String) {
        if (subject != null && subject.length != 0) {
            firebaseData.putString("Subject", subject)
            mixpanelData.put("Subject", subject)
            properties.addAttribute("Subject", subject)
        }
        if (chapterSlugs.isNotEmpty()) {
            firebaseData.putString("ChapterName", chapterSlugs)
            mixpanelData.put("ChapterName", chapterSlugs)
            properties.addAttribute("ChapterName", chapterSlugs)
        }
        if (courseId != 0) {
            firebaseData.putInt("CourseId", courseId)
            mixpanelData.put("CourseId", courseId)
            properties.addAttribute("CourseId", courseId)
        }
        if (courseName.length != 0) {
            firebaseData.putString("CourseName", courseName)
            mixpanelData.put("CourseName", courseName)
            properties.addAttribute("CourseName", courseName)
        }
        firebaseData.putString("ScreenName", "RecordedVideoScreen")
        mixpanelData.put("ScreenName", "RecordedVideoScreen")
        properties.addAttribute("ScreenName", "RecordedVideoScreen")
        MoEAnalyticsHelper.trackEvent(context, "APPLY_FILTER", properties)
        if (mixpanel != null) {
            mixpanel.track("APPLY_FILTER", mixpanelData)
        }
        firebaseAnalytics.logEvent("APPLY_FILTER", firebaseData)
        fbAnalytics.logEvent("APPLY_FILTER", firebaseData)
    }

    /**
     * Sent when an OTP is requested. Writes the phone, version and user type, and when the
     * response has an id, writes UserId and identifies the user in MoEngage and Mixpanel. The
     * Branch OTP_REQUESTED event and the Branch identity use the id's text form regardless of that
     * check. Events then go to Mixpanel, Firebase, MoEngage and the Facebook logger.
     */
    @Throws(JSONException::class)
    fun loginWithPhone(response: UserInfo) {
        firebaseData.putString("mobile_number", response.phone)
        mixpanelData.put("mobile_number", response.phone)
        properties.addAttribute("mobile_number", response.phone)
        firebaseData.putString("version_name", BuildConfig.VERSION_NAME)
        mixpanelData.put("version_name", BuildConfig.VERSION_NAME)
        properties.addAttribute("version_name", BuildConfig.VERSION_NAME)
        if (response.user_type.isNotEmpty()) {
            firebaseData.putString("USER_TYPE", response.user_type)
            mixpanelData.put("USER_TYPE", response.user_type)
            properties.addAttribute("USER_TYPE", response.user_type)
        }
        if (response.id != null) {
            firebaseData.putString("UserId", response.id.toString())
            mixpanelData.put("UserId", response.id)
            properties.addAttribute("UserId", response.id)
            // MoEngage gets the id as its unique id. Mixpanel's identify and people.identify use
            // the same text.
            MoEAnalyticsHelper.setUniqueId(context, response.id.toString())
            if (mixpanel != null) {
                mixpanel.identify(response.id.toString())
            }
            if (mixpanel != null && mixpanel.people != null) {
                mixpanel.people.identify(response.id.toString())
            }
        }
        // Branch gets its own event built from these four values only; none of the shared payload
        // keys reach Branch.
        BranchEvent("OTP_REQUESTED")
                .addCustomDataProperty("version_name", BuildConfig.VERSION_NAME)
                .addCustomDataProperty("UserId", response.id.toString())
                .addCustomDataProperty("USER_TYPE", response.user_type)
                .addCustomDataProperty("mobile_number", response.phone)
                .logEvent(MyApplication.instance)


        Branch.getInstance().setIdentity(response.id.toString())

        mixpanel.track("OTP_REQUESTED", mixpanelData)
        firebaseAnalytics.logEvent("OTP_REQUESTED", firebaseData)
        MoEAnalyticsHelper.trackEvent(context, "OTP_REQUESTED", properties)
        fbAnalytics.logEvent("OTP_REQUESTED", firebaseData)
    }

    /**
     * Handles a login. It identifies the user in MoEngage and Mixpanel, sets profile fields and
     * logs USER_LOGIN. Mixpanel's event gets a fresh JSONObject, while Firebase and the Facebook
     * logger get the shared Bundle, which keeps these user fields for later events.
     */
    @Throws(JSONException::class)
    fun sendTrueCallerAnalyticsData(userInfo: UserInfo, userType: String) {
        MoEAnalyticsHelper.setUniqueId(context, userInfo.id.toString())
        if (mixpanel != null) {
            mixpanel.identify(userInfo.id.toString())
        }
        if (mixpanel != null && mixpanel.people != null) {
            mixpanel.people.identify(userInfo.id.toString())
        }

        // Class, board and version become Mixpanel super properties, MoEngage user attributes and
        // Firebase user properties, but only when both stream and language are non-empty. Mixpanel
        // attaches super properties to every later event it sends, so Class and Board reach
        // Mixpanel events without being in mixpanelData.
        if (userInfo.streamName.isNotEmpty() && userInfo.languageName.isNotEmpty()) {
            val props = JSONObject()
            props.put("Class", userInfo.streamName)
            props.put("Board", userInfo.languageName)
            props.put("version_name", BuildConfig.VERSION_NAME)
            mixpanel.registerSuperProperties(props)

            MoEAnalyticsHelper.setUserAttribute(context, "Class", userInfo.streamName)
            MoEAnalyticsHelper.setUserAttribute(context, "Board", userInfo.languageName)
            MoEAnalyticsHelper.setUserAttribute(context, "version_name", BuildConfig.VERSION_NAME)
            firebaseAnalytics.setUserProperty("Class", userInfo.streamName)
            firebaseAnalytics.setUserProperty("Board", userInfo.languageName)
            firebaseAnalytics.setUserProperty("version_name", BuildConfig.VERSION_NAME)
        }

        val people: MixpanelAPI.People? = if (mixpanel != null) mixpanel.people else null
        people!!.set("\$name", userInfo.name)
        people.set("\$email", userInfo.email)
        people.set("\$phone", userInfo.phone)
        people.set("\$avatar", userInfo.avatar)

        // A separate payload for this one Mixpanel event, so the login leaves the shared
        // mixpanelData unchanged.
        val user = JSONObject()
        try {
            user.put("Name", userInfo.name)
            user.put("Email", userInfo.email)
            user.put("Phone", userInfo.phone)
            user.put("UserId", userInfo.id.toString())
            user.put("USER_TYPE", userType)
            user.put("Platform", "TrueCaller")
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // This put sits outside the try and relies on the method's JSONException declaration. With
        // a non-null key and a String value it does not fail.
        user.put("version_name", BuildConfig.VERSION_NAME)
        if (mixpanel != null) {
            mixpanel.track("USER_LOGIN", user)
        }

        firebaseAnalytics.setUserId(userInfo.id.toString())
        firebaseAnalytics.setUserProperty("Name", userInfo.name)
        firebaseAnalytics.setUserProperty("Email", userInfo.email)
        firebaseAnalytics.setUserProperty("Phone", userInfo.phone)
        firebaseData.putString("Name", userInfo.name)
        firebaseData.putString("Email", userInfo.email)
        firebaseData.putString("Phone", userInfo.phone)
        firebaseData.putString("UserId", userInfo.id.toString())
        firebaseData.putString("USER_TYPE", userType)
        firebaseData.putString("Platform", "TrueCaller")
        firebaseData.putString("version_name", BuildConfig.VERSION_NAME)
        firebaseAnalytics.logEvent("USER_LOGIN", firebaseData)
        fbAnalytics.logEvent("USER_LOGIN", firebaseData)

        MoEAnalyticsHelper.setFirstName(context, userInfo.name)
        MoEAnalyticsHelper.setMobileNumber(context, userInfo.phone)
        MoEAnalyticsHelper.setBirthDate(context, Date())
        MoEAnalyticsHelper.setEmailId(context, userInfo.email)
        // The MoEngage properties field keeps these login values for all later MoEngage events.
        properties.addAttribute("Name", userInfo.name)
        properties.addAttribute("Email", userInfo.email)
        properties.addAttribute("Phone", userInfo.phone)
        properties.addAttribute("UserId", userInfo.id.toString())
        properties.addAttribute("USER_TYPE", userType)
        properties.addAttribute("Platform", "TrueCaller")
        properties.addAttribute("version_name", BuildConfig.VERSION_NAME)
        MoEAnalyticsHelper.trackEvent(context, "USER_LOGIN", properties)

        BranchEvent("USER_LOGIN").addCustomDataProperty("Name", userInfo.name)
                .addCustomDataProperty("Email", userInfo.email)
                .addCustomDataProperty("Phone", userInfo.phone)
                .addCustomDataProperty("UserId", userInfo.id.toString())
                .addCustomDataProperty("USER_TYPE", "TrueCaller")
                .addCustomDataProperty("Platform", "Manual")
                .logEvent(MyApplication.instance)
        // Setting this flag makes updateAnalyticsProfile skip its profile block on later calls.
        userService.isANALYTICS_PROFILE_UPDATED = true
        val referLink = userService.referLink
        // The referral event uses a fresh Bundle, JSONObject and Properties. The local properties
        // shadows the field, so the field is not touched inside this block. Only the Facebook call
        // passes the shared Bundle.
        if (referLink != null && referLink.isNotEmpty()) {
            val bundle = Bundle()
            bundle.putString("ReferalLink", userService.referLink)
            bundle.putString("Phone", userInfo.phone)
            bundle.putString("USER_TYPE", userType)
            val data = JSONObject()
            data.put("ReferalLink", userService.referLink)
            data.put("Phone", userInfo.phone)
            data.put("USER_TYPE", userType)
            val properties = Properties()
            properties.addAttribute("ReferalLink", userService.referLink)
            properties.addAttribute("Phone", userInfo.phone)
            properties.addAttribute("USER_TYPE", userType)
            MoEAnalyticsHelper.trackEvent(context, "LAUNCH_VIA_REFERAL", properties)
            if (mixpanel != null) {
                mixpanel.track("LAUNCH_VIA_REFERAL", data)
            }
            firebaseAnalytics.logEvent("LAUNCH_VIA_REFERAL", bundle)
            fbAnalytics.logEvent("LAUNCH_VIA_REFERAL", firebaseData)
        }

    }

    /**
     * Logs OTP_SUBMIT. mobile_number is always written, and a null number removes the key from
     * mixpanelData. User type and id are skipped when null or empty. The Branch event receives the
     * raw values, nulls included, and is logged last.
     */
    fun otpSubmit(mPhoneNumber: String?, userType: String?, userId: String?, type: String) {
        firebaseData.putString("mobile_number", mPhoneNumber)
        mixpanelData.put("mobile_number", mPhoneNumber)
        properties.addAttribute("mobile_number", mPhoneNumber)
        if (userType != null && userType.length != 0) {
            firebaseData.putString("USER_TYPE", userType)
            mixpanelData.put("USER_TYPE", userType)
            properties.addAttribute("USER_TYPE", userType)
        }
        if (userId != null && userId.length != 0) {
            firebaseData.putString("UserId", userId)
            mixpanelData.put("UserId", userId)
            properties.addAttribute("UserId", userId)
        }
        firebaseData.putString("type", type)
        mixpanelData.put("type", type)
        properties.addAttribute("type", type)
        MoEAnalyticsHelper.trackEvent(context, "OTP_SUBMIT", properties)
        mixpanel.track("OTP_SUBMIT", mixpanelData)
        firebaseAnalytics.logEvent("OTP_SUBMIT", firebaseData)
        fbAnalytics.logEvent("OTP_SUBMIT", firebaseData)
        BranchEvent("OTP_SUBMIT")
                .addCustomDataProperty("mobile_number", mPhoneNumber)
                .addCustomDataProperty("type", type)
                .addCustomDataProperty("UserId", userId)
                .addCustomDataProperty("USER_TYPE", userType)
                .logEvent(MyApplication.instance)
    }


    /**
     * Same pattern as otpSubmit under OTP_RESENT, with via in place of type. Here the Branch event
     * is logged before the other destinations.
     */
    fun otpResent(mPhoneNumber: String?, userType: String?, userId: String?,
                  via: String) {
        firebaseData.putString("mobile_number", mPhoneNumber)
        mixpanelData.put("mobile_number", mPhoneNumber)
        properties.addAttribute("mobile_number", mPhoneNumber)
        if(userType!=null&& userType.isNotEmpty()) {
            firebaseData.putString("USER_TYPE", userType)
            mixpanelData.put("USER_TYPE", userType)
            properties.addAttribute("USER_TYPE", userType)
        }
        if(userId!=null&& userId.isNotEmpty()) {
            firebaseData.putString("UserId", userId)
            mixpanelData.put("UserId", userId)
            properties.addAttribute("UserId", userId)
        }
        firebaseData.putString("via", via)
        mixpanelData.put("via", via)
        properties.addAttribute("via", via)

        BranchEvent("OTP_RESENT")
                .addCustomDataProperty("mobile_number", mPhoneNumber)
                .addCustomDataProperty("via", via).addCustomDataProperty("UserId", userId)
                .addCustomDataProperty("USER_TYPE", userType)
                .logEvent(MyApplication.instance)
        MoEAnalyticsHelper.trackEvent(context, "OTP_RESENT", properties)

        mixpanel!!.track("OTP_RESENT", mixpanelData)
        firebaseAnalytics!!.logEvent("OTP_RESENT", firebaseData)
        fbAnalytics.logEvent("OTP_RESENT", firebaseData)
    }

    /**
     * Login for an existing user, with USER_TYPE always EXISTING and Platform Manual. Mixpanel
     * gets the user in the shared mixpanelData under full_name, email_id and mobile_number, while
     * the Bundle and MoEngage use Name, Email and Phone. Class, board and version are registered
     * as super properties without an emptiness check. A null stream is dropped by put, so no Class
     * super property is set.
     */
    fun sendUserLogin(userInfo: UserInfo) {

        MoEAnalyticsHelper.setUniqueId(context, userInfo.id.toString())
        mixpanel?.identify(userInfo.id.toString())
        mixpanel?.people?.identify(userInfo.id.toString())
        val people = mixpanel?.people
        people!!.set("\$name", userInfo.name)
        people.set("\$email", userInfo.email)
        people.set("\$phone", userInfo.phone)
        people.set("\$avatar", userInfo.avatar)
        // The try catches a JSONException from these puts and prints it, so the rest of the login
        // still runs.
        try {
            mixpanelData.put("full_name", userInfo.name)
            mixpanelData.put("email_id", userInfo.email)
            mixpanelData.put("mobile_number", userInfo.phone)
            mixpanelData.put("UserId", userInfo.id.toString())
            mixpanelData.put("USER_TYPE", "EXISTING")
            mixpanelData.put("Platform", "Manual")
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        val userJson = JSONObject()
        userJson.put("Class", userInfo.streamName)
        userJson.put("Board", userInfo.languageName)
        userJson.put("version_name", BuildConfig.VERSION_NAME)
        mixpanel!!.registerSuperProperties(userJson)
        MoEAnalyticsHelper.setUserAttribute(context, "Class", userInfo.streamName)
        MoEAnalyticsHelper.setUserAttribute(context, "Board", userInfo.languageName)
        MoEAnalyticsHelper.setUserAttribute(context, "version_name", BuildConfig.VERSION_NAME)

        firebaseAnalytics!!.setUserProperty("Class", userInfo.streamName)
        firebaseAnalytics!!.setUserProperty("Board", userInfo.languageName)
        firebaseAnalytics!!.setUserProperty("version_name", BuildConfig.VERSION_NAME)
        firebaseAnalytics!!.setUserId(userInfo.id.toString())

        mixpanel?.track("USER_LOGIN", mixpanelData)

        firebaseData.putString("Name", userInfo.name)
        firebaseData.putString("Email", userInfo.email)
        firebaseData.putString("Phone", userInfo.phone)
        firebaseData.putString("UserId", userInfo.id.toString())
        firebaseData.putString("USER_TYPE", "EXISTING")
        firebaseData.putString("Platform", "Manual")

        firebaseAnalytics!!.setUserProperty("full_name", userInfo.name)
        firebaseAnalytics!!.setUserProperty("email_id", userInfo.email)
        firebaseAnalytics!!.setUserProperty("mobile_number", userInfo.phone)
        firebaseAnalytics!!.logEvent("USER_LOGIN", firebaseData)
        fbAnalytics.logEvent("USER_LOGIN", firebaseData)

        MoEAnalyticsHelper.setFirstName(context, userInfo.name)
        MoEAnalyticsHelper.setMobileNumber(context, userInfo.phone)
        MoEAnalyticsHelper.setBirthDate(context, Date())
        MoEAnalyticsHelper.setEmailId(context, userInfo.email)

        properties.addAttribute("Name", userInfo.name)
        properties.addAttribute("Email", userInfo.email)
        properties.addAttribute("Phone", userInfo.phone)
        properties.addAttribute("UserId", userInfo.id.toString())
        properties.addAttribute("USER_TYPE", "EXISTING")
        properties.addAttribute("Platform", "Manual")

        MoEAnalyticsHelper.trackEvent(context, "USER_LOGIN", properties)

        BranchEvent("USER_LOGIN").addCustomDataProperty("Name", userInfo.name)
                .addCustomDataProperty("Email", userInfo.email)
                .addCustomDataProperty("Phone", userInfo.phone)
                .addCustomDataProperty("UserId", userInfo.id.toString())
                .addCustomDataProperty("USER_TYPE", "EXISTING")
                .addCustomDataProperty("Platform", "Manual")
                .logEvent(MyApplication.instance)

        userService.isANALYTICS_PROFILE_UPDATED = true

        val referLink = userService.referLink
        // The referral event is built from fresh objects, as in the other login method. Only the
        // Facebook call uses the shared Bundle.
        if (referLink != null && !referLink.isEmpty()) {
            val bundle = Bundle()
            bundle.putString("ReferalLink", userService.referLink)
            bundle.putString("Phone", userInfo.phone)
            bundle.putString("USER_TYPE", "EXISTING")
            val referJson = JSONObject()
            referJson.put("ReferalLink", userService.referLink)
            referJson.put("Phone", userInfo.phone)
            referJson.put("USER_TYPE", "EXISTING")
            val properties = Properties()
            properties.addAttribute("ReferalLink", userService.referLink)
            properties.addAttribute("Phone", userInfo.phone)
            properties.addAttribute("USER_TYPE", "EXISTING")
            MoEAnalyticsHelper.trackEvent(context, "LAUNCH_VIA_REFERAL", properties)
            mixpanel?.track("LAUNCH_VIA_REFERAL", referJson)

            firebaseAnalytics!!.logEvent("LAUNCH_VIA_REFERAL", bundle)
            fbAnalytics.logEvent("LAUNCH_VIA_REFERAL", firebaseData)
        }
    }

    /**
     * Identifies the user, then sends CREATE_PROFILE_PAGE_OPEN to Mixpanel, Firebase, MoEngage and
     * the Facebook logger, each right after its payload is filled. The phone goes to Mixpanel
     * under mobile_number and to the others under Phone.
     */
    fun createProfilePageOpen(userInfo: UserInfo) {
        MoEAnalyticsHelper.setUniqueId(context, userInfo.id.toString())
        mixpanel!!.identify(userInfo.id.toString())
        mixpanel!!.people?.identify(userInfo.id.toString())
        mixpanelData.put("mobile_number", userInfo.phone)
        mixpanelData.put("UserId", userInfo.id.toString())
        mixpanel!!.track("CREATE_PROFILE_PAGE_OPEN", mixpanelData)

        firebaseData.putString("Phone", userInfo.phone)
        firebaseData.putString("UserId", userInfo.id.toString())

        firebaseAnalytics!!.logEvent("CREATE_PROFILE_PAGE_OPEN", firebaseData)

        properties.addAttribute("Phone", userInfo.phone)
        properties.addAttribute("UserId", userInfo.id.toString())

        MoEAnalyticsHelper.trackEvent(context, "CREATE_PROFILE_PAGE_OPEN", properties)

        fbAnalytics.logEvent("CREATE_PROFILE_PAGE_OPEN", firebaseData)

    }

    /**
     * value and screenName are optional. A null or empty value keeps the previous type, and an
     * empty screenName keeps the previous ScreenName. Mixpanel is sent first.
     */
    fun bottomBar(eventName: String, value: String?, screenName: String = "") {
        if (value!= null&&!value.isEmpty()) {
            mixpanelData.put("type", value)
            properties.addAttribute("type", value)
            firebaseData.putString("type", value)
        }
        if (screenName.isNotEmpty()) {
            mixpanelData.put("ScreenName", screenName)
            properties.addAttribute("ScreenName", screenName)
            firebaseData.putString("ScreenName", screenName)
        }


        mixpanel?.track(eventName, mixpanelData)
        MoEAnalyticsHelper.trackEvent(context, eventName, properties)
        firebaseAnalytics!!.logEvent(eventName, firebaseData)
        fbAnalytics.logEvent(eventName, firebaseData)

    }

    /**
     * The same value is stored under Value for Firebase and Mixpanel but under Class for MoEngage.
     * Firebase is logged before the other payloads are touched.
     */
    fun subBoard(eventName: String, value: String) {
        firebaseData.putString("Value", value)
        firebaseAnalytics!!.logEvent(eventName, firebaseData)

        mixpanelData.put("Value", value)
        mixpanel?.track(eventName, mixpanelData)

        properties.addAttribute("Class", value)
        MoEAnalyticsHelper.trackEvent(context, eventName, properties)

        fbAnalytics.logEvent(eventName, firebaseData)

    }

    /**
     * Logs COURSE_PROFILE_VIEW with Type course. Subject and TeacherName are always overwritten,
     * while section, course name and screen are skipped when null or empty.
     */
    fun courseProfileView(screenName: String?, courseId: Int?, courseName: String?, teacherName: String, subject: String, sectionName: String?) {


        if (sectionName!=null&&!sectionName.isEmpty()) {
            firebaseData.putString("SectionName", sectionName)
            mixpanelData.put("SectionName", sectionName)
            properties.addAttribute("SectionName", sectionName)
        }

        firebaseData.putString("Subject", subject)
        mixpanelData.put("Subject", subject)
        properties.addAttribute("Subject", subject)


        firebaseData.putString("TeacherName", teacherName)
        mixpanelData.put("TeacherName", teacherName)
        properties.addAttribute("TeacherName", teacherName)

        properties.addAttribute("Type", "course")
        firebaseData.putString("Type", "course")
        mixpanelData.put("Type", "course")

        // The empty first branch makes 0 skip the write, so only a non-null, non-zero id is
        // stored. For example, courseId 12 writes 12, while 0 or null keeps whatever CourseId was
        // there.
        if (courseId != null && courseId == 0) {
        } else if (courseId != null) {
            firebaseData.putInt("CourseId", courseId)
            mixpanelData.put("CourseId", courseId)
            properties.addAttribute("CourseId", courseId)
        }
        if (courseName!=null&&!courseName.isEmpty()) {
            firebaseData.putString("CourseName", courseName)
            mixpanelData.put("CourseName", courseName)
            properties.addAttribute("CourseName", courseName)
        }
        if (screenName!=null&&!screenName.isEmpty()) {
             properties.addAttribute("ScreenName", screenName)
                firebaseData.putString("ScreenName", screenName)
                mixpanelData.put("ScreenName", screenName)
        }

        mixpanel?.track("COURSE_PROFILE_VIEW", mixpanelData)

        MoEAnalyticsHelper.trackEvent(context, "COURSE_PROFILE_VIEW", properties)
        firebaseAnalytics!!.logEvent("COURSE_PROFILE_VIEW", firebaseData)
        fbAnalytics.logEvent("COURSE_PROFILE_VIEW", firebaseData)
    }

    /**
     * Builds a Branch event alongside the usual payloads. Section and screen names go to both when
     * non-empty. After the four SDK events, the Branch event gets the user's mobile and the
     * version and is logged with the application instance, which must be non-null.
     */
    fun bottomBarEvent(eventName: String, sectionName: String, screenName: String) {
        val event = BranchEvent(eventName)
        if (sectionName.isNotEmpty()) {
            properties.addAttribute("SectionName", sectionName)
            firebaseData.putString("SectionName", sectionName)
            mixpanelData.put("SectionName", sectionName)
            event.addCustomDataProperty("SectionName", sectionName)
        }
        if (screenName.isNotEmpty()) {
            properties.addAttribute("ScreenName", screenName)
            firebaseData.putString("ScreenName", screenName)
            mixpanelData.put("ScreenName", screenName)
            event.addCustomDataProperty("ScreenName", screenName)

        }
        mixpanel?.track(eventName, mixpanelData)
        firebaseAnalytics!!.logEvent(eventName, firebaseData)
        MoEAnalyticsHelper.trackEvent(context, eventName, properties)
        fbAnalytics.logEvent(eventName, firebaseData)
        event.addCustomDataProperty("mobile_number", userService.mobile)
                .addCustomDataProperty("version_name", BuildConfig.VERSION_NAME)
                .logEvent(MyApplication.instance!!)

    }

    /**
     * Refreshes the Firebase user id, Mixpanel identity and super properties on every call.
     * streamName and languageName are force-unwrapped for MoEngage, so a null value throws after
     * the super properties are registered.
     */
    fun updateAnalyticsProfile() {
        firebaseAnalytics!!.setUserId(userService.userId.toString())

        mixpanel?.identify(userService.userId.toString())
        mixpanel?.people?.identify(userService.userId.toString())

        val userJson = JSONObject()
        userJson.put("Class", userService.streamName)
        userJson.put("Board", userService.languageName)
        userJson.put("version_name", BuildConfig.VERSION_NAME)

        mixpanel!!.registerSuperProperties(userJson)

        MoEAnalyticsHelper.setUserAttribute(context, "Class", userService.streamName!!)
        MoEAnalyticsHelper.setUserAttribute(context, "Board", userService.languageName!!)
        MoEAnalyticsHelper.setUserAttribute(context, "version_name", BuildConfig.VERSION_NAME)


        // The profile block runs only while isANALYTICS_PROFILE_UPDATED is false, then sets the
        // flag. Both login methods also set it, so after a login this block does not run.
        if (!userService.isANALYTICS_PROFILE_UPDATED) {
            val people = mixpanel?.people
            people!!.set("\$name", userService.name)
            people.set("\$email", userService.email)
            people.set("\$phone", userService.mobile)
            people.set("\$avatar", userService.avatar)
            people.set("\$Subscribed", userService.isSUBSCRIBED)
            people.set("\$Stream", userService.streamName)
            people.set("\$Language", userService.languageName)

            MoEAnalyticsHelper.setUniqueId(context, userService.userId.toString())
            MoEAnalyticsHelper.setFirstName(context, userService.name!!)
            MoEAnalyticsHelper.setMobileNumber(context, userService.mobile!!)
            MoEAnalyticsHelper.setBirthDate(context, Date())
            MoEAnalyticsHelper.setEmailId(context, userService.email!!)

            userService.isANALYTICS_PROFILE_UPDATED = true
        }
    }

    /**
     * Registers the date as a Mixpanel super property, so every later Mixpanel event carries
     * subscription_date, and sets the same MoEngage user attribute. The empty-string prefix makes
     * the value a String.
     */
    fun registerSubsDate(date: String) {
        val userJson = JSONObject()
        userJson.put("subscription_date", "" + date)
        mixpanel!!.registerSuperProperties(userJson)
        MoEAnalyticsHelper.setUserAttribute(context, "subscription_date", date)

    }


/**
 * Logs QUIZ_REPORT_VIEW with the result's scores. JSONObject.put returns the same object, which
 * allows the chain below. Totals, marks and quiz_id go to the Bundle as Ints, while the correct,
 * unattempted and wrong counts go to putString and so are Strings.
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
        fbAnalytics.logEvent("QUIZ_REPORT_VIEW", firebaseData)
    }

/**
 * Logs VIDEO_PLAY for a recorded lecture. Five Mixpanel values are written before the try.
 * Everything after it, including all SDK calls, sits inside a catch of Exception that only prints
 * the stack trace, so a failure part way leaves the payloads half updated and skips the remaining
 * destinations. Screen, teacher and subject are skipped only when null, not when empty.
 */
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
        mixpanelData.put("VideoId", mVideoId)
        mixpanelData.put("VideoName", mVideoName)
        mixpanelData.put("VideoDownloaded", isVideoDownloaded)
        mixpanelData.put("Type", "premium_recorded_video")
        mixpanelData.put("Player", player)

        try {
            // Course id and name come from the optional detail data and are written only when
            // present.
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

    /**
     * Logs VIDEO_VIEWED. totalPlayed and totalCovered may be any type and are converted through
     * toString().toInt(): 125 becomes 125, "90" becomes 90, empty text is skipped, and 12.5 throws
     * NumberFormatException, which nothing here catches. The detail data and its name are
     * force-unwrapped.
     */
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

        if (!teacherName.isNullOrEmpty()) {
            firebaseData.putString("TeacherName", teacherName)
            mixpanelData.put("TeacherName", teacherName)
            properties.addAttribute("TeacherName", teacherName)
        }

        // PlayerType is always set: Audio when isOnlyAudio is true, Video otherwise.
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
        // In the Bundle and mixpanelData this overwrites the courseName written above, so
        // CourseName ends as the detail's name. MoEngage received name first and courseName after.
        firebaseData.putString("CourseName", mVideoDetailData.name!!)
        firebaseData.putBoolean("VideoDownloaded", isVideoDownloaded)
        firebaseData.putString("Type", "premium_recorded_video")
        firebaseData.putLong("Duration", duration)
        firebaseData.putString("VideoName", mVideoName)
        firebaseData.putString("SectionName", mSectionName)
        firebaseData.putString("Player", player)
        firebaseData.putInt("VideoId", mVideoId)
        mixpanelData.put("CourseName", mVideoDetailData.name!!)
        mixpanelData.put("VideoDownloaded", isVideoDownloaded)
        mixpanelData.put("Type", "premium_recorded_video")
        mixpanelData.put("SectionName", mSectionName)
        mixpanelData.put("Duration", duration)
        mixpanelData.put("VideoName", mVideoName)
        mixpanelData.put("Player", player)
        mixpanelData.put("VideoId", mVideoId)

        mixpanel?.track("VIDEO_VIEWED", this.mixpanelData)
        firebaseAnalytics.logEvent("VIDEO_VIEWED", this.firebaseData)
        MoEAnalyticsHelper.trackEvent(context, "VIDEO_VIEWED", properties)
        fbAnalytics.logEvent("VIDEO_VIEWED", this.firebaseData)
    }

    /**
     * Sends the same attributes as courseVideoViewed without the playback and duration values,
     * under MORE_VIDEOS_CLICKED; moreVideos uses that name too, with Type livecourse. CourseName
     * again ends as the detail's name in the Bundle and Mixpanel.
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
     * Adds USER_TYPE, which is Paid when UserService reports a subscription and Free otherwise,
     * plus an optional via. Then logs the caller-named event to all four destinations.
     */
    @Throws(JSONException::class)
    fun mapEvents(eventName: String, via: String = "") {
        if (via.isNotEmpty()) {
            properties.addAttribute("via", via)
            firebaseData.putString("via", via)
            mixpanelData.put("via", via)
        }
        val userType = if (userService.isSUBSCRIBED) "Paid" else "Free"
        firebaseData.putString("USER_TYPE", userType)
        mixpanelData.put("USER_TYPE", userType)
       properties.addAttribute("USER_TYPE", userType)
        mixpanel?.track(eventName, mixpanelData)
        firebaseAnalytics.logEvent(eventName, firebaseData)
        MoEAnalyticsHelper.trackEvent(context, eventName, properties)
        fbAnalytics.logEvent(eventName, firebaseData)
    }


    //region PDF Downloaded
    fun downloadPdf(downloadedPdf: NewPdfDownload, courseName: String) {
        // Logs PDF_DOWNLOADED for a course PDF to Mixpanel, Firebase and MoEngage only.
        // sectionName and lectureName are first force-unwrapped in the MoEngage block, so a null
        // value throws after ScreenName is written to the Bundle and Mixpanel and before any
        // event. The PDF's subcourse_id is sent as CourseId.
        firebaseData.putString("ScreenName", "RecordedVideoScreen")
        mixpanelData.put("ScreenName", "RecordedVideoScreen")
        properties.apply {
            addAttribute("ScreenName", "RecordedVideoScreen")
            addAttribute("UniquePdfId", downloadedPdf.uniqueID)
            addAttribute("CourseName", courseName)
            addAttribute("class_id", downloadedPdf.class_id)
            addAttribute("CourseId", downloadedPdf.subcourse_id)
            addAttribute("PdfDownloaded", true)
            addAttribute("SectionName", downloadedPdf.sectionName!!)
            addAttribute("LectureName", downloadedPdf.lectureName!!)
            addAttribute("Type", "livecourse_pdf")
        }
        firebaseData.putString("CourseName", courseName)
        firebaseData.putBoolean("PdfDownloaded", true)
        firebaseData.putString("SectionName", downloadedPdf.sectionName!!)
        firebaseData.putString("LectureName", downloadedPdf.lectureName!!)
        firebaseData.putString("Type", "livecourse_pdf")
        firebaseData.putInt("UniquePdfId", downloadedPdf.uniqueID)
        firebaseData.putInt("class_id", downloadedPdf.class_id)
        firebaseData.putInt("CourseId", downloadedPdf.subcourse_id)

        mixpanelData.put("CourseName", courseName)
        mixpanelData.put("PdfDownloaded", true)
        mixpanelData.put("SectionName", downloadedPdf.sectionName!!)
        mixpanelData.put("LectureName", downloadedPdf.lectureName!!)
        mixpanelData.put("Type", "livecourse_pdf")
        mixpanelData.put("class_id", downloadedPdf.class_id)
        mixpanelData.put("CourseId", downloadedPdf.subcourse_id)
        mixpanelData.put("UniquePdfId", downloadedPdf.uniqueID)

        mixpanel?.track("PDF_DOWNLOADED", mixpanelData)
        firebaseAnalytics.logEvent("PDF_DOWNLOADED", firebaseData)
        MoEAnalyticsHelper.trackEvent(context, "PDF_DOWNLOADED", properties)

    }

    /**
     * Also logs PDF_DOWNLOADED, but UniquePdfId takes the PDF's id rather than uniqueID, and Name
     * takes its title. No Facebook event is sent.
     */
    fun downloadNoticeBoardPdf(downloadedPdf: NewPdfDownload) {
        properties.apply {
            addAttribute("ScreenName", "NoticeBoard")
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
        // Sends IMAGE_VIEWED to Mixpanel, Firebase and MoEngage. An empty screen name leaves the
        // earlier one in place.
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
        // Logs REELS_PLAYED, with the reel's name sent as TeacherName. The play position stays a
        // Long for Mixpanel and MoEngage but is narrowed with toInt for the Bundle, which keeps
        // only the low 32 bits: 5000 stays 5000, while values above Int.MAX_VALUE wrap.
        if (!screenName.isNullOrEmpty()) {
            properties.addAttribute("ScreenName", screenName)
            firebaseData.putString("ScreenName", screenName)
            mixpanelData.put("ScreenName", screenName)
        }

        properties.addAttribute("TotalPlayed", currentPos)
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

    /**
     * Mixpanel and Firebase receive the caller's event name, while MoEngage always receives
     * LIVE_CLASS_POP_UP. class_id is a String here and CourseId an Int. CTA_content is optional.
     */
    fun liveClassPopup(evnetName: String, analyticsData: LiveClassAnalyticsData, cta: String?) {
        properties.addAttribute("ScreenName", "liveclass")
        firebaseData.putString("ScreenName", "liveclass")
        mixpanelData.put("ScreenName", "liveclass")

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

        mixpanel?.track(evnetName, mixpanelData)
        firebaseAnalytics.logEvent(evnetName, firebaseData)
        MoEAnalyticsHelper.trackEvent(context, "LIVE_CLASS_POP_UP", properties)
    }

    /**
     * Logs LAB_SUBJECT_OPENED with ScreenName Lab. The four-argument overload near the end writes
     * extra keys and then calls this one.
     */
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
        // Logs POP_UP_CLOSED. The screenName argument is stored under the lowercase type key, not
        // ScreenName. Duration is written only for a positive toSeconds, so the default 0 keeps
        // any earlier Duration.
        properties.addAttribute("type", screenName)
        firebaseData.putString("type", screenName)
        mixpanelData.put("type", screenName)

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
        // Logs POP_UP_OPEN with the popup's lecture data; here screenName goes under ScreenName.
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
        // Sends the same lecture fields as the other popup events plus the CTA type under type, as
        // POP_UP_CTA_CLICKED.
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
        // Adds nothing of its own, so the event carries whatever earlier calls left, such as order
        // or plan values.
        firebaseAnalytics.logEvent("PAYMENT_PAGE_OPENED", firebaseData)
        mixpanel?.track("PAYMENT_PAGE_OPENED", mixpanelData)
        fbAnalytics.logEvent("PAYMENT_PAGE_OPENED", firebaseData)
        MoEAnalyticsHelper.trackEvent(context, "PAYMENT_PAGE_OPENED", properties)


    }

    /**
     * Only the lecture name is added, as ClassName.
     */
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
     * ACTION takes the caller's action string; ScreenName defaults to Home.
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
     * Sends the same reel fields as reelsPlayed without the position, under a caller-named event.
     * A TotalPlayed from an earlier reelsPlayed stays in the payloads.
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


    /**
     * ScreenName is optional, while id and title always overwrite earlier values.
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

        mixpanel?.track("OPEN_PODCAST", mixpanelData)
        firebaseAnalytics.logEvent("OPEN_PODCAST", firebaseData)
        MoEAnalyticsHelper.trackEvent(context, "OPEN_PODCAST", properties)

    }

    /**
     * A totalPlayed of 0, the default, means none and keeps any earlier TotalPlayed.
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
     * ScreenName always overwrites; couponCode and type are optional and skipped when empty.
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

    /**
     * All three values overwrite earlier ones, with the icon text under text.
     */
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
     * Sends ready-made payloads supplied by the caller. The parameter named properties shadows the
     * field, so the shared MoEngage payload is neither used nor changed. No Facebook event is
     * sent.
     */
    fun liveStreamingWatched(properties: Properties, mixdata: JSONObject, dataBundle: Bundle) {
        MoEAnalyticsHelper.trackEvent(context, "LIVE_STREAMING_WATCHED", properties)
        firebaseAnalytics.logEvent("LIVE_STREAMING_WATCHED", dataBundle)
        mixpanel.track("LIVE_STREAMING_WATCHED", mixdata)

    }

    /**
     * Logs SHARE_CLICKED with SHARE_TYPE PDF to Mixpanel, Firebase and MoEngage. UniquePdfId is
     * written only for a non-zero id. The try catches a JSONException from the Mixpanel puts and
     * prints it, so the events still go out.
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


        mixpanel!!.track("SHARE_CLICKED", mixpanelData)
        firebaseAnalytics.logEvent("SHARE_CLICKED", firebaseData)
        MoEAnalyticsHelper.trackEvent(context, "SHARE_CLICKED", properties)

    }

    /**
     * Logs PDF_VIEW to Firebase, Mixpanel and MoEngage. ScreenName and IsOffline are always
     * written; every other value is skipped when empty or 0, keeping any earlier one. Course and
     * teacher names use the course_name and teacher_name keys here, which are separate from
     * CourseName and TeacherName.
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

        firebaseAnalytics.logEvent("PDF_VIEW", firebaseData)
        mixpanel!!.track("PDF_VIEW", mixpanelData)
        MoEAnalyticsHelper.trackEvent(context, "PDF_VIEW", properties)
    }

    /**
     * Records a MoEngage in-app campaign: its id and name plus a fixed ScreenName. It is sent as
     * POP_UP_SHOWN when shown is true and as POP_UP_CLICKED otherwise, to Firebase, Mixpanel and
     * MoEngage only.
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
     * Branch gets its own event built from scratch and sees none of the shared keys.
     */
    fun boardAnalytics(name: String) {
        // Replaces the Board value the init block seeded, so every later Firebase and Facebook
        // event carries the newly selected board.
        firebaseData.putString("Board", name)
        firebaseData.putString("version_name", BuildConfig.VERSION_NAME)
        firebaseData.putString("mobile_number", userService.mobile)
        firebaseAnalytics.logEvent("BOARD_SELECTED", firebaseData)

        mixpanelData.put("Board", name)
        mixpanelData.put("version_name", BuildConfig.VERSION_NAME)
        mixpanel.track("BOARD_SELECTED", mixpanelData)

        properties.addAttribute("Board", name)
        properties.addAttribute("version_name", BuildConfig.VERSION_NAME)
        properties.addAttribute("mobile_number", userService.mobile)
        MoEAnalyticsHelper.trackEvent(context, "BOARD_SELECTED", properties)
        BranchEvent("BOARD_SELECTED")
            .addCustomDataProperty("version_name", BuildConfig.VERSION_NAME)
            .addCustomDataProperty("Board", name)
            .addCustomDataProperty("mobile_number", userService.mobile)
            .logEvent(MyApplication.instance)
    }

    /**
     * Mirrors boardAnalytics for the class. Class replaces the init-seeded value in the Bundle,
     * and a separate Branch event gets only its own three values.
     */
    fun classSelectionEvent(mStreamName: String) {
        firebaseData.putString("Class", mStreamName)
        firebaseData.putString("version_name", BuildConfig.VERSION_NAME)
        firebaseData.putString("mobile_number", userService.mobile)
        firebaseAnalytics.logEvent("CLASS_SELECTED", firebaseData)

        mixpanelData.put("Class", mStreamName)
        mixpanelData.put("version_name", BuildConfig.VERSION_NAME)
        mixpanelData.put("mobile_number", userService.mobile)
        mixpanel.track("CLASS_SELECTED", mixpanelData)

        properties.addAttribute("Class", mStreamName)
        properties.addAttribute("version_name", BuildConfig.VERSION_NAME)
        properties.addAttribute("mobile_number", userService.mobile)
        MoEAnalyticsHelper.trackEvent(context, "CLASS_SELECTED", properties)
        BranchEvent("CLASS_SELECTED")
            .addCustomDataProperty("Class", mStreamName)
            .addCustomDataProperty("mobile_number", userService.mobile)
            .addCustomDataProperty("version_name", BuildConfig.VERSION_NAME)
            .logEvent(MyApplication.instance)


    }

    /**
     * Each destination is sent right after its own payload is filled, Firebase first. The total
     * time and video count go in as text everywhere, and the video's Type field is stored as
     * Player. No Facebook event is sent.
     */
    fun downloadAnalytics(video: Video) {
        firebaseData.putString("TotalPlayed", video.totalTime.toString())
        firebaseData.putString("Player", video.Type)
        firebaseData.putString("videos", video.totalVideos.toString())
        firebaseData.putString("VideoName", video.title)

        firebaseAnalytics.logEvent("DOWNLOADED_VIDEO_PLAYED", firebaseData)

        mixpanelData.put("TotalPlayed", video.totalTime.toString())
        mixpanelData.put("Player", video.Type)
        mixpanelData.put("videos", video.totalVideos.toString())
        mixpanelData.put("VideoName", video.title)
        mixpanel.track("DOWNLOADED_VIDEO_PLAYED", mixpanelData)

        properties.addAttribute("TotalPlayed", video.totalTime.toString())
        properties.addAttribute("Player", video.Type)
        properties.addAttribute("videos", video.totalVideos.toString())
        properties.addAttribute("VideoName", video.title)

        MoEAnalyticsHelper.trackEvent(context, "DOWNLOADED_VIDEO_PLAYED", properties)
    }

    /**
     * Type, ClassId, CourseId and CourseName are written to MoEngage and Mixpanel only when
     * classId is non-empty. Quality goes into the Bundle, but no Firebase event is logged here, so
     * that value only travels on later Firebase and Facebook events.
     */
    fun qualityChanged(quality: String, videoName: String, type: String = "", classId: String = "", courseId: String = "", courseName: String = "") {
        if (classId.isNotEmpty()) {
            properties.addAttribute("Type", type).addAttribute("ClassId", classId).addAttribute("CourseId", courseId).addAttribute("CourseName", courseName)
            mixpanelData.put("Type", type).put("ClassId", classId).put("CourseId", courseId).put("CourseName", courseName)
        }
        firebaseData.putString("Quality", quality)
        mixpanelData.put("Quality", quality)
        mixpanelData.put("VideoName", videoName)
        mixpanel.track("QUALITY_CHANGED", mixpanelData)

        properties.addAttribute("Quality", quality)
        properties.addAttribute("VideoName", videoName)
        MoEAnalyticsHelper.trackEvent(context, "QUALITY_CHANGED", properties)

    }

    /**
     * Logs APPLICATION_CLOSED with the reason to Firebase, MoEngage and then Mixpanel.
     */
    fun applicationClosed(reason: String) {
        mixpanelData.put("Reason", reason)
        properties.addAttribute("Reason", reason)
        firebaseData.putString("Reason", reason)
        firebaseAnalytics.logEvent("APPLICATION_CLOSED", firebaseData)
        MoEAnalyticsHelper.trackEvent(context, "APPLICATION_CLOSED", properties)
        mixpanel.track("APPLICATION_CLOSED", mixpanelData)
    }


    /**
     * Logs MORE_VIDEOS_CLICKED with Type livecourse. CourseId and CourseName are written only when
     * non-null. ChapterName is always written, so a null chapter removes the key from mixpanelData
     * and stores null in the Bundle.
     */
    fun moreVideos(name: String, teacherName: String, subject: String, isVideoDownloaded: Boolean, courseId: Int?, course_name: String?, chapter_name: String?, orientation: String) {
        properties.addAttribute("VideoName", name)
        properties.addAttribute("VideoDownloaded", isVideoDownloaded)
        properties.addAttribute("Type", "livecourse")
        properties.addAttribute("TeacherName", teacherName)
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
        firebaseAnalytics.logEvent("MORE_VIDEOS_CLICKED", firebaseData)
        mixpanel?.track("MORE_VIDEOS_CLICKED", mixpanelData)
        MoEAnalyticsHelper.trackEvent(context,"MORE_VIDEOS_CLICKED",properties)
        fbAnalytics.logEvent("MORE_VIDEOS_CLICKED",firebaseData)
    }

    /**
     * Both values always overwrite. Orientation is the same key moreVideos uses.
     */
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

    /**
     * The type argument is stored as CTA_content and the name as CourseName.
     */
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
     * Only CTA_content changes before the caller-named event is logged to all four destinations.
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
     * Uses the lecture's class_id as VideoId and course_name as CourseName. VideoId is an Int in
     * every payload.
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

    /**
     * Same as liveCourseAudioEnabled for a recorded lecture, using the lecture's id as VideoId.
     */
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
     * Adds from=App to the caller's JSONObject, which changes that object, and tracks it in
     * Mixpanel only. The shared payloads are not used.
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
     * Writes the chat channel and the user_name field, which goes under ReceiverName.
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
     * title and Type are always written. The two image values and the three slugs are written only
     * when non-null and non-empty.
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
     * Logs SHORTCUT_CLICKED with the shortcut type under Type.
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
     * The story's user_name is stored as TeacherName.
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

    /**
     * Type and TeacherName overwrite earlier values before the caller-named event is sent.
     */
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
     * Copies the header option's image, URL and text into icon, web_url and text, then logs
     * TOP_BAR_ITEM_CLICKED.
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

    /**
     * Sets ScreenName and sends the caller-named event to all four destinations. Most methods
     * below write their own keys and then call this to send them, so their keys must be written
     * before this call; anything written after it would only reach the next event.
     */
    fun screenViewEvent(eventName: String, screenName: String) {
        properties.addAttribute("ScreenName", screenName)
        firebaseData.putString("ScreenName", screenName)
        mixpanelData.put("ScreenName", screenName)
        firebaseAnalytics.logEvent(eventName, firebaseData)
        mixpanel?.track(eventName, mixpanelData)
        MoEAnalyticsHelper.trackEvent(context,eventName,properties)
        fbAnalytics.logEvent(eventName,firebaseData)
    }

    /**
     * Thin alias for screenViewEvent with the same arguments.
     */
    fun backPopupShown(eventName: String, screenName: String) = screenViewEvent(eventName, screenName)

    fun userDpOpened(eventName: String, screenName: String) = screenViewEvent(eventName, screenName)

    /**
     * Question, Answer and TimeSpent are written only when question is non-empty, and the event is
     * then sent with ScreenName Survey. With no question, the event carries any survey values left
     * by an earlier call.
     */
    fun surveyClicked(eventName: String, spentSeconds: Long = 0L, question: String = "", option: String = "") {
        if (question.isNotEmpty()) {
            properties.addAttribute("Question", question).addAttribute("Answer", option).addAttribute("TimeSpent", spentSeconds)
            firebaseData.putString("Question", question)
            firebaseData.putString("Answer", option)
            firebaseData.putLong("TimeSpent", spentSeconds)
            mixpanelData.put("Question", question).put("Answer", option).put("TimeSpent", spentSeconds)
        }
        screenViewEvent(eventName, "Survey")
    }

    /**
     * Accepts null data. Each data?.x then yields null, which stores null in the Bundle and
     * removes the key from mixpanelData. The event is sent with ScreenName Home.
     */
    fun bottomBarLiveView(eventName: String, data: HomeLiveCourseResponse.BottomData?) {
        properties.addAttribute("Type", data?.type).addAttribute("CTA_content", data?.cta_text)
            .addAttribute("TeacherName", data?.teacher_name).addAttribute("Slug", data?.slug)
        firebaseData.putString("Type", data?.type)
        firebaseData.putString("CTA_content", data?.cta_text)
        firebaseData.putString("TeacherName", data?.teacher_name)
        firebaseData.putString("Slug", data?.slug)
        mixpanelData.put("Type", data?.type).put("CTA_content", data?.cta_text)
            .put("TeacherName", data?.teacher_name).put("Slug", data?.slug)
        screenViewEvent(eventName, "Home")
    }

    /**
     * Writes the four popup values unconditionally and sends them with the caller's screen name.
     */
    fun homePopupClicked(eventName: String, screenName: String, type: String, imageUrl: String, ctaText: String, slug: String) {
        properties.addAttribute("Type", type).addAttribute("ImageUrl", imageUrl).addAttribute("CTA_content", ctaText).addAttribute("Slug", slug)
        firebaseData.putString("Type", type)
        firebaseData.putString("ImageUrl", imageUrl)
        firebaseData.putString("CTA_content", ctaText)
        firebaseData.putString("Slug", slug)
        mixpanelData.put("Type", type).put("ImageUrl", imageUrl).put("CTA_content", ctaText).put("Slug", slug)
        screenViewEvent(eventName, screenName)
    }

    /**
     * A null imageUrl removes ImageUrl from mixpanelData. The event name and screen name are
     * fixed.
     */
    fun meraBatchCardClick(imageUrl: String?, name: String) {
        properties.addAttribute("ImageUrl", imageUrl).addAttribute("CourseName", name)
        firebaseData.putString("ImageUrl", imageUrl)
        firebaseData.putString("CourseName", name)
        mixpanelData.put("ImageUrl", imageUrl).put("CourseName", name)
        screenViewEvent("MERA_BATCH_CARD_CLICKED", "MeraBatch")
    }

    /**
     * Plan id, plan name and coupon from the ad data go to all three payloads. putString here
     * requires plan_id to be a String.
     */
    fun buyNowCtaClicked(adData: LabAdData, screenName: String) {
        properties.addAttribute("PlanId", adData.plan_id).addAttribute("PlanName", adData.plan_name).addAttribute("couponCode", adData.coupon_to_apply)
        firebaseData.putString("PlanId", adData.plan_id)
        firebaseData.putString("PlanName", adData.plan_name)
        firebaseData.putString("couponCode", adData.coupon_to_apply)
        mixpanelData.put("PlanId", adData.plan_id).put("PlanName", adData.plan_name).put("couponCode", adData.coupon_to_apply)
        screenViewEvent("BUY_NOW_CTA_CLICKED", screenName)
    }

    /**
     * Sent with ScreenName Lab, with the status under ClassStatus.
     */
    fun labLiveViewClicked(data: HomeLiveCourseResponse.BottomData, status: String) {
        properties.addAttribute("ClassStatus", status).addAttribute("TeacherName", data.teacher_name).addAttribute("Slug", data.slug)
        firebaseData.putString("ClassStatus", status)
        firebaseData.putString("TeacherName", data.teacher_name)
        firebaseData.putString("Slug", data.slug)
        mixpanelData.put("ClassStatus", status).put("TeacherName", data.teacher_name).put("Slug", data.slug)
        screenViewEvent("LAB_LIVE_VIEW_CLICKED", "Lab")
    }

    /**
     * Sends the lab video's name, subject and teacher as LAB_VIDEO_OPENED.
     */
    fun labVideoOpened(data: LabClassModel, screenName: String) {
        properties.addAttribute("VideoName", data.name).addAttribute("Subject", data.subject).addAttribute("TeacherName", data.teacherName)
        firebaseData.putString("VideoName", data.name)
        firebaseData.putString("Subject", data.subject)
        firebaseData.putString("TeacherName", data.teacherName)
        mixpanelData.put("VideoName", data.name).put("Subject", data.subject).put("TeacherName", data.teacherName)
        screenViewEvent("LAB_VIDEO_OPENED", screenName)
    }

    /**
     * The screenName argument serves as both the event name and the ScreenName. TotalMembers and
     * AdminId are Ints.
     */
    fun groupChatEvents(channel: String, screenName: String, totalMembers: Int, adminId: Int, groupName: String) {
        properties.addAttribute("ChannelName", channel).addAttribute("GroupName", groupName)
            .addAttribute("TotalMembers", totalMembers).addAttribute("AdminId", adminId)
        firebaseData.putString("ChannelName", channel)
        firebaseData.putString("GroupName", groupName)
        firebaseData.putInt("TotalMembers", totalMembers)
        firebaseData.putInt("AdminId", adminId)
        mixpanelData.put("ChannelName", channel).put("GroupName", groupName).put("TotalMembers", totalMembers).put("AdminId", adminId)
        screenViewEvent(screenName, screenName)
    }

    /**
     * Sends the group details and member count under the caller's event, with ScreenName
     * GROUP_CHAT_SCREEN.
     */
    fun groupChatMemberAdded(eventName: String, count: Int, groupName: String, groupDesc: String, groupIcon: String) {
        properties.addAttribute("MembersCount", count).addAttribute("GroupName", groupName)
            .addAttribute("GroupDescription", groupDesc).addAttribute("GroupIcon", groupIcon)
        firebaseData.putInt("MembersCount", count)
        firebaseData.putString("GroupName", groupName)
        firebaseData.putString("GroupDescription", groupDesc)
        firebaseData.putString("GroupIcon", groupIcon)
        mixpanelData.put("MembersCount", count).put("GroupName", groupName).put("GroupDescription", groupDesc).put("GroupIcon", groupIcon)
        screenViewEvent(eventName, "GROUP_CHAT_SCREEN")
    }

    /**
     * Option and Value always overwrite earlier ones.
     */
    fun groupMessageOptionClicked(option: String, value: String) {
        properties.addAttribute("Option", option).addAttribute("Value", value)
        firebaseData.putString("Option", option)
        firebaseData.putString("Value", value)
        mixpanelData.put("Option", option).put("Value", value)
        screenViewEvent("GROUP_MESSAGE_OPTION_CLICKED", "GROUP_CHAT_SCREEN")
    }

    /**
     * The message text itself is sent to every destination. A null group gives null ChannelName
     * and GroupName, which removes them from mixpanelData. The image type goes under Type.
     */
    fun groupMessageSend(message: String, data: GroupData?, imageUrl: String, imageType: String) {
        properties.addAttribute("Message", message).addAttribute("ChannelName", data?.channel)
            .addAttribute("GroupName", data?.name).addAttribute("ImageUrl", imageUrl).addAttribute("Type", imageType)
        firebaseData.putString("Message", message)
        firebaseData.putString("ChannelName", data?.channel)
        firebaseData.putString("GroupName", data?.name)
        firebaseData.putString("ImageUrl", imageUrl)
        firebaseData.putString("Type", imageType)
        mixpanelData.put("Message", message).put("ChannelName", data?.channel).put("GroupName", data?.name)
            .put("ImageUrl", imageUrl).put("Type", imageType)
        screenViewEvent("GROUP_MESSAGE_SEND", "GROUP_CHAT_SCREEN")
    }

    /**
     * The lecture's class_id is sent as VideoId, an Int, and ctaText as CTA_content.
     */
    fun notesAnalytics(data: LiveCourseLectureDetail, ctaText: String) {
        properties.addAttribute("VideoId", data.class_id).addAttribute("VideoName", data.name).addAttribute("CTA_content", ctaText)
        firebaseData.putInt("VideoId", data.class_id)
        firebaseData.putString("VideoName", data.name)
        firebaseData.putString("CTA_content", ctaText)
        mixpanelData.put("VideoId", data.class_id).put("VideoName", data.name).put("CTA_content", ctaText)
        screenViewEvent("NOTES_CLICKED", "LiveCourseWatchScreenActivity")
    }

    /**
     * All five values are Strings, userId included. Other methods write UserId as an Int, so its
     * type in the payloads follows the last writer.
     */
    fun notesNewAdded(slug: String, note: String, audio: String, audioDuration: String, userId: String) {
        properties.addAttribute("Slug", slug).addAttribute("Note", note).addAttribute("Audio", audio)
            .addAttribute("AudioDuration", audioDuration).addAttribute("UserId", userId)
        firebaseData.putString("Slug", slug)
        firebaseData.putString("Note", note)
        firebaseData.putString("Audio", audio)
        firebaseData.putString("AudioDuration", audioDuration)
        firebaseData.putString("UserId", userId)
        mixpanelData.put("Slug", slug).put("Note", note).put("Audio", audio).put("AudioDuration", audioDuration).put("UserId", userId)
        screenViewEvent("NOTES_NEW_ADDED", "LiveCourseWatchScreenActivity")
    }

    /**
     * NoteId is converted to text for the Bundle and passed unchanged to the other two payloads.
     */
    fun notesUpdate(note: Notes, action: String) {
        properties.addAttribute("NoteId", note.id).addAttribute("Note", note.note).addAttribute("Action", action)
        firebaseData.putString("NoteId", note.id.toString())
        firebaseData.putString("Note", note.note)
        firebaseData.putString("Action", action)
        mixpanelData.put("NoteId", note.id).put("Note", note.note).put("Action", action)
        screenViewEvent("NOTES_UPDATED", "LiveCourseWatchScreenActivity")
    }

    /**
     * Logs STREAM_STARTED from the live class data, with Source and SectionName optional. A null
     * screenName becomes an empty string, which still overwrites ScreenName.
     */
    fun streamStartedAnalytics(data: LiveClassAnalyticsData, source: String?, screenName: String?, sectionName: String?) {
        properties.addAttribute("ChannelName", data.channelName).addAttribute("ClassId", data.classId)
            .addAttribute("LiveClassName", data.liveClassName).addAttribute("CourseId", data.courseId)
            .addAttribute("Teacher", data.teacher).addAttribute("Subject", data.subject)
        firebaseData.putString("ChannelName", data.channelName)
        firebaseData.putString("ClassId", data.classId)
        firebaseData.putString("LiveClassName", data.liveClassName)
        firebaseData.putInt("CourseId", data.courseId)
        firebaseData.putString("Teacher", data.teacher)
        firebaseData.putString("Subject", data.subject)
        mixpanelData.put("ChannelName", data.channelName).put("ClassId", data.classId).put("LiveClassName", data.liveClassName)
            .put("CourseId", data.courseId).put("Teacher", data.teacher).put("Subject", data.subject)
        if (!source.isNullOrEmpty()) {
            properties.addAttribute("Source", source)
            firebaseData.putString("Source", source)
            mixpanelData.put("Source", source)
        }
        if (!sectionName.isNullOrEmpty()) {
            properties.addAttribute("SectionName", sectionName)
            firebaseData.putString("SectionName", sectionName)
            mixpanelData.put("SectionName", sectionName)
        }
        screenViewEvent("STREAM_STARTED", screenName ?: "")
    }

    /**
     * TestId becomes text for the Bundle only. via always overwrites.
     */
    fun testPdfOpened(screenName: String, via: String, testItem: SubjectiveTest) {
        properties.addAttribute("TestId", testItem.id).addAttribute("TestName", testItem.heading).addAttribute("via", via)
        firebaseData.putString("TestId", testItem.id.toString())
        firebaseData.putString("TestName", testItem.heading)
        firebaseData.putString("via", via)
        mixpanelData.put("TestId", testItem.id).put("TestName", testItem.heading).put("via", via)
        screenViewEvent("TEST_PDF_OPENED", screenName)
    }

    /**
     * A null test gives TestId the text "null" in the Bundle and removes TestId and TestName from
     * mixpanelData.
     */
    fun answerSheetUploaded(screenName: String, testItem: SubjectiveTest?, pdfUrl: String) {
        properties.addAttribute("TestId", testItem?.id).addAttribute("TestName", testItem?.heading).addAttribute("PdfUrl", pdfUrl)
        firebaseData.putString("TestId", testItem?.id.toString())
        firebaseData.putString("TestName", testItem?.heading)
        firebaseData.putString("PdfUrl", pdfUrl)
        mixpanelData.put("TestId", testItem?.id).put("TestName", testItem?.heading).put("PdfUrl", pdfUrl)
        screenViewEvent("ANSWER_SHEET_UPLOADED", screenName)
    }

    /**
     * Reason overwrites the same key applicationClosed writes.
     */
    fun failedToUploadAnswerSheet(reason: String) {
        properties.addAttribute("Reason", reason)
        firebaseData.putString("Reason", reason)
        mixpanelData.put("Reason", reason)
        screenViewEvent("ANSWER_SHEET_UPLOAD_FAILED", "SUBJECTIVE_TEST_PAGE")
    }

    /**
     * Both URLs always overwrite before the caller-named event is sent.
     */
    fun portraitVideoPlayed(eventName: String, screenName: String, videoUrl: String, imageUrl: String) {
        properties.addAttribute("VideoUrl", videoUrl).addAttribute("ImageUrl", imageUrl)
        firebaseData.putString("VideoUrl", videoUrl)
        firebaseData.putString("ImageUrl", imageUrl)
        mixpanelData.put("VideoUrl", videoUrl).put("ImageUrl", imageUrl)
        screenViewEvent(eventName, screenName)
    }

    /**
     * Score, TimeTaken and Steps go in as Ints, sent with ScreenName CardGame.
     */
    fun gamePlayAgainClick(score: Int, timeTaken: Int, steps: Int) {
        properties.addAttribute("Score", score).addAttribute("TimeTaken", timeTaken).addAttribute("Steps", steps)
        firebaseData.putInt("Score", score)
        firebaseData.putInt("TimeTaken", timeTaken)
        firebaseData.putInt("Steps", steps)
        mixpanelData.put("Score", score).put("TimeTaken", timeTaken).put("Steps", steps)
        screenViewEvent("GAME_PLAY_AGAIN_CLICKED", "CardGame")
    }

    /**
     * Goes to Mixpanel only, on its own payload, so nothing carries over to other events.
     */
    fun mixplanelCrashLogs(screenName: String, reason: String) {
        mixpanel.track("CRASH_LOGS", JSONObject().put("ScreenName", screenName).put("Reason", reason))
    }
    /**
     * Builds its own payloads, like the three-payload form above, from the live class data; MoEngage
     * gets the event only when isMoengage is true.
     */
    fun liveStreamingWatched(data: LiveClassAnalyticsData?, screenName: String?, sectionName: String?, source: String?, orientation: Int, seconds: Int, isMoengage: Boolean, player: String) {
        val props = Properties()
        val json = JSONObject()
        val bundle = Bundle()
        // linkedMapOf keeps insertion order, so attributes are added in the listed order.
        // Orientation is Landscape only when it equals ORIENTATION_LANDSCAPE; portrait, undefined
        // or any other value gives Portrait.
        val values = linkedMapOf<String, Any?>("ChannelName" to data?.channelName, "ClassId" to data?.classId,
            "LiveClassName" to data?.liveClassName, "LiveCourseName" to data?.liveCourseName, "CourseId" to data?.courseId,
            "Teacher" to data?.teacher, "Subject" to data?.subject, "ClassStatus" to data?.classStatus, "Source" to source,
            "ScreenName" to screenName, "SectionName" to sectionName, "TimeSpent" to seconds, "Player" to player,
            "Orientation" to if (orientation == Configuration.ORIENTATION_LANDSCAPE) "Landscape" else "Portrait")
        for ((key, value) in values) {
            // Null and empty-string values are skipped, while other values, including 0, are kept.
            // For example, seconds 0 still sends TimeSpent, and a null source sends no Source. The
            // Bundle stores every value as text, so CourseId 42 becomes "42".
            if (value == null || value == "") continue
            props.addAttribute(key, value)
            json.put(key, value)
            bundle.putString(key, value.toString())
        }
        // Neither path reaches the Facebook logger.
        if (isMoengage) liveStreamingWatched(props, json, bundle)
        else {
            firebaseAnalytics.logEvent("LIVE_STREAMING_WATCHED", bundle)
            mixpanel.track("LIVE_STREAMING_WATCHED", json)
        }
    }

    /**
     * Writes teacher, course id and source, then delegates to the one-argument overload, which
     * adds Subject and ScreenName and sends LAB_SUBJECT_OPENED. The extra keys must be written
     * before that call.
     */
    fun labSubjectOpened(subjectName: String, teacherName: String, course_id: Int, source: String) {
        properties.addAttribute("TeacherName", teacherName).addAttribute("CourseId", course_id).addAttribute("Source", source)
        firebaseData.putString("TeacherName", teacherName)
        firebaseData.putInt("CourseId", course_id)
        firebaseData.putString("Source", source)
        mixpanelData.put("TeacherName", teacherName).put("CourseId", course_id).put("Source", source)
        labSubjectOpened(subjectName)
    }

    /**
     * Four-argument overload: writes the PDF id, name and count, then sends the caller's event
     * with ScreenName Downloads through screenViewEvent.
     */
    fun downloadClick(uniqueId: String, pdfName: String, count: Int, eventName: String) {
        properties.addAttribute("UniquePdfId", uniqueId).addAttribute("PdfName", pdfName).addAttribute("Count", count)
        firebaseData.putString("UniquePdfId", uniqueId)
        firebaseData.putString("PdfName", pdfName)
        firebaseData.putInt("Count", count)
        mixpanelData.put("UniquePdfId", uniqueId).put("PdfName", pdfName).put("Count", count)
        screenViewEvent(eventName, "Downloads")
    }
}
