package com.garrirex.agora.network

/**
 * Every parameter has a default, so absent JSON keys keep them.
 */
data class LiveClassAnalyticsData(
    var ClassId: String="",
    var LiveClassName: String = "",
    var LiveCourseName: String = "",
    var ClassStatus: String = "",
    var CourseId: Int = 0,
    var Teacher: String = "",
    var Type: String = "",
    var ChannelName: String = "",
    var subject:String="",
    var board_id:String=""
)
