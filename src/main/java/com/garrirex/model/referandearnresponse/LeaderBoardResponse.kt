/*
 * Plain holder for a leaderboard reply: a success flag and optional Data with a coupon code, a
 * share link, one UserData row and a list of Leaderboard rows. UserData and Leaderboard have
 * identical snake_case fields.
 */
package com.garrirex.model.referandearnresponse

class LeaderBoardResponse {
    class UserData {
        var no_of_referrals = 0
        var rank: String? = null
        var referrals_earnings: String? = null
        var users_avatar: String? = null
        var users_id = 0
        var users_name: String? = null
    }

    class Leaderboard {
        var no_of_referrals = 0
        var rank: String? = null
        var referrals_earnings: String? = null
        var users_avatar: String? = null
        var users_id = 0
        var users_name: String? = null
    }

    class Data {
        var couponCode: String? = null
        var shareLink: String? = null
        var userData: UserData? = null
        /**
         * Starts as an empty list, so it can be iterated without a null check.
         */
        var leaderboard: ArrayList<Leaderboard> = ArrayList<Leaderboard>()
    }

    var data: Data? = null
    var success = false
}
