/*
 * Plain serializable holder for a teacher's name, avatar and bio.
 */
package com.garrirex.model.educators

import java.io.Serializable

class TeacherModel : Serializable {
    var name: String = ""
    var avatar: String = ""
    var bio: String = ""
}
