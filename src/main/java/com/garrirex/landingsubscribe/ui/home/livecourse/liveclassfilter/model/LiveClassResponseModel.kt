/*
 * Serializable reply holding a status code, an optional LiveCourses payload and a message.
 */
package com.garrirex.landingsubscribe.ui.home.livecourse.liveclassfilter.model

import java.io.Serializable

class LiveClassResponseModel (
    var code: Int = 0,
    var data: LiveCourses? = null,
    var message: String? = null
):Serializable
