/*
 * Resolves short links and stores a link's stream choice. dynamicLink posts the URL and, on a 200
 * reply with data, hands the resolved ReferDetails to RedirectTo.particularScreen, which may call
 * checkStream before opening a screen.
 */
package com.garrirex._launcher

import android.app.Activity
import com.google.gson.JsonObject
import com.garrirex._user.UserService
import com.garrirex.model.ReferDetails
import com.garrirex.model.ShortUrlResponse
import com.garrirex.network.ApiClient
import com.garrirex.network.ApiHelper
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Writes only when all four stream fields are non-empty and the slug or language differs from what
 * UserService holds. A matching pair leaves everything unchanged, isSUBSCRIBED included.
 */
fun checkStream(redirctData: ReferDetails, mContext: Activity,isSubscribed:Boolean){

    if (redirctData.stream_slug.isNullOrEmpty().not() && redirctData.stream_name.isNullOrEmpty().not() &&
        redirctData.stream_language.isNullOrEmpty().not() && redirctData.stream_language_name.isNullOrEmpty().not()){

        val service = UserService(mContext)
        if (redirctData.stream_slug != service.streamSlug ||
            redirctData.stream_language != service.languageSlug
        ){
            service.streamSlug = redirctData.stream_slug
            service.streamName = redirctData.stream_name
            service.languageSlug = redirctData.stream_language
            service.languageName = redirctData.stream_language_name


            // An empty icon keeps the stored boardIcon rather than clearing it.
            if (redirctData.stream_language_icon.isNullOrEmpty().not()) {
                service.boardIcon = redirctData.stream_language_icon
            }
            service.isSUBSCRIBED  =  isSubscribed

        }
    }

}

fun dynamicLink(url: String, context: Activity){
    val call = ApiClient.getCheckInterface(). getDynamicLink(JsonObject().apply {
        addProperty("url", url)
    })
    ApiHelper.enqueueWithRetry(call, object : Callback<ShortUrlResponse> {

        override fun onResponse(
            call: Call<ShortUrlResponse>,
            response: Response<ShortUrlResponse>
        ) {
            // A null body (as on an HTTP error) or a finishing Activity is ignored. Non-200 codes
            // and failures open nothing.
            if (response.body() != null && context.isFinishing.not()){

                when(response.body()!!.code){
                    200 ->{
                        val data = response.body()!!.data
                        // Sets urlPath to the requested URL, since particularScreen requires it to
                        // be non-null.
                        data?.urlPath = url
                        data?.let { RedirectTo().particularScreen(it, context) }
                    }

                }
            }
        }

        override fun onFailure(call: Call<ShortUrlResponse>, t: Throwable) {
            t.printStackTrace()
        }
    })
}
