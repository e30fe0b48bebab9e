/*
 * Educator record filled by Gson, each property bound to its JSON key through @SerializedName;
 * every string defaults to empty.
 */
package com.garrirex.model.educators

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class EducatorModel : Serializable {
    @SerializedName("name")
    var name: String = ""

    @SerializedName("slug")
    var slug: String = ""

    @SerializedName("avatar")
    var avatar: String = ""

    @SerializedName("bio")
    var bio: String = ""

    @SerializedName("subject")
    var subject: String = ""
}
