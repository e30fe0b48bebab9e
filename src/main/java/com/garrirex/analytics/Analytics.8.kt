package com.garrirex.analytics

import android.os.Bundle
import com.moengage.core.Properties
import com.moengage.core.analytics.MoEAnalyticsHelper
import com.garrirex.MyApplication
import com.garrirex.model.UserInfo
import io.branch.referral.util.BranchEvent
import java.util.Date
import org.json.JSONException
import org.json.JSONObject

// Screen and user event methods that log to Mixpanel, Firebase, Facebook,
// MoEngage and Branch.
class Analytics {
    /**
     * Both containers live as long as this instance and are never cleared, so each event also
     * carries every key set by earlier calls. For example, after otpResent, a later bottomBar
     * event still has mobile_number and via. A key is only replaced when a later call writes the
     * same key.
     */
    private val mixpanelData = JSONObject()
    private val firebaseData = Bundle()

    fun otpResent(mPhoneNumber: String?, userType: String?, userId: String?,
                  via: String) {
        firebaseData.putString("mobile_number", mPhoneNumber)
        mixpanelData.put("mobile_number", mPhoneNumber)
        properties.addAttribute("mobile_number", mPhoneNumber)
        // Null or empty userType and userId are left out of Firebase, Mixpanel and MoEngage.
        // Branch below gets the raw values, including null.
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

        // Each Branch event is built fresh, so unlike the other sinks it carries only this call's
        // keys.
        BranchEvent("OTP_RESENT")
                .addCustomDataProperty("mobile_number", mPhoneNumber)
                .addCustomDataProperty("via", via).addCustomDataProperty("UserId", userId)
                .addCustomDataProperty("USER_TYPE", userType)
                .logEvent(MyApplication.instance)
        MoEAnalyticsHelper.trackEvent(context, "OTP_RESENT", properties)

        // These throw if mixpanel or firebaseAnalytics is null. The other methods mostly use safe
        // calls for mixpanel.
        mixpanel!!.track("OTP_RESENT", mixpanelData)
        firebaseAnalytics!!.logEvent("OTP_RESENT", firebaseData)
        fbAnalytics.logEvent("OTP_RESENT", firebaseData)
    }

    fun sendUserLogin(userInfo: UserInfo) {

        // Identity is set before any event is tracked, so USER_LOGIN is attributed to this user
        // id.
        MoEAnalyticsHelper.setUniqueId(context, userInfo.id.toString())
        mixpanel?.identify(userInfo.id.toString())
        mixpanel?.people?.identify(userInfo.id.toString())
        val people = mixpanel?.people
        // This throws if mixpanel is null, even though the lines above use safe calls.
        people!!.set("\$name", userInfo.name)
        people.set("\$email", userInfo.email)
        people.set("\$phone", userInfo.phone)
        people.set("\$avatar", userInfo.avatar)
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
        // The same version literal is repeated in sendUserLogin, bottomBarEvent and
        // updateAnalyticsProfile. All copies must change together, or the sinks will report
        // different versions.
        userJson.put("version_name", "6.0.5.5")
        // Super properties are attached to every later Mixpanel event, including the USER_LOGIN
        // tracked below.
        mixpanel!!.registerSuperProperties(userJson)
        MoEAnalyticsHelper.setUserAttribute(context, "Class", userInfo.streamName)
        MoEAnalyticsHelper.setUserAttribute(context, "Board", userInfo.languageName)
        MoEAnalyticsHelper.setUserAttribute(context, "version_name", "6.0.5.5")

        // User properties are set before USER_LOGIN is logged, so that event is reported with the
        // Class and Board just set.
        firebaseAnalytics!!.setUserProperty("Class", userInfo.streamName)
        firebaseAnalytics!!.setUserProperty("Board", userInfo.languageName)
        firebaseAnalytics!!.setUserProperty("version_name", "6.0.5.5")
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

        // Setting this flag makes the next updateAnalyticsProfile skip its one-time people and
        // MoEngage profile block, so the values from this login are not overwritten.
        userService.isANALYTICS_PROFILE_UPDATED = true

        val itemID = userService.referLink
        if (itemID != null && !itemID.isEmpty()) {
            val bundle = Bundle()
            bundle.putString("ReferalLink", userService.referLink)
            bundle.putString("Phone", userInfo.phone)
            bundle.putString("USER_TYPE", "EXISTING")
            val referJson = JSONObject()
            referJson.put("ReferalLink", userService.referLink)
            referJson.put("Phone", userInfo.phone)
            referJson.put("USER_TYPE", "EXISTING")
            // This local shadows the shared properties, so LAUNCH_VIA_REFERAL sends MoEngage only
            // these three attributes and nothing accumulated.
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

    fun createProfilePageOpen(userInfo: UserInfo) {
        MoEAnalyticsHelper.setUniqueId(context, userInfo.id.toString())
        // Identify runs before track so the CREATE_PROFILE_PAGE_OPEN event is tied to this id.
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

    fun bottomBar(eventName: String, value: String?, screenName: String = "") {
        // A null or empty value adds no type, but a type from an earlier call stays in the shared
        // data.
        if (value!= null&&!value.isEmpty()) {
            mixpanelData.put("type", value)
            properties.addAttribute("type", value)
            firebaseData.putString("type", value)
        }
        // With the default empty screenName, no ScreenName is added by this call.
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

    fun subBoard(eventName: String, value: String) {
        firebaseData.putString("Value", value)
        firebaseAnalytics!!.logEvent(eventName, firebaseData)

        mixpanelData.put("Value", value)
        mixpanel?.track(eventName, mixpanelData)

        // MoEngage gets this value under Class, while Firebase, Mixpanel and Facebook get it under
        // Value.
        properties.addAttribute("Class", value)
        MoEAnalyticsHelper.trackEvent(context, eventName, properties)

        fbAnalytics.logEvent(eventName, firebaseData)

    }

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

        // A courseId of 0 is treated like null and adds no CourseId. A CourseId left by an earlier
        // call still goes out with this event.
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

    fun bottomBarEvent(eventName: String, sectionName: String, screenName: String) {
        // This Branch event carries only keys from this call, plus the mobile number and version
        // added before logging.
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
        // This throws if MyApplication.instance is null. The other Branch calls pass it without
        // the !! check.
        event.addCustomDataProperty("mobile_number", userService.mobile)
                .addCustomDataProperty("version_name", "6.0.5.5")
                .logEvent(MyApplication.instance!!)

    }

    fun updateAnalyticsProfile() {
        firebaseAnalytics!!.setUserId(userService.useR_ID.toString())

        mixpanel?.identify(userService.useR_ID.toString())
        mixpanel?.people?.identify(userService.useR_ID.toString())

        val userJson = JSONObject()
        userJson.put("Class", userService.streaM_NAME)
        userJson.put("Board", userService.languagE_NAME)
        userJson.put("version_name", "6.0.5.5")

        mixpanel!!.registerSuperProperties(userJson)

        // These throw if the stream or language name is null. The JSON puts above accept null
        // without throwing.
        MoEAnalyticsHelper.setUserAttribute(context, "Class", userService.streaM_NAME!!)
        MoEAnalyticsHelper.setUserAttribute(context, "Board", userService.languagE_NAME!!)
        MoEAnalyticsHelper.setUserAttribute(context, "version_name", "6.0.5.5")


        // The profile block runs only while the flag is false. After it runs, the flag is set, so
        // later calls refresh only the id and super properties.
        if (!userService.isANALYTICS_PROFILE_UPDATED) {
            val people = mixpanel?.people
            people!!.set("\$name", userService.name)
            people.set("\$email", userService.email)
            people.set("\$phone", userService.mobile)
            people.set("\$avatar", userService.avatar)
            people.set("\$Subscribed", userService.isSUBSCRIBED)
            people.set("\$Stream", userService.streaM_NAME)
            people.set("\$Language", userService.languagE_NAME)

            MoEAnalyticsHelper.setUniqueId(context, userService.useR_ID.toString())
            MoEAnalyticsHelper.setFirstName(context, userService.name!!)
            MoEAnalyticsHelper.setMobileNumber(context, userService.mobile!!)
            MoEAnalyticsHelper.setBirthDate(context, Date())
            MoEAnalyticsHelper.setEmailId(context, userService.email!!)

            userService.isANALYTICS_PROFILE_UPDATED = true
        }
    }

    fun registerSubsDate(date: String) {
        val userJson = JSONObject()
        userJson.put("subscription_date", "" + date)
        mixpanel!!.registerSuperProperties(userJson)
        MoEAnalyticsHelper.setUserAttribute(context, "subscription_date", date)

    }

}
