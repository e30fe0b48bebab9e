/*
 * Uploads a file as a multipart form to the storage endpoint on the video client and reports the
 * result through a ResponseListener. The Retrofit service instances and the UserService are built
 * once, when the object is first accessed, so MyApplication's instance must already exist at that
 * point. sendFileToAWS wraps key, acl and the file into parts and enqueues the call through
 * ApiHelper.enqueueWithRetry. Only HTTP 204 counts as success. Any other code, a transport
 * failure, or an exception while building the request goes to onResponseError.
 * getStringFromResponseBody turns the body or the error body into text for the error report.
 */
package com.garrirex.util

import android.app.Application

import com.garrirex.MyApplication
import com.garrirex._user.UserService
import com.garrirex.apirequest.APIClient
import com.garrirex.apirequest.APIInterface
import com.garrirex.apirequest.ResponseListener
import com.garrirex.network.ApiClient
import com.garrirex.network.ApiHelper

import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.Reader

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

object APIUtils {
    const val MixPanelToken: String = "YOUR_MIXPANEL_TOKEN"
    private var apiInterface: APIInterface = ApiClient.getClient().create(APIInterface::class.java)
    /**
     * Service used for the upload, created from APIClient.videoClient, which is a different client
     * from the one behind apiInterface.
     */
    private var apiInterfaceVideo: APIInterface =
        APIClient.videoClient.create(APIInterface::class.java)
    private var mUserService: UserService
    private const val MSG_SUCCESS = "SUCCESS"

    /**
     * Runs on first access to APIUtils; the !! throws if MyApplication has no instance yet, and
     * that makes the object's initialisation fail.
     */
    init {
        val myApp: Application = MyApplication.getInstance()!!
        mUserService = UserService(myApp)
    }

    /*
         *   Utility Methods
         */
    private const val MSG_ERROR = "ERROR"
    /**
     * Joins the body lines with the line breaks dropped. A body-less answer (the upload store's 204)
     * gives an empty string; a read failure is caught, so the result is whatever was read.
     */
    private fun getStringFromResponseBody(response: Response<ResponseBody>): String {
        val builder = StringBuilder()
        try {
            // Reads the success body first. For an error response it peeks the error body's
            // source, so reading here does not consume it. It returns "" when neither body exists.
            val inputStream: InputStream = response.body()?.byteStream()
                ?: response.errorBody()?.source()?.peek()?.inputStream() ?: return ""
            val reader: Reader = InputStreamReader(inputStream)
            val buffered: BufferedReader = BufferedReader(reader)
            var line: String?
            try {
                while (buffered.readLine().also { line = it } != null) {
                    builder.append(line)
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            ExceptionManager.printStackTrace(e)
        }
        return builder.toString()
    }

    /************ APIs ************/
    fun sendFileToAWS(
        call_type: String, key: String, acl: String,
        image: File, responseListener: ResponseListener
    ) {
        try {


            Timber.e("SUCESCAM1")
            // Key and acl travel as plain form parts, and the file goes as a part named "file"
            // under the file's own name.
            val keyPart =
                RequestBody.create("multipart/form-data".toMediaTypeOrNull(), key)
            val aclPart =
                RequestBody.create("multipart/form-data".toMediaTypeOrNull(), acl)
            val fileReqBody =
                RequestBody.create("multipart/form-data".toMediaTypeOrNull(), image)
            val filePart = MultipartBody.Part.createFormData(
                "file", image.name,
                fileReqBody
            )
            // The result reaches responseListener asynchronously, so this method returns before
            // any callback runs.
            ApiHelper.enqueueWithRetry(apiInterfaceVideo.postMyAwsFile(keyPart, aclPart, filePart),
                object : Callback<ResponseBody> {
                    override fun onResponse(
                        call: Call<ResponseBody>,
                        response: Response<ResponseBody>
                    ) {
                        // Read before branching so the error path can pass the body text along.
                        val data = getStringFromResponseBody(response)
                        // Only 204 is treated as success; a 200 or 201 also takes the error
                        // branch.
                        if (response.code() == 204) {
                            responseListener.onResponseSuccess(MSG_SUCCESS, call_type, response)
                            Timber.e("SUCESCAM")
                        } else {
                            Timber.d("Some error on server side.")
                            // On this path the listener gets two error callbacks: first the status
                            // code as text, then, after the shared server-error handling, the body
                            // text.
                            responseListener.onResponseError(
                                "error", "" + response.code(),
                                responseListener
                            )
                            ResponseUtils.handleInternalServerErrorResponse(response)
                            responseListener.onResponseError(
                                MSG_ERROR,
                                data,
                                responseListener
                            )
                        }
                    }

                    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                        Timber.d("" + t.message)
                        // Transport failures are reported with a fixed "400" code rather than an
                        // HTTP status from a response.
                        responseListener.onResponseError("ERROR", "400", responseListener)
                    }
                })
        } catch (e: Exception) {
            ExceptionManager.printStackTrace(e)
            // Exceptions thrown while building the parts report the same "400" error
            // synchronously, before any request is sent.
            responseListener.onResponseError("ERROR", "400", responseListener)
        }
    }
}
