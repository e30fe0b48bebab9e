/*
 * Builds the Retrofit instances used to reach the learning-portal API. `client` reuses the OkHttp
 * client from ApiClient, while `videoClient` builds its own OkHttp client with an ApiBaseOverride
 * interceptor and long timeouts. Each getter builds a new Retrofit on every read, so repeated
 * reads never share an instance.
 */
package com.garrirex.apirequest

import com.garrirex.network.ApiClient
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object APIClient {

    val client: Retrofit
        get() {

            return Retrofit.Builder()
                .baseUrl("https://www.learning-portal.example/api/v1/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(ApiClient.getOkHttpClient())
                .build()
        }

    /**
     * This uses the same base URL and Gson converter as `client`; only the underlying OkHttp
     * client differs.
     */
    val videoClient: Retrofit
        get() {
            // Body-level logging is enabled, but the logger discards every message
            val interceptor = HttpLoggingInterceptor(object :
                HttpLoggingInterceptor.Logger {
                override fun log(message: String) {

                }
            })
            interceptor.level = HttpLoggingInterceptor.Level.BODY
            val httpClient: OkHttpClient.Builder = OkHttpClient.Builder()
                .addInterceptor(com.garrirex.network.ApiBaseOverride())
                .addInterceptor(interceptor)
                .readTimeout(300, java.util.concurrent.TimeUnit.SECONDS)
                .connectTimeout(300, java.util.concurrent.TimeUnit.SECONDS)
            val client = httpClient.build()

            return Retrofit.Builder()
                .baseUrl("https://www.learning-portal.example/api/v1/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build()
        }

}
