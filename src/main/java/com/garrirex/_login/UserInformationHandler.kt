/*
 * Copies a UserInfo received from the server into the persistent UserService store. Each string
 * field is written only when it is non-empty, so a blank value in a partial payload keeps what was
 * stored before. The subscription flag and the auth status are written on every call.
 */
package com.garrirex._login

import android.content.Context

import com.garrirex._user.UserService
import com.garrirex.model.UserInfo

 class UserInformationHandler(mContext: Context?) {
  /**
   * The non-null assertion throws at construction if no Context is passed, so callers must supply
   * one even though the parameter is nullable.
   */
  private var userService: UserService? = UserService(mContext!!)

  fun updateUserInfo(userInfo: UserInfo) {
    // An empty name leaves the stored name unchanged rather than clearing it; the same rule
    // applies to every string field below.
    if (userInfo.name.isNotEmpty()) {
      userService!!.name = userInfo.name
    }
    if (userInfo.email.isNotEmpty()) {
      userService!!.email = userInfo.email
    }
    if (userInfo.avatar.isNotEmpty()) {
      userService!!.avatar = userInfo.avatar
    }
    if (userInfo.phone.isNotEmpty()) {
      userService!!.mobile = userInfo.phone
    }
    if (userInfo.languageSlug.isNotEmpty()) {
      userService!!.languageSlug = userInfo.languageSlug
    }
    if (userInfo.languageName.isNotEmpty()) {
      userService!!.languageName = userInfo.languageName
    }
    if (userInfo.streamName.isNotEmpty()) {
      userService!!.streamName = userInfo.streamName
    }

    if (userInfo.streamSlug.isNotEmpty()) {
      userService!!.streamSlug = userInfo.streamSlug
    }

    if (userInfo.streamIcon.isNotEmpty()) {
      userService!!.streamIcon = userInfo.streamIcon
    }

    if (userInfo.boardIcon.isNotEmpty()) {
      userService!!.boardIcon = userInfo.boardIcon
    }

    // Copied unconditionally, so a false in the incoming data overwrites an earlier true.
    userService!!.isSUBSCRIBED = userInfo.isSubscribed
    // A null id or verification flag leaves the stored value as it was.
    userInfo.id?.let { userService!!.userId = it }
    userInfo.is_phone_verified?.let {
      userService!!.isPhoneVerified = it
    }
    // Any call to updateUserInfo marks the user as authenticated, whatever fields were present.
    userService!!.authStatus = true
    userInfo.user_gender?.let { if (it.isNotEmpty()) userService!!.userGenderToShow = userInfo.user_gender }
    userInfo.user_dob?.let {
      if (it.isNotEmpty()) userService!!.userDOBToShow = userInfo.user_dob
    }
  }

  /**
   * Unlike updateUserInfo, both values are written as given, so a null phoneNumber overwrites the
   * stored mobile.
   */
  fun updateVerifiedDetails(isPhoneVerified: Int, phoneNumber: String?) {
    userService!!.isPhoneVerified = isPhoneVerified
    userService!!.mobile = phoneNumber
  }

}
