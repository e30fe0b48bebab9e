/*
 * Holds, in one singleton, the string names of a table and of the keys under which user and
 * app-state values are stored and read elsewhere. Every name is a var, so the object is shared
 * mutable state: reassigning one changes the key that every later reader and writer uses, and
 * values saved under the old key are no longer reached through it. Most members carry @JvmField so
 * Java code reads them as plain static fields.
 */
package com.garrirex._user

object UserTableFields {
    var _table_name = "UserTable"

    @JvmField
    var _id = "ID"
    @JvmField
    var _token = "Token"

    /**
     * The key strings follow no single case convention (avathar, Hash_id, IsPhoneVerified), so
     * callers should use these constants rather than retype the literals, where a one-letter case
     * slip would silently address a different key.
     */
    @JvmField
    var _avathar = "avathar"
    @JvmField
    var _hash_id = "Hash_id"
    @JvmField
    var _is_phone_verified = "IsPhoneVerified"
    @JvmField
    var _first_name = "name"
    @JvmField
    var _mobile = "PhoneNumber"
    @JvmField
    var _email = "Email"
    var _stream_ID = "StreamID"
    @JvmField
    var _stream_Name = "Stream"
    @JvmField
    var _help_line = "HelpLine"
    @JvmField
    var _stream_Slug = "streamSlug_"
    @JvmField
    var _stream_Icon = "streamIcon_"
    @JvmField
    var _auth_status = "AuthStatus"
    @JvmField
    var _resume_point = "ResumePoint"
    @JvmField
    var _rotation_status = "Rotation_Status"
    @JvmField
    var _activation_request_status = "Activation_Request_Status"

    @JvmField
    var _setPromocode = "promocode"
    @JvmField
    var _setBundleSlug = "bundleSlug"
    @JvmField
    var _setCourseSlug = "courseSlug"
    @JvmField
    var _setTestSlug = "testSlug"
    @JvmField
    var _setLiveCLassSlug = "liveClassSlug"
    @JvmField
    var _setLiveCourseSlug = "liveCourseSlug"
    @JvmField
    var _setFreeSlug = "freeSlug"
    @JvmField
    var _openMyCourse = "openMyCourse"
    @JvmField
    var _openPrerecodedType = "openPrerecordedType"
    @JvmField
    var _openMyLiveClass = "openMyLiveClass"
    @JvmField
    var _openUpcomingClass = "myLiveClassStatus"
    @JvmField
    var _installDate = "installDates"
    @JvmField
    var _fcmToken = "fcmToken"
    @JvmField
    var lat = "lat"
    @JvmField
    var longi = "longi"
    @JvmField
    var _FromChoosePayment = "fromChoosePayemnt"
    @JvmField
    var _languageFilter = "languageFilter"
    @JvmField
    var _cleverTapProfileCreated = "_cleverTapProfileCreated"
    @JvmField
    var _cleverTapProfileUpdated = "_cleverTapProfileUpdated"
    @JvmField
    var _isWelcomeScreenShown = "isWelcomeScreenShown"
    @JvmField
    var _isAppWalkThroughShown = "isAppWalkThroughShown"
    @JvmField
    var _isAllUsersNotificationsSubscribed = "notification_subscribe"
    @JvmField
    var _show_new_board_screen = "show_new_board_screen"

    /**
     * These keys reuse the names of the standard UTM campaign-tracking parameters, so they match
     * the query parameter names one for one.
     */
    @JvmField
    var _utm_source = "utm_source"
    @JvmField
    var _utm_medium = "utm_medium"
    @JvmField
    var _utm_name = "utm_name"
    @JvmField
    var _utm_campaign = "utm_campaign"
    @JvmField
    var _utm_type = "utm_type"
    @JvmField
    var _utm_slug = "utm_slug"
    @JvmField
    var _utm_link = "utm_link"
    @JvmField
    var _seeall = "seeall"
    @JvmField
    var _referID = "referID"
    @JvmField
    var _subscribed = "subscribed"
    @JvmField
    var _showUpgrade = "show_upgrade"
    @JvmField
    var _is_skip_clicked = "is_skip_clicked"
    @JvmField
    var _downloadedList = "downloadList"
    @JvmField
    var _languageList = "_language_slug"
    @JvmField
    var _languageName = "_language_name"
    @JvmField
    var _analaticslanguageName = "_analaticslanguageName"
    @JvmField
    var _boardIcon = "_boardIcon"

    @JvmField
    var _analytics_profile_created = "_analytics_profile_created"

    @JvmField
    var _customer_glu_one_day = "_customer_glu_one_day"
    @JvmField
    var _customer_glu_token = "_customer_glu_token"
    @JvmField
    var _show_customer_glu = "_show_customer_glu"

    @JvmField
    var _app_version = "app_versions"
    @JvmField
    var _refer_code = "refer_code"
    @JvmField
    var _refer_link = "refer_link"
    @JvmField
    var _dynamic_link_code = "dynamic_link"
    @JvmField
    var _year_of_passing = "YearOfPassing"

    /**
     * These members hold only key names such as "AuthToken", never the tokens themselves.
     */
    @JvmField
    var _auth_token = "AuthToken"
    @JvmField
    var _refresh_token = "RefreshToken"
    @JvmField
    var _device_finger_print = "DeviceFingerPrint"
    @JvmField
    var _downloadedListInfo = "downloadListInfo"
    @JvmField
    var _max_quality = "max_quality"
    @JvmField
    var _has_opened_refer_and_earn = "has_opened_refer_and_earn"

    @JvmField
    var user_gender = "gender"
    @JvmField
    var user_dob = "20/03/2002"
}
