/*
 * Serializable pair of comment and doubt ids, both defaulting to zero.
 */
package com.garrirex.model.livecoursesdetail

data class Comments(
    var comment_id:Int = 0,
    var doubt_id:Int = 0
) : java.io.Serializable {

}
