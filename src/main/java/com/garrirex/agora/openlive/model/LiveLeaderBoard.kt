package com.garrirex.agora.openlive.model

/**
 * The poll leaderboard of a live class: its rows and the texts the leaderboard panel shows.
 */
data class LiveLeaderBoard(
    var code: Int = 0,
    var message: String? = null,
    var data: ArrayList<LeaderBoard>? = null,
    var leaderboard_heading: String? = null,
    var leaderboard_subheading: String? = null,
    var page_background: String? = null
)
