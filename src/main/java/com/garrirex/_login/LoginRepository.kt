/*
 * Declares the suspending login, OTP and profile calls, each returning a UseCaseResult that wraps
 * a GenericResponse carrying UserInfo.
 */
package com.garrirex._login

import com.google.gson.JsonObject
import com.garrirex.base.UseCaseResult
import com.garrirex.model.GenericResponse
import com.garrirex.model.UserInfo

interface LoginRepository {
    suspend fun loginWithPhone(phoneNumber : String) : UseCaseResult<GenericResponse<UserInfo>>

    /**
     * The JsonObject variants take a request body the caller has already built.
     */
    suspend fun loginWithTrueCaller(jsonObject: JsonObject) : UseCaseResult<GenericResponse<UserInfo>>

    suspend fun verifyOtp(jsonObject: JsonObject) : UseCaseResult<GenericResponse<UserInfo>>

    suspend fun createProfile(jsonObject: JsonObject): UseCaseResult<GenericResponse<UserInfo>>
    suspend fun resendOtp() : UseCaseResult<GenericResponse<UserInfo>>

    suspend fun resendOtpCall() : UseCaseResult<GenericResponse<UserInfo>>
}
