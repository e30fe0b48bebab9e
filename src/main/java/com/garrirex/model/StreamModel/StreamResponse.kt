/*
 * Wraps a stream listing reply with status, code and message at the top level. A nested Data holds
 * the headings, the images, the list of streams and the popular list.
 */
package com.garrirex.model.StreamModel

import com.garrirex.model.language.LanguageModel

import java.io.Serializable
import java.util.ArrayList

class StreamResponse : Serializable {
    var message: String? = null
        /**
         * These private setters let outside code read message, code, status and data but not
         * assign them.
         */
        private set
    var code: Int = 0
        private set
    var status: String? = null
        private set
    var data: Data? = null
        private set

    class Data {
        var class_heading: String? = null
        var top_heading_new: String? = null
        var top_image_new: String? = null
        var top_heading: String? = null
        var top_image: String? = null
        /**
         * Callers can change the contents of this list but cannot replace the list itself.
         */
        var languages: ArrayList<StreamModel>? = null
            private set
        var popular_heading: String? = null
        var popular: ArrayList<LanguageModel>? = null
            private set
        var name_heading: String? = null
        var board_heading: String? = null
    }
}
