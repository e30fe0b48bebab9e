/*
 * Holds the details of one payment order, read from JSON by Gson through the @SerializedName keys
 * and implementing java.io.Serializable so it can be written with Java serialization. It has no
 * methods; callers read and set its mutable properties directly. Every property has a default, so
 * the class has a no-argument constructor, and a key missing from the JSON leaves that default in
 * place.
 */
package com.garrirex.coursedetail.payment.model

import com.google.gson.annotations.SerializedName
import com.garrirex.model.HomeLiveCourseResponse
import com.garrirex.subscribe.model.MoneyBack

import java.io.Serializable
import java.util.ArrayList

class PaymentOrderModel : Serializable {
    @SerializedName("razorpay_order_id")
    var razorpay_order_id: String? = null

    @SerializedName("id")
    var id: String? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("description")
    var description: String? = null

    @SerializedName("app_id")
    var app_id: String? = null

    @SerializedName("image")
    var image: String? = null

    @SerializedName("order_id")
    var order_id: String? = null

    @SerializedName("price")
    var price = 0

    @SerializedName("save_price")
    var save_price = 0

    /**
     * The Kotlin name differs from the JSON key, so code must use discount_percent while the
     * payload sends discount_percentage.
     */
    @SerializedName("discount_percentage")
    var discount_percent: Int? = null

    @SerializedName("type")
    var type: String? = null

    @SerializedName("teacher_name")
    var teacher_name: String? = null

    @SerializedName("teacher_avatar")
    var teacher_avatar: String? = null
    /**
     * Without an annotation, Gson's default naming matches this and the unannotated properties
     * below by their own names, for example the key "add_on_id".
     */
    var add_on_id = 0
    var add_on = ""
    var add_on_image = ""

    @SerializedName("total_discount_percentage")
    var total_discount_percentage = 0

    @SerializedName("main_price")
    var main_price = ""

    @SerializedName("gst_text")
    var gst_text = ""

    @SerializedName("discount")
    var discount = ""

    @SerializedName("need_help_data")
    var needHelpData: NeedHelpData? = null

    @SerializedName("show_moneyback")
    var show_moneyback = false

    @SerializedName("money_back")
    var moneyBack: MoneyBack? = null

    @SerializedName("moneyback_position")
    var moneyback_position = ""

    var payment_methods1: ArrayList<PaymentMethods>? = null

    var payment_methods2: ArrayList<PaymentMethods>? = null

    var payment_methods1_heading: String? = ""
    var payment_methods2_heading: String? = ""
    var payment_bottom_cta_text: String? = ""
    /**
     * Nullable with a default of true, so readers must handle three states: a missing key keeps
     * true, while an explicit JSON null stores null.
     */
    var payment_bottom_cta: Boolean? = true
    var help_text: String? = ""

    var coupon_code_to_apply: String? = ""


    var isCouponApplied: Boolean? = false
    var bottom_cta_thumb: Boolean? = true
    /**
     * The speed is kept as text, defaulting to "800", so any numeric use needs a parse that copes
     * with a non-number.
     */
    var cta_thumb_speed: String? = "800"

    var audio_default_play: Boolean? = false
    var help: String? = ""
    var audio_url: String? = ""
    var back_popup: HomeLiveCourseResponse.BottomData? = null
}
