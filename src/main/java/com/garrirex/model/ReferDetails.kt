/*
 * Serializable bag of optional fields for a referral or link target, covering stream, live class,
 * teacher, plan, order, reels, quiz and web details. Nearly every field defaults to null, so
 * callers must null-check the ones their type uses.
 */
package com.garrirex.model

import com.garrirex.model.bundleList.BundleResponse
import com.garrirex.model.livecoursesdetail.LiveCourseLectureDetail
import com.garrirex.model.livecoursesdetail.VideoDoubts
import com.garrirex.storyPlayer.ReelsData
import java.io.Serializable

class ReferDetails : Serializable {
    var type: String? = null
    var stream_slug: String? = null
    var stream_name: String? = null
    var stream_language: String? = null
    var stream_language_icon: String? = null
    var exo_live_url: String? = null
    /**
     * agoraId and agoraID are separate properties that differ only in case, so set and read the
     * intended one.
     */
    var agoraId: String? = null
    var agoraID: String? = null
    var id100ms: String? = null
    var is_100ms_class: Boolean = false
    var doubt_data:VideoDoubts? = null
    var web_url: String? = null
    var slug:String? = null
    var teacher_name:String? = null
    var teacher_image:String? = null
    var coupon_code:String? = null
    var plan_name:String? = null
    var plan_price:String? = null
    var order_id:String? = null
    var plan_id:Int? = null
    var extra_data:LiveCourseLectureDetail? = null
    var reels: ArrayList<ReelsData>? = null
    var quiz_data: BundleResponse.QuizBannerData? = null
    /**
     * landing_postion defaults to 0 when no value is supplied.
     */
    var landing_postion: Int = 0
    var urlPath: String? = null
    var stream_language_name: String? = null
}
