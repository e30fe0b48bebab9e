package com.garrirex.analytics

import android.os.Bundle
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.moengage.core.Properties
import com.moengage.core.analytics.MoEAnalyticsHelper
import com.garrirex.MyApplication
import com.garrirex.model.UserInfo
import io.branch.referral.Branch
import io.branch.referral.util.BranchEvent
import org.json.JSONException
import org.json.JSONObject
import java.util.Date

/**
 * Sends each app event to MoEngage, Mixpanel, Firebase and getFbAnalytics() under the same event
 * name and keys. Each method fills one bag per destination and then logs it, so every key must be
 * added to all three bags to keep the destinations in step.
 */
class Analytics {

    /**
     * Lives as long as this instance, not one call. Keys from an earlier event stay in it and go
     * out with later events unless that event overwrites them.
     */
    private val mixpanelData = JSONObject()
    /**
     * Shared by the Firebase and getFbAnalytics() calls, so both receive the same parameters. Like
     * mixpanelData, it keeps keys from earlier calls on this instance.
     */
    private val firebaseData = Bundle()

    /**
     * JSONObject.put declares JSONException, and this annotation passes that on to Java callers.
     */
    @Throws(JSONException::class)
    fun liveQuestionFeedBack(submittedAnswer: String, mLiveCLassId: Int, doubtId: String, teacherName: String?, classStatus: String?, courseId: Int, courseName: String?, lectureName: String?, subject: String?) {
        firebaseData.putString("DoubtId", doubtId)
        mixpanelData.put("DoubtId", doubtId)
        getProperties().addAttribute("DoubtId", doubtId)
        firebaseData.putInt("ClassId", mLiveCLassId)
        mixpanelData.put("ClassId", mLiveCLassId)
        getProperties().addAttribute("ClassId", mLiveCLassId)
        firebaseData.putString("Answer", submittedAnswer)
        mixpanelData.put("Answer", submittedAnswer)
        getProperties().addAttribute("Answer", submittedAnswer)
        firebaseData.putString("UserName", getUserService().name)
        mixpanelData.put("UserName", getUserService().name)
        getProperties().addAttribute("UserName", getUserService().name)
        firebaseData.putInt("UserId", getUserService().useR_ID)
        mixpanelData.put("UserId", getUserService().useR_ID)
        getProperties().addAttribute("UserId", getUserService().useR_ID)
        // Optional fields follow one rule: a null or empty string, or a zero id, leaves the key
        // unset for this event. A value set by an earlier call on this instance is then sent
        // again.
        if (teacherName != null && teacherName.length != 0) {
            firebaseData.putString("TeacherName", teacherName)
            mixpanelData.put("TeacherName", teacherName)
            getProperties().addAttribute("TeacherName", teacherName)
        }
        if (classStatus != null && classStatus.length != 0) {
            firebaseData.putString("ClassStatus", classStatus)
            mixpanelData.put("ClassStatus", classStatus)
            getProperties().addAttribute("ClassStatus", classStatus)
        }
        if (courseId != 0) {
            firebaseData.putInt("CourseId", courseId)
            mixpanelData.put("CourseId", courseId)
            getProperties().addAttribute("CourseId", courseId)
        }
        if (courseName != null && courseName.length != 0) {
            firebaseData.putString("CourseName", courseName)
            mixpanelData.put("CourseName", courseName)
            getProperties().addAttribute("CourseName", courseName)
        }
        if (lectureName != null && lectureName.length != 0) {
            firebaseData.putString("ClassName", lectureName)
            mixpanelData.put("ClassName", lectureName)
            getProperties().addAttribute("ClassName", lectureName)
        }
        if (subject != null && subject.length != 0) {
            firebaseData.putString("Subject", subject)
            mixpanelData.put("Subject", subject)
            getProperties().addAttribute("Subject", subject)
        }
        // The destinations are always sent in the same order: MoEngage, then Mixpanel (skipped if
        // unavailable), then Firebase, then getFbAnalytics().
        MoEAnalyticsHelper.trackEvent(getContext(), "LIVE_DOUBT_FEEDBACK", getProperties())
        if (getMixpanel() != null) {
            getMixpanel().track("LIVE_DOUBT_FEEDBACK", mixpanelData)
        }
        getFirebaseAnalytics().logEvent("LIVE_DOUBT_FEEDBACK", firebaseData)
        getFbAnalytics().logEvent("LIVE_DOUBT_FEEDBACK", firebaseData)
    }

    /**
     * A rating of 0, including the default, means no rating, and RATING is left out. A real score
     * of 0 cannot be sent.
     */
    fun liveClassRatingPopup(mLiveCLassId: String?, teacherName: String?, classStatus: String?, courseId: Int, courseName: String?, lectureName: String?, subject: String?, ctaText: String, type: String,rating: Int = 0) {
        if (mLiveCLassId != null && mLiveCLassId.length != 0) {
            firebaseData.putString("ClassId", mLiveCLassId)
            mixpanelData.put("ClassId", mLiveCLassId)
            getProperties().addAttribute("ClassId", mLiveCLassId)
        }
        firebaseData.putString("UserName", getUserService().name)
        mixpanelData.put("UserName", getUserService().name)
        getProperties().addAttribute("UserName", getUserService().name)
        if (rating != 0) {
            firebaseData.putInt("RATING", rating)
            mixpanelData.put("RATING", rating)
            getProperties().addAttribute("RATING", rating)
        }
        firebaseData.putString("Type", type)
        mixpanelData.put("Type", type)
        getProperties().addAttribute("Type", type)

        firebaseData.putString("CTA_content", ctaText)
        mixpanelData.put("CTA_content", ctaText)
        getProperties().addAttribute("CTA_content", ctaText)

        firebaseData.putInt("UserId", getUserService().useR_ID)
        mixpanelData.put("UserId", getUserService().useR_ID)
        getProperties().addAttribute("UserId", getUserService().useR_ID)

        if (teacherName != null && teacherName.length != 0) {
            firebaseData.putString("TeacherName", teacherName)
            mixpanelData.put("TeacherName", teacherName)
            getProperties().addAttribute("TeacherName", teacherName)
        }
        if (classStatus != null && classStatus.length != 0) {
            firebaseData.putString("ClassStatus", classStatus)
            mixpanelData.put("ClassStatus", classStatus)
            getProperties().addAttribute("ClassStatus", classStatus)
        }
        if (courseId != 0) {
            firebaseData.putInt("CourseId", courseId)
            mixpanelData.put("CourseId", courseId)
            getProperties().addAttribute("CourseId", courseId)
        }
        if (courseName != null && courseName.length != 0) {
            firebaseData.putString("CourseName", courseName)
            mixpanelData.put("CourseName", courseName)
            getProperties().addAttribute("CourseName", courseName)
        }
        if (lectureName != null && lectureName.length != 0) {
            firebaseData.putString("ClassName", lectureName)
            mixpanelData.put("ClassName", lectureName)
            getProperties().addAttribute("ClassName", lectureName)
        }
        if (subject != null && subject.length != 0) {
            firebaseData.putString("Subject", subject)
            mixpanelData.put("Subject", subject)
            getProperties().addAttribute("Subject", subject)
        }
        MoEAnalyticsHelper.trackEvent(getContext(), "LIVE_CLASS_RATING_POPUP", getProperties())
        if (getMixpanel() != null) {
            getMixpanel().track("LIVE_CLASS_RATING_POPUP", mixpanelData)
        }
        getFirebaseAnalytics().logEvent("LIVE_CLASS_RATING_POPUP", firebaseData)
        getFbAnalytics().logEvent("LIVE_CLASS_RATING_POPUP", firebaseData)
    }

    fun applyFilter(subject: String?, courseId: Int, courseName: String, chapterSlugs: String) {
        if (subject != null && subject.length != 0) {
            firebaseData.putString("Subject", subject)
            mixpanelData.put("Subject", subject)
            getProperties().addAttribute("Subject", subject)
        }
        // The chapter slugs are sent under ChapterName, so that key holds slugs, not display
        // names.
        if (chapterSlugs.isNotEmpty()) {
            firebaseData.putString("ChapterName", chapterSlugs)
            mixpanelData.put("ChapterName", chapterSlugs)
            getProperties().addAttribute("ChapterName", chapterSlugs)
        }
        if (courseId != 0) {
            firebaseData.putInt("CourseId", courseId)
            mixpanelData.put("CourseId", courseId)
            getProperties().addAttribute("CourseId", courseId)
        }
        if (courseName.length != 0) {
            firebaseData.putString("CourseName", courseName)
            mixpanelData.put("CourseName", courseName)
            getProperties().addAttribute("CourseName", courseName)
        }
        // This event is always tagged with the recorded-video screen, whatever screen calls it.
        firebaseData.putString("ScreenName", "RecordedVideoScreen")
        mixpanelData.put("ScreenName", "RecordedVideoScreen")
        getProperties().addAttribute("ScreenName", "RecordedVideoScreen")
        MoEAnalyticsHelper.trackEvent(getContext(), "APPLY_FILTER", getProperties())
        if (getMixpanel() != null) {
            getMixpanel().track("APPLY_FILTER", mixpanelData)
        }
        getFirebaseAnalytics().logEvent("APPLY_FILTER", firebaseData)
        getFbAnalytics().logEvent("APPLY_FILTER", firebaseData)
    }

    @Throws(JSONException::class)
    fun loginWithPhone(response: UserInfo) {
        // The login events repeat the version literal in several places. Each copy must be changed
        // when the version changes.
        firebaseData.putString("mobile_number", response.phone)
        mixpanelData.put("mobile_number", response.phone)
        getProperties().addAttribute("mobile_number", response.phone)
        firebaseData.putString("version_name", "6.0.5.5")
        mixpanelData.put("version_name", "6.0.5.5")
        getProperties().addAttribute("version_name", "6.0.5.5")
        // Unlike UserId in the live-class events, which Firebase gets as an int, UserId here is a
        // string. Mixpanel and MoEngage get the raw id.
        if (response.user_type.isNotEmpty()) {
            firebaseData.putString("USER_TYPE", response.user_type)
            mixpanelData.put("USER_TYPE", response.user_type)
            getProperties().addAttribute("USER_TYPE", response.user_type)
        }
        if (response.id != null) {
            firebaseData.putString("UserId", response.id.toString())
            mixpanelData.put("UserId", response.id)
            getProperties().addAttribute("UserId", response.id)
            // The user is identified in MoEngage and Mixpanel before OTP_REQUESTED is tracked, so
            // that event is attributed to this id.
            MoEAnalyticsHelper.setUniqueId(getContext(), response.id.toString())
            if (getMixpanel() != null) {
                getMixpanel().identify(response.id.toString())
            }
            if (getMixpanel() != null && getMixpanel().people != null) {
                getMixpanel().people.identify(response.id.toString())
            }
        }
        BranchEvent("OTP_REQUESTED")
                .addCustomDataProperty("version_name", "6.0.5.5")
                .addCustomDataProperty("UserId", response.id.toString())
                .addCustomDataProperty("USER_TYPE", response.user_type)
                .addCustomDataProperty("mobile_number", response.phone)
                .logEvent(MyApplication.instance)


        // Branch identity is set after the Branch event is logged.
        Branch.getInstance().setIdentity(response.id.toString())

        getMixpanel().track("OTP_REQUESTED", mixpanelData)
        getFirebaseAnalytics().logEvent("OTP_REQUESTED", firebaseData)
        MoEAnalyticsHelper.trackEvent(getContext(), "OTP_REQUESTED", getProperties())
        getFbAnalytics().logEvent("OTP_REQUESTED", firebaseData)
    }

    @Throws(JSONException::class)
    fun sendTrueCallerAnalyticsData(userInfo: UserInfo, userType: String) {
        MoEAnalyticsHelper.setUniqueId(getContext(), userInfo.id.toString())
        if (getMixpanel() != null) {
            getMixpanel().identify(userInfo.id.toString())
        }
        if (getMixpanel() != null && getMixpanel().people != null) {
            getMixpanel().people.identify(userInfo.id.toString())
        }

        // Class and Board are registered only when both are present. As Mixpanel super properties,
        // they are then attached to every later Mixpanel event, including USER_LOGIN below.
        if (userInfo.streamName.isNotEmpty() && userInfo.languageName.isNotEmpty()) {
            val props = JSONObject()
            props.put("Class", userInfo.streamName)
            props.put("Board", userInfo.languageName)
            props.put("version_name", "6.0.5.5")
            getMixpanel().registerSuperProperties(props)

            MoEAnalyticsHelper.setUserAttribute(getContext(), "Class", userInfo.streamName)
            MoEAnalyticsHelper.setUserAttribute(getContext(), "Board", userInfo.languageName)
            MoEAnalyticsHelper.setUserAttribute(getContext(), "version_name", "6.0.5.5")
            getFirebaseAnalytics().setUserProperty("Class", userInfo.streamName)
            getFirebaseAnalytics().setUserProperty("Board", userInfo.languageName)
            getFirebaseAnalytics().setUserProperty("version_name", "6.0.5.5")
        }

        val people: MixpanelAPI.People? = if (getMixpanel() != null) getMixpanel().people else null
        // The $-prefixed keys are Mixpanel's reserved profile fields for name, email, phone and
        // avatar.
        people!!.set("\$name", userInfo.name)
        people.set("\$email", userInfo.email)
        people.set("\$phone", userInfo.phone)
        people.set("\$avatar", userInfo.avatar)

        // This event uses its own JSONObject, so Mixpanel's USER_LOGIN carries only these keys
        // plus super properties, not mixpanelData.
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
        user.put("version_name", "6.0.5.5")
        if (getMixpanel() != null) {
            getMixpanel().track("USER_LOGIN", user)
        }

        // The Firebase user id and user properties are set before the event is logged, so
        // USER_LOGIN is recorded against this user.
        getFirebaseAnalytics().setUserId(userInfo.id.toString())
        getFirebaseAnalytics().setUserProperty("Name", userInfo.name)
        getFirebaseAnalytics().setUserProperty("Email", userInfo.email)
        getFirebaseAnalytics().setUserProperty("Phone", userInfo.phone)
        firebaseData.putString("Name", userInfo.name)
        firebaseData.putString("Email", userInfo.email)
        firebaseData.putString("Phone", userInfo.phone)
        firebaseData.putString("UserId", userInfo.id.toString())
        firebaseData.putString("USER_TYPE", userType)
        firebaseData.putString("Platform", "TrueCaller")
        firebaseData.putString("version_name", "6.0.5.5")
        getFirebaseAnalytics().logEvent("USER_LOGIN", firebaseData)
        getFbAnalytics().logEvent("USER_LOGIN", firebaseData)

        MoEAnalyticsHelper.setFirstName(getContext(), userInfo.name)
        MoEAnalyticsHelper.setMobileNumber(getContext(), userInfo.phone)
        MoEAnalyticsHelper.setBirthDate(getContext(), Date())
        MoEAnalyticsHelper.setEmailId(getContext(), userInfo.email)
        getProperties().addAttribute("Name", userInfo.name)
        getProperties().addAttribute("Email", userInfo.email)
        getProperties().addAttribute("Phone", userInfo.phone)
        getProperties().addAttribute("UserId", userInfo.id.toString())
        getProperties().addAttribute("USER_TYPE", userType)
        getProperties().addAttribute("Platform", "TrueCaller")
        getProperties().addAttribute("version_name", "6.0.5.5")
        MoEAnalyticsHelper.trackEvent(getContext(), "USER_LOGIN", getProperties())

        BranchEvent("USER_LOGIN").addCustomDataProperty("Name", userInfo.name)
                .addCustomDataProperty("Email", userInfo.email)
                .addCustomDataProperty("Phone", userInfo.phone)
                .addCustomDataProperty("UserId", userInfo.id.toString())
                .addCustomDataProperty("USER_TYPE", "TrueCaller")
                .addCustomDataProperty("Platform", "Manual")
                .logEvent(MyApplication.instance)
        // The profile is marked as sent only after every destination has been called.
        getUserService().isANALYTICS_PROFILE_UPDATED = true
        val referLink = getUserService().referLink
        // A referral launch is reported only when a stored refer link exists and is non-empty. The
        // Firebase and Mixpanel bags here are fresh, so those two destinations carry only these
        // three keys.
        if (referLink != null && referLink.isNotEmpty()) {
            val bundle = Bundle()
            bundle.putString("ReferalLink", getUserService().referLink)
            bundle.putString("Phone", userInfo.phone)
            bundle.putString("USER_TYPE", userType)
            val data = JSONObject()
            data.put("ReferalLink", getUserService().referLink)
            data.put("Phone", userInfo.phone)
            data.put("USER_TYPE", userType)
            val properties = Properties()
            properties.addAttribute("ReferalLink", getUserService().referLink)
            properties.addAttribute("Phone", userInfo.phone)
            properties.addAttribute("USER_TYPE", userType)
            MoEAnalyticsHelper.trackEvent(getContext(), "LAUNCH_VIA_REFERAL", properties)
            if (getMixpanel() != null) {
                getMixpanel().track("LAUNCH_VIA_REFERAL", data)
            }
            getFirebaseAnalytics().logEvent("LAUNCH_VIA_REFERAL", bundle)
            getFbAnalytics().logEvent("LAUNCH_VIA_REFERAL", firebaseData)
        }

    }

    /**
     * The phone number is sent even when null. For Mixpanel, JSONObject.put with null removes the
     * key, while the Bundle keeps a null entry.
     */
    fun otpSubmit(mPhoneNumber: String?, userType: String?, userId: String?, type: String) {
        firebaseData.putString("mobile_number", mPhoneNumber)
        mixpanelData.put("mobile_number", mPhoneNumber)
        getProperties().addAttribute("mobile_number", mPhoneNumber)
        if (userType != null && userType.length != 0) {
            firebaseData.putString("USER_TYPE", userType)
            mixpanelData.put("USER_TYPE", userType)
            getProperties().addAttribute("USER_TYPE", userType)
        }
        if (userId != null && userId.length != 0) {
            firebaseData.putString("UserId", userId)
            mixpanelData.put("UserId", userId)
            getProperties().addAttribute("UserId", userId)
        }
        // type is always set, so it overwrites any type left from an earlier call.
        firebaseData.putString("type", type)
        mixpanelData.put("type", type)
        getProperties().addAttribute("type", type)
        MoEAnalyticsHelper.trackEvent(getContext(), "OTP_SUBMIT", getProperties())
        getMixpanel().track("OTP_SUBMIT", mixpanelData)
        getFirebaseAnalytics().logEvent("OTP_SUBMIT", firebaseData)
        getFbAnalytics().logEvent("OTP_SUBMIT", firebaseData)
        BranchEvent("OTP_SUBMIT")
                .addCustomDataProperty("mobile_number", mPhoneNumber)
                .addCustomDataProperty("type", type)
                .addCustomDataProperty("UserId", userId)
                .addCustomDataProperty("USER_TYPE", userType)
                .logEvent(MyApplication.instance)
    }

}
