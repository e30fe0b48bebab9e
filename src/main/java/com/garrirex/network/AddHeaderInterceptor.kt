package com.garrirex.network

import com.garrirex._user.UserService
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the signed-in user's token and selected language and stream to every request. A header the
 * call already sets (refreshToken passes its own Authorization) is left as it is, and an empty
 * value is not sent.
 */
class AddHeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val userService = UserService()
        val request = chain.request()
        val builder = request.newBuilder().header("Accept", "application/json")
        val headers = mapOf(
            "Authorization" to userService.token?.takeIf { it.isNotEmpty() }?.let { "Bearer $it" },
            "language-slug" to userService.languageSlug,
            "stream-slug" to userService.streamSlug
        )
        for ((name, value) in headers) {
            if (request.header(name) == null && !value.isNullOrEmpty()) builder.header(name, value)
        }
        return chain.proceed(builder.build())
    }
}
