/*
 * Carries a nullable list of tab entries plus heading and plan-name text.
 */
package com.garrirex.model

import java.io.Serializable

class HamburgerData: Serializable {
    var tabs_data: MutableList<HamburgerTabsData>? = null
    var stream_heading: String = ""
    var plan_heading_bottom: String = ""
    var plan_name: String = ""
}
