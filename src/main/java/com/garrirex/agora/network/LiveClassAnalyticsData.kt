/*
 * Holds per-class analytics fields that Gson fills from JSON, mapping capitalised keys such as
 * ClassId onto camel-case properties; subject and board_id carry no annotation, so they bind to
 * keys spelled exactly as named.
 */
package com.garrirex.agora.network

import com.google.gson.annotations.SerializedName

data class LiveClassAnalyticsData(
    @SerializedName("ClassId") var classId: String="",
    @SerializedName("LiveClassName") var liveClassName: String = "",
    @SerializedName("LiveCourseName") var liveCourseName: String = "",
    @SerializedName("ClassStatus") var classStatus: String = "",
    @SerializedName("CourseId") var courseId: Int = 0,
    @SerializedName("Teacher") var teacher: String = "",
    @SerializedName("Type") var type: String = "",
    @SerializedName("ChannelName") var channelName: String = "",
    var subject:String="",
    var board_id:String=""
)
