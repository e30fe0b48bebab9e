/*
 * Models the refer-and-earn FAQ and how-it-works response as a tree of mutable nested classes. The
 * top level carries status, code, message and a Data payload, which branches into cashback,
 * referral, FAQ, how-it-works and video sections. No property has @SerializedName, so any
 * reflective mapping depends on the names matching the payload keys as written.
 */
package com.garrirex.model.referandearnresponse

import java.util.ArrayList

class FaqAndHowItWorkResponse {
    var status: String? = null
    /**
     * code starts at 0 rather than null, so a missing code reads as 0.
     */
    var code = 0
    var message: String? = null
    var data: Data? = null

    class Data {
        var cashback: Cashback? = null
        var refer: Refer? = null
        var faqs: Faqs? = null
        var howItWorks: HowItWorks? = null
        var howItWorksVideo: HowItWorksVideo? = null
    }

    class Cashback {
        var price_per_referral: Price_per_referral? = null
        var bonus_amount: Bonus_amount? = null
        var cashback: String? = null
        var per_user: String? = null
        var invite_friend: String? = null
        var invite_n: String? = null
        var invite_per_user: String? = null

    }

    /**
     * Has the same shape as Price_per_referral; both start with empty strings and a zero count
     * instead of null.
     */
    class Bonus_amount{
        var price :String = ""
        var count :Int = 0
        var icon:String =""
    }
       class Price_per_referral{
        var price:String =""
        var count:Int = 0
        var icon:String =""

    }

    class Refer {
        var top_heading: String? = null
        var top_sub_heading: String? = null
        var copy_code: String? = null
        var copy_link: String? = null
        var share_via: String? = null
        var paytm: Paytm? = null
        var leaderboard: Leaderboard? = null
        var my_referrals: My_referrals? = null
        var bottom_footer: Bottom_footer? = null
    }

    class Bottom_footer {
        var text: String? = null
        var title: String? = null
        var refer_now_button: String? = null
    }

    class Paytm {
        var text: String? = null
        var link_text: String? = null
    }

    /**
     * This is a separate type from the package-level Leaderboard used by Bottom, holding only a
     * title and text lines.
     */
    class Leaderboard {
        var title: String? = null
        var data: List<Datastring>? = null
    }

    class My_referrals {
        var title: String? = null
        var data: List<Datastring>? = null
    }

    class Datastring {
        var text: String? = null

    }

    class HowItWorksVideo {
        var thumbnail: String? = null
        var video: String? = null
    }

    class HowItWorks {
        var title: String? = null
        /**
         * Steps use Dataclass to pair an icon with text, while Faqs uses the text-only Datastring.
         */
        var data: ArrayList<Dataclass>? = null
    }


    class Dataclass {
        var icon: String? = null
        var text: String? = null
    }

    class Faqs {
        var title: String? = null
        var data: ArrayList<Datastring>? = null
    }
}
