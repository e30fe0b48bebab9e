/*
 * Models a language-list reply with code, message, status and data.languages. The private setters
 * leave writes to Gson's reflection, so other code can only read these values.
 */
package com.garrirex.model

import java.util.ArrayList

abstract class test
{
    var code = 0
        private set
    var message: String? = null
        private set
    var status: String? = null
        private set
    var data: Data? = null
        private set
    class Data {
        var languages: ArrayList<Languages>? = null
            private set
    }

    class Languages {
        var id = 0
            private set
        var slug: String? = null
            private set
        var name: String? = null
            private set


        var icon_image: String? = null
            private set

        /**
         * Keeps false when the key is absent.
         */
        var is_subscribed: Boolean = false
            private set

    }
}
