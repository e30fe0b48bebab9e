/*
 * Holds the doubt_classes list parsed by Gson, which stays null when the key is absent.
 */
package com.garrirex.model.coursedetail

import com.google.gson.annotations.SerializedName
import com.garrirex.model.livecoursesdetail.RecordedClass

import java.io.Serializable

class LiveDoubtClassDetailModel : Serializable {

    @SerializedName("doubt_classes")
    var doubt_classes: List<RecordedClass>? = null
}
