/*
 * Callback contract that reports a request result as success, sale success with extra JSON, or
 * error, each with a tag.
 */
package com.garrirex.apirequest

import org.json.JSONObject

interface ResponseListener {
    fun onResponseSuccess(successStr: String, tag: String, userDto: Any?)
    fun onResponseSuccessSale(successStr: String, tagged: String, userDto: Any?, mainData: JSONObject)
    fun onResponseError(errorStr: String, tag: String, userDto: Any?)
}
