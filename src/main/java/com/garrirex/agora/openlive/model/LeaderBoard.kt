/*
 * Leaderboard entry whose fields all have defaults, so it can be built with no arguments; rank and
 * points are strings, percentage an Int.
 */
package com.garrirex.agora.openlive.model

data class LeaderBoard(
    var name: String = "",
    var user_name: String = "",
    var rank: String = "",
    var image_medal: String = "",
    var points: String = "",
    var image: String = "",
    var background: String = "",
    var percentage: Int = 0

)
