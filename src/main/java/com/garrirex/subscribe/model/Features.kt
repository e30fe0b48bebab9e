/*
 * Serializable pair of nullable strings, text and icon, both starting as null.
 */
package com.garrirex.subscribe.model

import java.io.Serializable

class Features : Serializable {
    var text: String? = null
    var icon: String? = null
}
