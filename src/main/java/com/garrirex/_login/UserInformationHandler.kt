package com.garrirex._login

import android.content.Context

import com.garrirex._user.UserService
import com.garrirex.model.UserInfo

 class UserInformationHandler(mContext: Context?) {
  /**
   * Throws at construction if the context is null.
   */
  private var userService: UserService? = UserService(mContext!!)

  /**
   * Merges a profile into stored values. Empty strings are skipped, so a partial response never
   * blanks an existing field.
   */
  fun updateUserInfo(userInfo: UserInfo) {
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
      userService!!.languagE_NAME = userInfo.languageName
    }
    if (userInfo.streamName.isNotEmpty()) {
      userService!!.streaM_NAME = userInfo.streamName
    }

    if (userInfo.streamSlug.isNotEmpty()) {
      userService!!.streaM_SLUG = userInfo.streamSlug
    }

    if (userInfo.streamIcon.isNotEmpty()) {
      userService!!.streaM_ICON = userInfo.streamIcon
    }

    if (userInfo.boardIcon.isNotEmpty()) {
      userService!!.boarD_ICON = userInfo.boardIcon
    }

    // Subscription is always overwritten. Id and phone verification are written only when
    // non-null.
    userService!!.isSUBSCRIBED = userInfo.isSubscribed
    userInfo.id?.let { userService!!.useR_ID = it }
    userInfo.is_phone_verified?.let {
      userService!!.iS_PHONE_VERIFIED = it
    }
    // Any call marks the session authenticated.
    userService!!.autH_STATUS = true
    userInfo.user_gender?.let { if (it.isNotEmpty()) userService!!.userGenderToShow = userInfo.user_gender }
    userInfo.user_dob?.let {
      if (it.isNotEmpty()) userService!!.userDOBToShow = userInfo.user_dob
    }
  }

  /**
   * Writes both unconditionally, so a null number replaces the stored one.
   */
  fun updateVerifiedDetails(isPhoneVerified: Int, phoneNumber: String?) {
    userService!!.iS_PHONE_VERIFIED = isPhoneVerified
    userService!!.mobile = phoneNumber
  }

}
