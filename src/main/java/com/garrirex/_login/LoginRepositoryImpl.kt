/*
 * Implements LoginRepository by sending each call as one ApiInterface request and awaiting it. A
 * result comes back as UseCaseResult.Success, and an exception thrown by the request becomes
 * UseCaseResult.Exception. Only the phone login builds its own body; the other body-taking calls
 * forward the caller's JsonObject, and Truecaller login adds the app version first. No state is
 * shared between calls apart from the injected apiInterface and the token read from
 * ApiClient.mUserService.
 */
package com.garrirex._login

import com.google.gson.JsonObject
import com.garrirex.base.UseCaseResult
import com.garrirex.model.GenericResponse
import com.garrirex.model.UserInfo
import com.garrirex.network.ApiClient
import com.garrirex.network.ApiInterface
import javax.inject.Inject
import com.garrirex.BuildConfig

class LoginRepositoryImpl @Inject constructor(private val apiInterface: ApiInterface) : LoginRepository {

    override suspend fun loginWithPhone(phoneNumber: String): UseCaseResult<GenericResponse<UserInfo>> {
        val reqObj = JsonObject()
        reqObj.addProperty("phone_number", phoneNumber)
        // The same version_number is also added for Truecaller login; the other calls
        // send none.
        reqObj.addProperty("version_number", BuildConfig.VERSION_NAME)
        // The token is read outside the try, so a null token throws from the !! and is not
        // returned as UseCaseResult.Exception. An empty token simply leaves fcm_token out of the
        // request.
        if (ApiClient.mUserService.getFcmTOKEN()!!.isNotEmpty()) {
            reqObj.addProperty("fcm_token", ApiClient.mUserService.getFcmTOKEN())
        }

        return try {
            // await suspends until the request finishes, and any Exception raised while sending or
            // awaiting is returned as UseCaseResult.Exception rather than rethrown.
            val response = apiInterface.loginWithPhoneNumber(reqObj).await()
            UseCaseResult.Success(response)

        } catch (e: Exception) {
            UseCaseResult.Exception(e)
        }
    }

    override suspend fun loginWithTrueCaller(jsonObject: JsonObject): UseCaseResult<GenericResponse<UserInfo>> {
        try {
            // Adds the key to the caller's own JsonObject, so that object still carries
            // version_number after this call returns.
            jsonObject.addProperty("version_number", BuildConfig.VERSION_NAME)
            val response = apiInterface.trueCalledLoginSignup(jsonObject).await()
            return UseCaseResult.Success(response)

        } catch (e: Exception) {
            return UseCaseResult.Exception(e)
        }
    }

    override suspend fun verifyOtp(jsonObject: JsonObject): UseCaseResult<GenericResponse<UserInfo>> {
        return try {
            val response = apiInterface.verifyOtp(jsonObject).await()
            UseCaseResult.Success(response)
        } catch (e: Exception) {
            UseCaseResult.Exception(e)
        }
    }

    override suspend fun createProfile(jsonObject: JsonObject): UseCaseResult<GenericResponse<UserInfo>> {
        try {
            val response = apiInterface.createProfile(jsonObject).await()
            return UseCaseResult.Success(response)
        } catch (e: Exception) {
            return UseCaseResult.Exception(e)
        }
    }

    override suspend fun resendOtp(): UseCaseResult<GenericResponse<UserInfo>> {
        return try {
            // Sends no body and goes through sendOtp, whereas resendOtpCall below uses a separate
            // ApiInterface method.
            val response = apiInterface.sendOtp().await()
            UseCaseResult.Success(response)
        } catch (e: Exception) {
            UseCaseResult.Exception(e)
        }
    }

    override suspend fun resendOtpCall(): UseCaseResult<GenericResponse<UserInfo>> {
        return try {
            val response = apiInterface.resendOtpCall().await()
            UseCaseResult.Success(response)
        } catch (e: Exception) {
            UseCaseResult.Exception(e)
        }
    }

}
