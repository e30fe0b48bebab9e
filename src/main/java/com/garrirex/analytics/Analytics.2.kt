package com.garrirex.analytics

import android.os.Bundle
import com.moengage.core.analytics.MoEAnalyticsHelper
import com.garrirex.coursedetail.livecourse.model.LiveCourseDataResponse
import com.garrirex.model.EducatorDetails.EducatorDetailModel
import com.garrirex.model.coursedetail.CourseDetailModel
import org.json.JSONException
import org.json.JSONObject

// Event-tracking functions for subscriptions, profile, sharing, course, class, teacher,
// subject, chat, dropdown and help screens, which send their events to Mixpanel,
// Firebase, Facebook and MoEngage.
//
// Members used here and declared elsewhere in the class:
//   private val firebaseAnalytics: FirebaseAnalytics
//   private val fbAnalytics: AppEventsLogger
//   private val mixpanel: MixpanelAPI?
//   private val context: Application
//   private val userService: UserService
//   private val properties: Properties
class Analytics {
    /**
     * Both containers live as long as this instance and nothing here clears them, so every key put
     * by one method is sent again with all later events. A method that skips a key leaves the
     * value from an earlier call in place.
     */
    private val mixpanelData = JSONObject()
    private val firebaseData = Bundle()

    /**
     * Requires mixpanel to be non-null. The !! throws before any event is sent, unlike the ?.
     * calls in the other methods, which skip Mixpanel silently.
     */
    fun subscribed() {
        mixpanel!!.people.set("\$Subscribed", true)
        firebaseAnalytics.setUserProperty("subscribed", "yes")
        // firebaseData is sent as it is, so this event carries whatever keys earlier calls left in
        // the shared Bundle.
        firebaseAnalytics.logEvent("SUBSCRIBED", firebaseData)
        mixpanel?.track("SUBSCRIBED", mixpanelData)
        MoEAnalyticsHelper.trackEvent(context, "SUBSCRIBED", properties)
        // Runs after the people.set and track calls above, so it affects neither of them.
        mixpanel?.people?.identify(userService.useR_ID.toString())
    }



    fun couponViewed() {
        firebaseAnalytics.logEvent("COUPON_VIEWED", firebaseData)
        mixpanel?.track("COUPON_VIEWED", mixpanelData)
        fbAnalytics.logEvent("COUPON_VIEWED", firebaseData)
        MoEAnalyticsHelper.trackEvent(context, "COUPON_VIEWED", properties)
    }

    /**
     * Requires mixpanel to be non-null, or the first people.set throws before MoEngage or any
     * event sees the new values. The email, phone, gender and dob put into the shared containers
     * stay there, so every later event from this instance carries them too.
     */
    fun updateProfile(email: String, phone: String, name: String, gender: String, dob: String) {
        mixpanel!!.people.set("\$name", name)
        mixpanel!!.people.set("\$email", email)
        mixpanel!!.people.set("\$phone", phone)
        mixpanel!!.people.set("\$gender", gender)
        mixpanel!!.people.set("\$dob", dob)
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
        // A later call that receives an empty screenName does not overwrite this key, so "User
        // Profile Page" can appear on unrelated events.
        mixpanelData.put("ScreenName", "User Profile Page")
        firebaseData.putString("ScreenName", "User Profile Page")
        properties.addAttribute("ScreenName", "User Profile Page")
        firebaseAnalytics.logEvent("PROFILE_SAVED", firebaseData)
        mixpanel?.track("PROFILE_SAVED", mixpanelData)
        MoEAnalyticsHelper.trackEvent(context, "PROFILE_SAVED", properties)
        fbAnalytics.logEvent("PROFILE_SAVED", firebaseData)

    }




    /**
     * Declares JSONException to Java callers only. Kotlin does not check it, and the other methods
     * call the same put without this annotation.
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
     * An empty screenName or sectionName writes nothing, so the value from an earlier call is sent
     * instead.
     */
    fun liveCourseProfile(
        mLiveCourseDataResponse: LiveCourseDataResponse,
        screenName: String = "",
        sectionName: String = ""
    ) {
        properties.addAttribute(
            "Enroll",
            mLiveCourseDataResponse.is_course_purchased()
        )
        // The teacher name here is a fixed literal rather than a value from the response.
        properties.addAttribute("TeacherName", "Garrirex")
        properties.addAttribute("CourseName", mLiveCourseDataResponse.name)
        properties.addAttribute("CourseId", mLiveCourseDataResponse.course_id)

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
        // A null course_id throws here. By then properties already holds CourseId, CourseName and
        // Enroll and ScreenName may be set, but no event has been sent yet.
        firebaseData.putInt(
            "CourseId",
            mLiveCourseDataResponse.course_id!!
        )
        firebaseData.putString("CourseName", mLiveCourseDataResponse.name)
        firebaseData.putString("TeacherName", "Garrirex")
        firebaseData.putBoolean(
            "Enroll",
            mLiveCourseDataResponse.is_course_purchased()
        )
        mixpanelData.put("CourseId", mLiveCourseDataResponse.course_id)
        mixpanelData.put("CourseName", mLiveCourseDataResponse.name)
        mixpanelData.put("TeacherName", "Garrirex")
        mixpanelData.put("Enroll", mLiveCourseDataResponse.is_course_purchased())
        firebaseAnalytics.logEvent("LIVE_COURSE_PROFILE_VIEW", firebaseData)
        mixpanel?.track("LIVE_COURSE_PROFILE_VIEW", mixpanelData)
        MoEAnalyticsHelper.trackEvent(context, "LIVE_COURSE_PROFILE_VIEW", properties)
        fbAnalytics.logEvent("LIVE_COURSE_PROFILE_VIEW", firebaseData)
    }


    /**
     * An empty screenName or sectionName, a null tag2 or an empty teacher_name each leave any
     * earlier value for that key in place.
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

        // Only exactly 0 counts as "FREE". Any other value, including a negative one, is tagged
        // "Paid". This key goes to MoEngage only.
        if (mCourseDetailModel.garrirex_price == 0) {
            properties.addAttribute("Value", "FREE")
        } else {
            properties.addAttribute("Value", "Paid")
        }

        properties.addAttribute(
            "Enroll",
            mCourseDetailModel.isIs_course_purchased
        )
        // class_id is taken from course_id, while CourseId below is taken from livecourse_id. The
        // two keys carry different fields.
        properties.addAttribute(
            "class_id",
            mCourseDetailModel.course_id
        )
        // A null name throws here, after properties has already been partly updated and before any
        // event is sent.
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

    fun teacherProfile(
        educatorDetailModel: EducatorDetailModel,
        screenName: String = "",
        sectionName: String = "",
        url: String = ""
    ) {

        // subjects is sent as a single string value. When it is empty, a Subject left by an
        // earlier call is sent instead.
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


        // This overwrites any Type left by dropdownClick, which stores a pdf name under the same
        // key.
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

    fun subjectClick(subject: String, chapter: String, screenName: String) {
        // Unlike the optional parameters elsewhere, screenName is always written, even when it is
        // empty. An empty value therefore replaces the earlier one instead of being skipped.
        firebaseData.putString("ScreenName", screenName)
        mixpanelData.put("ScreenName", screenName)
        properties.addAttribute("ScreenName", screenName)

        properties.addAttribute("TYPE", "SUBJECT")
        properties.addAttribute("Value", subject)
        firebaseData.putString("TYPE", "SUBJECT")
        firebaseData.putString("Value", subject)

        mixpanelData.put("TYPE", "SUBJECT")
        mixpanelData.put("Value", subject)

        // When chapter is empty, a ChapterName from an earlier call is still sent with this event.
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

    fun chatClick(itemClick: String, screenName: String) {
        firebaseData.putString("ScreenName", screenName)
        mixpanelData.put("ScreenName", screenName)
        properties.addAttribute("ScreenName", screenName)
        // When itemClick is empty, any ITEM_CLICKED value from an earlier call goes out with this
        // event.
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


    fun dropdownClick(
        pdfName: String,
        screenName: String,
        courseId: Int = 0,
        courseName: String = ""
    ) {


        firebaseData.putString("ScreenName", screenName)
        mixpanelData.put("ScreenName", screenName)
        properties.addAttribute("ScreenName", screenName)

        // pdfName is stored under "Type", the same key teacherProfile fills with "educator".
        // Whichever method ran last decides the value.
        properties.addAttribute("Type", pdfName)
        firebaseData.putString("Type", pdfName)
        mixpanelData.put("Type", pdfName)

        // 0 is treated as "no course". A CourseId left by an earlier call is then sent unchanged.
        // For example, liveCourseProfile with course_id 42 followed by dropdownClick(courseId = 0)
        // still reports 42.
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
     * Only ScreenName is set here. Every other key currently in the shared containers goes out
     * with this event.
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



}
