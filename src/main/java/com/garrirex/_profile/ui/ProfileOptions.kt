/*
 * Profile screen payload: option rows, FAQ, call and plan sections, two text-url pairs, a code and
 * a message.
 */
package com.garrirex._profile.ui

class ProfileOptions {

    var data: ArrayList<OptionsData>? = null
    var faqs: FAQData? = null
    var call: CallUsData? = null
    var plan: SubscribePlanData? = null
    var bottom_right: TU? = null
    var bottom_left: TU? = null
    var code = 0
    var message = ""
}
