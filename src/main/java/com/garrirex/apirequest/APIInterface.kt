/*
 * Declares the Retrofit endpoints, each returning a raw Call<ResponseBody> that the caller must
 * execute or enqueue and then parse itself. Relative paths resolve against the Retrofit base URL.
 * The upload and OTP methods give absolute URLs that replace it. Content-Type and Authorization
 * are passed in by each caller as header arguments.
 */
package com.garrirex.apirequest

import com.google.gson.JsonObject
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

interface APIInterface {

    @GET("latestLectures/{bundle}/{slug}")
    fun getAllLatestBundleLectures(@Header("Content-Type") contentType: String
    , @Header("Authorization") token: String,
                                   @Path("bundle") batchSlug: String,
                                   @Path("slug") courseSlug: String,): Call<ResponseBody>


    /**
     * Sends a multipart form with text parts named key and acl. The file part supplies its own
     * name and headers through MultipartBody.Part.
     */
    @Multipart
    @POST("https://upload-bucket.example/")
    fun postMyAwsFile(@Part("key")key:RequestBody,
                      @Part("acl")acl:RequestBody,
                      @Part file: MultipartBody.Part) :Call<ResponseBody>

    @GET("discussion/{slug}")
    fun getCourseDiscussions(@Header("Content-Type") contentType: String
                        , @Header("Authorization") token: String,
                        @Path("slug") id: String,): Call<ResponseBody>

    @POST("create/discussion")
    fun createCourseDiscussion(@Header("Content-Type") contentType: String
                               , @Header("Authorization") token: String,
                               @Body jsonObject: JsonObject): Call<ResponseBody>

    /**
     * Posts to the absolute VdoCipher URL, putting the video ID into the path and sending the
     * JsonObject as the body.
     */
    @POST("https://dev.vdocipher.com/api/videos/{videoID}/otp")
    fun postToCipherForOfflineOtp(@Header("Accept") accept: String,
        @Header("Content-Type") contentType: String, @Header("Authorization") token: String,
                                  @Path("videoID") videoID: String,
                                  @Body jsonObject: JsonObject): Call<ResponseBody>

}
