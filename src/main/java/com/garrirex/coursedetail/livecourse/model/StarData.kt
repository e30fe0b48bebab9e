/*
 * The average and count for one star level, both starting at zero.
 */
package com.garrirex.coursedetail.livecourse.model

import java.io.Serializable

class StarData : Serializable {
    var average: Int = 0
        private set

    var count: Int = 0
        private set
}
