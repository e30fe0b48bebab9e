/*
 * Serializable reply pairing a numeric code with an optional HelpLine payload.
 */
package com.garrirex.model

import java.io.Serializable

class HelpLineResponse : Serializable {
    var code: Int = 0
    var data: HelpLine? = null
}
