/*
 * Turns a failed HTTP response into an ErrorDto. The error body is read as text, one pair of
 * surrounding quotes is stripped, and the result is parsed with Gson when it is a JSON object. A
 * null response, a missing body, or a body that does not start with "{" yields a default ErrorDto.
 */
package com.garrirex.util

import com.google.gson.GsonBuilder
import com.garrirex.dto.ErrorDto
import okhttp3.ResponseBody
import retrofit2.Response
import timber.log.Timber

object ResponseUtils {
    fun handleInternalServerErrorResponse(response: Response<ResponseBody>?): ErrorDto {
        return response?.run {
            getErrorDto(errorBody()?.string().orEmpty())
        } ?: getErrorDto("")
    }

    private fun getErrorDto(body: String): ErrorDto {
        val gson = GsonBuilder().create()
        var mError = ErrorDto()
        var serverResponseString = body
        // Removes one leading and one trailing quote, so a body of "{...}" sent as a JSON string
        // becomes {...}.
        serverResponseString = serverResponseString.replace("^\"|\"$".toRegex(), "")
        if (serverResponseString.startsWith("{")) {
            mError = gson.fromJson<ErrorDto>(serverResponseString, ErrorDto::class.java)
            Timber.d("mError  :: " + mError.ERROR_MSG)

            // Of the messages compared here, only Invalid Credentials (in any letter case) leads
            // to a toast.
            if (mError.ERROR_MSG.equals("Please check the x-auth-token header", ignoreCase = true)
            ) {
            } else if (mError.ERROR_MSG.equals(
                    "Token is Expired. Please regenrate token",
                    ignoreCase = true
                )
            ) {
            } else if (mError.ERROR_MSG.equals(
                    "JWT signature does not match locally computed signature. JWT validity cannot be asserted and should not be trusted.",
                    ignoreCase = true
                )
            ) {
            } else if (mError.ERROR_MSG.equals("Invalid Credentials", ignoreCase = true)) {
                Utils.showToast(mError.ERROR_MSG)
            }
        }
        return mError
    }
}
