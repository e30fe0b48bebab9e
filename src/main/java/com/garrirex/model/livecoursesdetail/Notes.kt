/*
 * Holds a note's text, audio reference and raw bytes; every property defaults, so Notes() needs no
 * arguments.
 */
package com.garrirex.model.livecoursesdetail

import java.io.Serializable

data class Notes(
    var id : Int? = null,
    var duration : Long? = null,
    var class_id: String? = null,
    var audio_duration: Long = 0,
    var user_id: String? = null,
    var note: String? = null,
    var audio: String? = null,
    var byteArray : ByteArray? = null
) : Serializable
