package com.garrirex.analytics

import android.os.Bundle
import com.moengage.core.analytics.MoEAnalyticsHelper
import com.garrirex.model.HomeLiveCourseResponse
import com.garrirex.model.bundleDetails.BundleDetailModel
import com.garrirex.subscribe.model.Plan
import org.json.JSONObject

// Event-tracking functions that record screen, CTA, banner, calendar and ebook events to
// Firebase, Mixpanel, MoEngage and Facebook.
class Analytics {

    /**
     * Both holders live as long as the instance and are never cleared here, so a key set by one
     * call still goes out with every later event unless that call overwrites it. For example,
     * BannerName from bannerClicked is also sent with a later LOGOUT_CLICKED.
     */
    private val firebaseData = Bundle()
    private val mixpanelData = JSONObject()

    fun logoutClick(screenName: String ="Settings") {
        firebaseData.putString("ScreenName", screenName)
        mixpanelData.put("ScreenName", screenName)
        properties.addAttribute("ScreenName", screenName)
        // The same firebaseData Bundle goes to Firebase and to Facebook, so both receive the same
        // keys. A null mixpanel skips only the Mixpanel event.
        MoEAnalyticsHelper.trackEvent(context, "LOGOUT_CLICKED", properties)
        mixpanel?.track("LOGOUT_CLICKED", mixpanelData)
        firebaseAnalytics.logEvent("LOGOUT_CLICKED", firebaseData)
        fbAnalytics.logEvent("LOGOUT_CLICKED", firebaseData)
    }

    fun rateApp(screenName: String ="Settings") {
        firebaseData.putString("ScreenName", screenName)
        mixpanelData.put("ScreenName", screenName)
        properties.addAttribute("ScreenName", screenName)
        MoEAnalyticsHelper.trackEvent(context, "RATE_APP_CLICKED", properties)
        mixpanel?.track("RATE_APP_CLICKED", mixpanelData)
        firebaseAnalytics.logEvent("RATE_APP_CLICKED", firebaseData)
        fbAnalytics.logEvent("RATE_APP_CLICKED", firebaseData)
    }

    fun showCase(screenName: String, type: String) {
        firebaseData.putString("ScreenName", screenName)
        mixpanelData.put("ScreenName", screenName)
        properties.addAttribute("ScreenName", screenName)
        // Keys are case-sensitive, so "type" here and "Type" in other methods are separate entries
        // and both can be present in one event.
        firebaseData.putString("type", type)
        mixpanelData.put("type", type)
        properties.addAttribute("type", type)
        MoEAnalyticsHelper.trackEvent(context, "TOUR_POPUP", properties)
        mixpanel?.track("TOUR_POPUP", mixpanelData)
        firebaseAnalytics.logEvent("TOUR_POPUP", firebaseData)
        fbAnalytics.logEvent("TOUR_POPUP", firebaseData)
    }

    fun callNow(eventName:String, screenName: String) {
        firebaseData.putString("ScreenName", screenName)
        mixpanelData.put("ScreenName", screenName)
        properties.addAttribute("ScreenName", screenName)
        // SectionName is fixed, so a caller cannot override it through this method.
        firebaseData.putString("SectionName", "Help & Support")
        mixpanelData.put("SectionName", "Help & Support")
        properties.addAttribute("SectionName", "Help & Support")
        MoEAnalyticsHelper.trackEvent(context, eventName, properties)
        mixpanel?.track(eventName, mixpanelData)
        firebaseAnalytics.logEvent(eventName, firebaseData)
        fbAnalytics.logEvent(eventName, firebaseData)
    }

    fun subscriptionCTAClicked(eventName: String, type: String, plan: Plan) {
        mixpanelData.put("PlanName", plan.name)
        // Mixpanel and MoEngage get the price as a number, but the Firebase and Facebook Bundle
        // gets it as a string. A report that compares PlanPrice across tools sees two types.
        mixpanelData.put("PlanPrice", plan.garrirex_price_int)
        mixpanelData.put("PlanId", plan.id.toString())
        mixpanelData.put("ScreenName", "Subscription Page")
        mixpanelData.put("Type", type)

        firebaseData.putString("PlanName", plan.name)
        firebaseData.putString("PlanPrice", plan.garrirex_price_int.toString())
        firebaseData.putString("PlanId", plan.id.toString())
        firebaseData.putString("ScreenName", "Subscription Page")
        firebaseData.putString("Type", type)

        // addAttribute returns the same properties object, which is what lets these calls chain.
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

    fun bannerClicked(
        ctaText: String, screenName: String, bannerName: String, sectionName: String,
        type: String
    ) {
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

    fun ebookProfileView(mBundleDetailModels: BundleDetailModel?, sectionName: String = "", screenName: String = "", url: String = "") {
        // The !! throws a NullPointerException on a null model before anything is recorded. After
        // this check the compiler treats the model as non-null for the rest of the method.
        if (mBundleDetailModels!!.tag2 != null) {
            properties.addAttribute("Subject", mBundleDetailModels.tag2?.data)
            firebaseData.putString("Subject", mBundleDetailModels.tag2?.data)
            mixpanelData.put("Subject", mBundleDetailModels.tag2?.data)
        }
        // An empty screenName, sectionName or url skips that key. In that case the event carries
        // any value left under the key by an earlier call.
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
        // Only a price of exactly 0 counts as FREE, and every other value, including negatives,
        // counts as Paid. Value goes only to MoEngage and Mixpanel, never into the Firebase and
        // Facebook Bundle.
        if (mBundleDetailModels.garrirex_price == 0) {
            properties.addAttribute("Value", "FREE")
            mixpanelData.put("Value", "FREE")
        } else {
            properties.addAttribute("Value", "Paid")
            mixpanelData.put("Value", "Paid")
        }
        properties.addAttribute("type", "ebook")
            .addAttribute("Enroll", mBundleDetailModels.is_course_purchased)
            .addAttribute("CourseId", mBundleDetailModels.courseId)
            .addAttribute("CourseName", mBundleDetailModels.name)

        // putInt stores CourseId as an integer here. calenderCTAClicked stores CourseId in the
        // same Bundle with putString, so the stored type depends on which call ran last.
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

    fun calenderView(sectionName: String) {
        // ScreenName is always "home" for this event, whatever screen shows the calendar.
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
        // Only the Bundle gets class_id converted to a string. Mixpanel and MoEngage get the value
        // as it is.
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

    fun ctaClickEvent(eventName: String, screenName: String, sectionName: String = "") {
        // SectionName is written only when it is supplied, so an empty default keeps whatever
        // SectionName an earlier call left.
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

    fun liveNowCardClicked(eventName: String, className: String, courseName: String, screenName: String) {
        // ClassName and ScreenName are optional, but CourseName is always written, even when it is
        // empty.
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

    fun doubtsBtnClick(eventName: String, screenName: String) {
        properties.addAttribute("ScreenName", screenName)
        firebaseData.putString("ScreenName", screenName)
        mixpanelData.put("ScreenName", screenName)
        firebaseAnalytics.logEvent(eventName, firebaseData)
        mixpanel?.track(eventName, mixpanelData)
        MoEAnalyticsHelper.trackEvent(context, eventName, properties)
        fbAnalytics.logEvent(eventName,  firebaseData)
    }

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

    fun callEvent(eventName: String, screenName: String) {
        properties.addAttribute("ScreenName", screenName)
        firebaseData.putString("ScreenName", screenName)
        mixpanelData.put("ScreenName", screenName)
        firebaseAnalytics.logEvent(eventName, firebaseData)
        mixpanel?.track(eventName, mixpanelData)
        MoEAnalyticsHelper.trackEvent(context, eventName, properties)
        fbAnalytics.logEvent(eventName,  firebaseData)
    }

}
