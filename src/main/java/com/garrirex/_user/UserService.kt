/*
 * UserService reads and writes user, session and app-state values, each under a UserTableFields
 * key, through the SharedPreferenceService instance for one Context. Almost every property and
 * method fetches that instance again on each call and goes straight to storage, so nothing read
 * here goes stale between calls. A few members also keep a backing field, but their getters read
 * storage, so those fields only mirror the last write. The downloaded-video list is the one
 * structured value: it is stored as a Gson JSON string and parsed back into an ArrayList<Video> on
 * each read. clearData empties the storage through the service.
 */
package com.garrirex._user

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.garrirex.MyApplication
import com.garrirex.model.downloadedDetails.Video
import com.garrirex.service.SharedPreferenceService

/**
 * Either constructor may be used; both only fix the Context that every accessor hands to
 * SharedPreferenceService.getInstance, and the getInstance result is forced with !!, so a null
 * instance throws NullPointerException on first use.
 */
class UserService {
    /**
     * Holds the list parsed by the most recent downloadedListInfo read; it is replaced on every
     * read and nothing else in the class reads it.
     */
    private var downloadedCourseListInfo: ArrayList<Video>? = null
    private val context: Context

    /**
     * For callers that already hold a Context.
     */
    constructor(context: Context) {
        this.context = context
    }

    constructor() {
        // Falls back to the MyApplication instance; if getInstance returns null, !! throws
        // NullPointerException and no object is built.
        context = MyApplication.getInstance()!!
    }

    fun clearData() {
        // The wipe is done by the service; because the getters here read storage every time, later
        // reads see the cleared state without any local reset.
        SharedPreferenceService.getInstance(context)!!.clearData()
    }

    /*
    TYPE - INT
    * */
    var userId: Int
        get() = SharedPreferenceService.getInstance(context)!!
            .getInt(UserTableFields._id)
        set(id) {
            SharedPreferenceService.getInstance(context)!!
                .setInt(UserTableFields._id, id)
        }

    /*
    TYPE - BOOLEAN
    * */
    var authStatus: Boolean?
        get() = SharedPreferenceService.getInstance(context)!!
            .getBoolean(UserTableFields._auth_status)
        set(auth_status) {
            // The property is nullable but the setter forces the value with !!, so assigning null
            // throws NullPointerException before anything is written.
            SharedPreferenceService.getInstance(context)!!
                .setBoolean(UserTableFields._auth_status, auth_status!!)
        }

    /*
    TYPE - BOOLEAN
    * */
    var rotationStatus: Boolean?
        get() = SharedPreferenceService.getInstance(context)!!
            .getBoolean(UserTableFields._rotation_status)
        set(rotation_status) {
            // Same rule as authStatus: a null assignment throws before the write.
            SharedPreferenceService.getInstance(context)!!
                .setBoolean(UserTableFields._rotation_status, rotation_status!!)
        }

    /*
    TYPE - BOOLEAN
    * Is All users Subscribe to notification
    * */
    var allUsersNotificationSubscribe: Boolean?
        get() = SharedPreferenceService.getInstance(context)!!
            .getBoolean(UserTableFields._isAllUsersNotificationsSubscribed)
        set(isAllUsersNotificationSubscribe) {
            // Same rule as authStatus: a null assignment throws before the write.
            SharedPreferenceService.getInstance(context)!!
                .setBoolean(UserTableFields._isAllUsersNotificationsSubscribed, isAllUsersNotificationSubscribe!!)
        }

    /*
    TYPE - STRING
    * */

    var helpLineNumber: String?
        get() = SharedPreferenceService.getInstance(context)!!.getString(UserTableFields._help_line)
        set(number) {
            // Unlike the Boolean setters, string setters pass null straight to setString.
            SharedPreferenceService.getInstance(context)!!.setString(UserTableFields._help_line, number)
        }

    var name: String?
        get() = SharedPreferenceService.getInstance(context)!!
            .getString(UserTableFields._first_name)
        set(first_name) {
            SharedPreferenceService.getInstance(context)!!
                .setString(UserTableFields._first_name, first_name)
        }

    var email: String?
        get() = SharedPreferenceService.getInstance(context)!!
            .getString(UserTableFields._email)
        set(email) {
            SharedPreferenceService.getInstance(context)!!
                .setString(UserTableFields._email, email)
        }

    var mobile: String?
        get() = SharedPreferenceService.getInstance(context)!!
            .getString(UserTableFields._mobile)
        set(mobile) {
            SharedPreferenceService.getInstance(context)!!
                .setString(UserTableFields._mobile, mobile)
        }

    var streamName: String?
        get() = SharedPreferenceService.getInstance(context)!!
            .getString(UserTableFields._stream_Name)
        set(stream_Name) {
            SharedPreferenceService.getInstance(context)!!
                .setString(UserTableFields._stream_Name, stream_Name)
        }

    var streamSlug: String?
        get() = SharedPreferenceService.getInstance(context)!!
            .getString(UserTableFields._stream_Slug)
        set(stream_Slug) {
            SharedPreferenceService.getInstance(context)!!
                .setString(UserTableFields._stream_Slug, stream_Slug)
        }

    var streamIcon: String?
        get() = SharedPreferenceService.getInstance(context)!!
            .getString(UserTableFields._stream_Icon)
        set(stream_Icon) {
            SharedPreferenceService.getInstance(context)!!
                .setString(UserTableFields._stream_Icon, stream_Icon)
        }

    /**
     * The getter turns a null stored value into "" so callers never see null from this property,
     * though the setter can still store null.
     */
    var token: String?
        get() = SharedPreferenceService.getInstance(context)!!
            .getString(UserTableFields._token) ?: ""
        set(token) {
            SharedPreferenceService.getInstance(context)!!
                .setString(UserTableFields._token, token)
        }

    var avatar: String?
        get() = SharedPreferenceService.getInstance(context)!!
            .getString(UserTableFields._avathar)
        set(avathar) {
            SharedPreferenceService.getInstance(context)!!
                .setString(UserTableFields._avathar, avathar)
        }

    /*
    TYPE - INT
    * */
    var isPhoneVerified: Int
        get() = SharedPreferenceService.getInstance(context)!!
            .getInt(UserTableFields._is_phone_verified)
        set(is_phone_verified) {
            SharedPreferenceService.getInstance(context)!!
                .setInt(UserTableFields._is_phone_verified, is_phone_verified)
        }

    /*
    TYPE - BOOLEAN
    * true FOR CREATED, false FOR NOT CREATED
    * */
    var isANALYTICS_PROFILE_UPDATED: Boolean
        get() = SharedPreferenceService.getInstance(context)!!
            .getBoolean(UserTableFields._analytics_profile_created)
        set(status) {
            // Non-null Boolean, so no !! is needed and any value can be written.
            SharedPreferenceService.getInstance(context)!!
                .setBoolean(UserTableFields._analytics_profile_created, status)
        }

    /*
   TYPE - STRING
   * */
    var loginDate: String?
        get() = SharedPreferenceService.getInstance(context)!!
            .getRatingString(UserTableFields._installDate)
        set(login_date) {
            // Reads and writes go through the RatingString pair, not getString/setString, so keep
            // both directions on that pair when changing this property.
            SharedPreferenceService.getInstance(context)!!
                .setRatingString(UserTableFields._installDate, login_date)
        }

    /*
   TYPE - STRING
   * */
    var utmType: String?
        get() = SharedPreferenceService.getInstance(context)!!
            .getString(UserTableFields._utm_type)
        set(utm_type) {
            SharedPreferenceService.getInstance(context)!!
                .setString(UserTableFields._utm_type, utm_type)
        }

    /*
   TYPE - STRING
   * */

    var utmSlug: String?
        get() = SharedPreferenceService.getInstance(context)!!.getString(UserTableFields._utm_slug)
        set(utm_slug) {
            SharedPreferenceService.getInstance(context)!!.setString(UserTableFields._utm_slug, utm_slug)
        }

    /*
   TYPE - BOOLEAN
   * */

    var isSUBSCRIBED: Boolean
        get() = SharedPreferenceService.getInstance(context)!!
            .getBoolean(UserTableFields._subscribed)
        set(subscribed) {
            SharedPreferenceService.getInstance(context)!!
                .setBoolean(UserTableFields._subscribed, subscribed)
        }

    /**
     * Plain pass-through to the Boolean stored under _showUpgrade.
     */
    var isSHOW_UPGRADE: Boolean
        get() = SharedPreferenceService.getInstance(context)!!
            .getBoolean(UserTableFields._showUpgrade)
        set(showUpgrade) {
            SharedPreferenceService.getInstance(context)!!
                .setBoolean(UserTableFields._showUpgrade, showUpgrade)
        }

    /*
   TYPE - STRING
   * */
    var utmLink: String?
        get() = SharedPreferenceService.getInstance(context)!!
            .getString(UserTableFields._utm_link)
        set(utm_link) {
            SharedPreferenceService.getInstance(context)!!
                .setString(UserTableFields._utm_link, utm_link)
        }

    /*
   TYPE - STRING
   * */
    var referId: String?
        get() = SharedPreferenceService.getInstance(context)!!
            .getString(UserTableFields._referID)
        set(refer_id) {
            SharedPreferenceService.getInstance(context)!!
                .setString(UserTableFields._referID, refer_id)
        }

    /*  * MODEL Class
    downloadedCourseListInfo will have a list which have details of downloaded videos

     */

    val downloadedListInfo: ArrayList<Video>?
        get() {
            // The stored string is forced with !!, so a null result from getString throws
            // NullPointerException before any parsing.
            val downloadedListInformationJsonString: String = SharedPreferenceService
                .getInstance(context)!!.getString(UserTableFields._downloadedListInfo)!!

            downloadedCourseListInfo =
                when {
                    // An empty stored string yields a fresh empty list rather than null.
                    downloadedListInformationJsonString.isEmpty() -> {
                        ArrayList()
                    }
                    else -> {
                        val gsonFromFileModelClass = Gson()
                        // The anonymous TypeToken subclass keeps the generic element type
                        // ArrayList<Video>, which Gson needs to build Video objects instead of
                        // generic maps.
                        val type =
                            object : TypeToken<ArrayList<Video>>() {

                            }.type
                        // Gson returns null for the JSON text null, so a list saved as null (see
                        // setDOWNLOADED_LIST_INFO) reads back as null, which is why the property
                        // is nullable.
                        gsonFromFileModelClass.fromJson(
                            downloadedListInformationJsonString,
                            type
                        )
                    }
                }
            return downloadedCourseListInfo
        }

    /**
     * Replaces the whole stored list with one JSON string; for example an empty list is written as
     * [] and reads back through downloadedListInfo as an empty ArrayList, while a null list is
     * written as null and reads back as null.
     */
    fun setDOWNLOADED_LIST_INFO(list: List<Video>?, key: String?) {

        val gson = Gson()
        val downloadedDataJsonString = gson.toJson(list)
        SharedPreferenceService.getInstance(context)!!
            .setString(UserTableFields._downloadedListInfo, downloadedDataJsonString)
    }

    /*
    TYPE - STRING
   * */

    var languageName: String?
        get() = SharedPreferenceService.getInstance(context)!!
            .getString(UserTableFields._languageName)
        set(language_name) {
            SharedPreferenceService.getInstance(context)!!
                .setString(UserTableFields._languageName, language_name)
        }

    var analyticsLanguageName: String?
        get() = SharedPreferenceService.getInstance(context)!!
            .getString(UserTableFields._analaticslanguageName)
        set(language_name) {
            SharedPreferenceService.getInstance(context)!!
                .setString(UserTableFields._analaticslanguageName, language_name)
        }

    var boardIcon: String?
        get() = SharedPreferenceService.getInstance(context)!!
            .getString(UserTableFields._boardIcon)
        set(board_icon) {
            SharedPreferenceService.getInstance(context)!!
                .setString(UserTableFields._boardIcon, board_icon)
        }

    var appVersion: String?
        get() = SharedPreferenceService.getInstance(context)!!
            .getExternalString(UserTableFields._app_version)
        set(version) {
            // Uses the ExternalString pair instead of getString/setString; the getter reads
            // through the matching getExternalString.
            SharedPreferenceService.getInstance(context)!!.setExternalString(UserTableFields._app_version, version)
        }


    /**
     * Mirror of the last value read or written by the two methods below; no other member reads it.
     */
    private var show_new_board_screen: Boolean? = null

    fun getshow_new_board_screen(): Boolean {
        // Storage is read on every call and the mirror is refreshed from it.
        val show = SharedPreferenceService.getInstance(context)!!.getBoolean(UserTableFields._show_new_board_screen)
        show_new_board_screen = show
        return show
    }

    fun setshow_new_board_screen(isShowing: Boolean?) {
        // A null argument throws at !! before the write, so the mirror is left unchanged too.
        SharedPreferenceService.getInstance(context)!!
                .setBoolean(UserTableFields._show_new_board_screen, isShowing!!)
        show_new_board_screen = isShowing
    }

    /*
    TYPE - String
   * */
    var languageSlug: String?
        get() = SharedPreferenceService.getInstance(context)!!
            .getString(UserTableFields._languageList)
        set(language_slug) {
            // The slug is stored under the _languageList key.
            SharedPreferenceService.getInstance(context)!!
                .setString(UserTableFields._languageList, language_slug)
        }

    /*
    TYPE - LONG
   * */
    fun clearCUSTOMER_GLU_ONE_DAY() {
        // Resets the Long under _customer_glu_one_day to 0; there is no matching getter here.
        return SharedPreferenceService.getInstance(context)!!
            .setLong(UserTableFields._customer_glu_one_day, 0)
    }

    /*
    TYPE - String
   * */
    fun getFcmTOKEN(): String? {
        // Reads the same key that setFcmToken writes.
        return SharedPreferenceService.getInstance(context)!!
            .getString(UserTableFields._fcmToken)
    }

    fun setFcmToken(fcmToken: String?) {
        SharedPreferenceService.getInstance(context)!!
            .setString(UserTableFields._fcmToken, fcmToken)
    }

    /*
    TYPE - STRING
   * */
    var lat: String?
        get() = SharedPreferenceService.getInstance(context)!!
            .getString(UserTableFields.lat)

        set(lat_value) {
            // Latitude is kept as a String, so no number parsing happens here.
            SharedPreferenceService.getInstance(context)!!
                .setString(UserTableFields.lat, lat_value)
        }

    /*  TYPE - STRING
     */
    var long: String?
        get() = SharedPreferenceService.getInstance(context)!!
            .getString(UserTableFields.longi)
        set(longi_value) {
            // Paired with the longi key; the property name long is a Kotlin soft keyword and is
            // legal as a property name.
            SharedPreferenceService.getInstance(context)!!
                .setString(UserTableFields.longi, longi_value)
        }

    /*
TYPE - STRING
* */
    var referCoupen: String? = null
        get() = SharedPreferenceService.getInstance(context)!!
                .getString(UserTableFields._refer_code)
        set(referCoupen) {
            // Storage is written before the backing field; the getter ignores the field and reads
            // storage, so the field never changes what callers see.
            SharedPreferenceService.getInstance(context)!!.setString(UserTableFields._refer_code, referCoupen)
            field = referCoupen
        }


    /*
   TYPE - STRING
   * */
    var referLink: String? = null
        get() = SharedPreferenceService.getInstance(context)!!
                .getString(UserTableFields._refer_link)
        set(link) {
            // Same pattern as referCoupen: the getter reads storage, so the field only mirrors the
            // last write.
            SharedPreferenceService.getInstance(context)!!.setString(UserTableFields._refer_link, link)
            field = link
        }


    /*
    TYPE - INT
    * Highest video height the player may pick, less one (e.g. 719 for 720p); 0 when not set
    * */
    fun getMaxQuality(): Int {
        // Read-only here: no setter for _max_quality exists in this class.
        return SharedPreferenceService.getInstance(context)!!.getInt(UserTableFields._max_quality)
    }

    /*
    TYPE - BOOLEAN
    * */
    fun setHasOpenedReferAndEarn(opened: Boolean) {
        // Write-only here: no getter for _has_opened_refer_and_earn exists in this class.
        SharedPreferenceService.getInstance(context)!!.setBoolean(UserTableFields._has_opened_refer_and_earn, opened)
    }

    /**
     * The picture shown beside the user's messages in live-class chat: the profile avatar.
     */
    val userAvatarLive: String?
        get() = avatar

    /*
  TYPE - INT
  * To save the resume point
  * */
    private var RESUME_POINT: Int? = 0
    /**
     * Writes storage, then the RESUME_POINT mirror; no getter for _resume_point exists in this
     * class.
     */
    fun setRESUME_POINT(resume_point: Int) {
        SharedPreferenceService.getInstance(context)!!
            .setInt(UserTableFields._resume_point, resume_point)
        RESUME_POINT = resume_point
    }

    /*
    TYPE - integer
   * To get remaining live class time using session slug
   * */
    fun getRemainingLiveClassTime(slug: String?): Int {
        // The session slug itself is the storage key rather than a UserTableFields constant, so
        // each slug gets its own entry; for example slug "abc" reads the Int stored under "abc". A
        // null slug throws at !!.
        return SharedPreferenceService.getInstance(context)!!
            .getInt(slug!!)
    }

    fun setRemainingLiveClassTime(slug: String?, remainingTime: Int?) {
        // Both arguments are forced with !!, so a null slug or time throws before anything is
        // stored.
        SharedPreferenceService.getInstance(context)!!.setInt(slug!!, remainingTime!!)
    }

    /*
 TYPE - STRING
 * */
    var nameToShow: String?
        get() = SharedPreferenceService.getInstance(context)!!.getString(UserTableFields._utm_name)
        set(name) {
            // nameToShow is stored under the _utm_name key.
            SharedPreferenceService.getInstance(context)!!.setString(UserTableFields._utm_name, name)
        }

    /*
TYPE - STRING
* */
    var userDOBToShow: String? = null
        get() {
            // goes through the setter, which also stores the value again
            userDOBToShow = SharedPreferenceService.getInstance(context)!!.getString(UserTableFields.user_dob)
            // By this point the setter has set field to the freshly read value, so the getter
            // returns what storage holds.
            return field
        }
        set(dob) {
            // Storage is written first, then the field that the getter returns.
            SharedPreferenceService.getInstance(context)!!.setString(UserTableFields.user_dob, dob)
            field = dob
        }


    /*
TYPE - STRING
* */
    var userGenderToShow: String? = null
        get() {
            // goes through the setter, which also stores the value again
            userGenderToShow = SharedPreferenceService.getInstance(context)!!.getString(UserTableFields.user_gender)
            // As with userDOBToShow, field now holds the value just read from storage.
            return field
        }
        set(gender) {
            // Storage is written before the backing field.
            SharedPreferenceService.getInstance(context)!!.setString(UserTableFields.user_gender, gender)
            field = gender
        }


}
