package com.garrirex.analytics

import android.app.Application
import android.os.Bundle
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.moengage.core.analytics.MoEAnalyticsHelper
import com.garrirex._profile.ui.OptionsData
import com.garrirex.model.livecoursesdetail.LiveCourseLectureDetail
import org.json.JSONException
import org.json.JSONObject

/**
 * The constructor is private, so instances can only be created from inside this class. The
 * Application is kept because MoEngage calls need a context.
 */
class Analytics private constructor(private val context: Application) {

    /**
     * One bundle and one JSON object serve every event for the life of this instance. A key
     * written by one call stays on all later events until another call overwrites it, so keys set
     * only under a condition can carry a value from an earlier event.
     */
    private val mixpanelData = JSONObject()
    private val firebaseData = Bundle()

    // Payment
    fun payNowClick(orderId: String, promoCode: String, paymentType: String, paymentName: String) {
        // An empty promo code or method name is never sent. The key is not cleared either, so it
        // may still hold an earlier value.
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
        // Every event goes to four sinks in the same order. The same bundle is reused for both
        // Firebase-style loggers, so both see identical parameters.
        firebaseAnalytics.logEvent("PAYNOW_CTA_CLICKED", firebaseData)
        mixpanel?.track("PAYNOW_CTA_CLICKED",mixpanelData)
        MoEAnalyticsHelper.trackEvent(context, "PAYNOW_CTA_CLICKED", properties)
        fbAnalytics.logEvent("PAYNOW_CTA_CLICKED",firebaseData)
    }

    @Throws(JSONException::class)
    fun updateClassBoard(className: String, boardName: String) {
        // Class is sent only when non-empty. Board is always sent, even when empty.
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

    fun profileOptionsClick(mProfileOption: OptionsData) {
        // addAttribute returns the same properties object, so the three calls chain onto one
        // builder.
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
     * The caller's eventName is used unchanged as the event name in all four sinks. ScreenName is
     * always "User Profile Page".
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
        // Name, email and phone come from userService at the moment of the call, so they reflect
        // the currently stored user, not the user who started the order.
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

    fun subscribePayment(promoCode: String, orderId: String, planName: String, planId: String, paidAmount: String, paymentType: String, totalPrice:Int) {
        if (promoCode.isNotEmpty()) {
            properties.addAttribute("Promocode",promoCode)
            firebaseData.putString("Promocode", promoCode)
            mixpanelData.put("Promocode",promoCode)
        }
        // Currency and PaidSource are fixed here, so every SUBSCRIBED event reports INR through
        // RazorPay whatever paymentType says.
        mixpanelData.put("PayVia",paymentType)
        firebaseData.putString("PayVia",paymentType)
        properties.addAttribute("PayVia",paymentType)
        mixpanelData.put("type","Paid")
        firebaseData.putString("type","Paid")
        properties.addAttribute("type","Paid")
        mixpanelData.put("PaidAmount",paidAmount)
        firebaseData.putString("PaidAmount",paidAmount)
        properties.addAttribute("PaidAmount",paidAmount)
        // Zero means no price was given. PlanPrice is then left out, or keeps a value from an
        // earlier call. It is stored as an Int, while PaidAmount stays a String.
        if (totalPrice != 0) {
            mixpanelData.put("PlanPrice",totalPrice)
            firebaseData.putInt("PlanPrice", totalPrice)
            properties.addAttribute("PlanPrice",totalPrice)
        }
        mixpanelData.put("OrderId",orderId)
        firebaseData.putString("OrderId",orderId)
        properties.addAttribute("OrderId",orderId)
        firebaseData.putString("currency","INR")
        mixpanelData.put("currency","INR")
        properties.addAttribute("currency","INR")
        firebaseData.putString("PaidSource","RazorPay")
        mixpanelData.put("PaidSource","RazorPay")
        properties.addAttribute("PaidSource","RazorPay")
        // Plan name with stream and language in brackets, no spaces. For example, "Gold",
        // "Science" and "Hindi" give "Gold(Science,Hindi)".
        val fullName = "$planName(${userService.streaM_NAME},${userService.languagE_NAME})"
        firebaseData.putString("PlanName",fullName)
        mixpanelData.put("PlanName",fullName)
        properties.addAttribute("PlanName",fullName)
        firebaseData.putString("PlanId",planId)
        mixpanelData.put("PlanId",planId)
        properties.addAttribute("PlanId",planId)
        // Identify comes first so the charge and the $Subscribed flag below attach to this user's
        // Mixpanel profile. The empty-string prefix turns the id into the String that identify
        // takes.
        mixpanel.people.identify("" + userService.useR_ID)
        val people = mixpanel.people
        people.trackCharge(paidAmount.toDouble(), mixpanelData)
        people["\$Subscribed"] = true
        // User properties are set before SUBSCRIBED is logged, so the Firebase event is recorded
        // with the user already marked as subscribed.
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
        // The doubt events (view, upvote, ask, comment, reply) write the same lecture fields from
        // data: class and course ids, names, teacher and subject. Only the event name and the id
        // keys differ between them.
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
     * A comment carries CommentId, not DoubtId. Because the containers are shared, a DoubtId from
     * an earlier doubt event can still be present.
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
        // In replies, upvoteId is reported under the DoubtId key and commentId under CommentId.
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

}
