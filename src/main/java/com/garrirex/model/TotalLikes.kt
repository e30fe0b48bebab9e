/*
 * Holds the like total as a string, which stays empty until it is assigned.
 */
package com.garrirex.model

import java.io.Serializable

class TotalLikes : Serializable {
    var total_likes = ""
}
