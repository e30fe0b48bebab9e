/*
 * Pairs a response code and message with an optional ReferDetails payload.
 */
package com.garrirex.model

import java.io.Serializable

class ShortUrlResponse : Serializable {
    var code = 0
    var message: String? = null
    var data: ReferDetails? = null
}
