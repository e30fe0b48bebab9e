/*
 * Wraps one VideoDoubts with a code defaulting to 0 and a message.
 */
package com.garrirex.model.livecoursesdetail

import java.io.Serializable

class VideoDoubtsData : Serializable {
    var data: VideoDoubts? = null
    var code = 0
    var message: String? = null
}
