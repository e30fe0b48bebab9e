/*
 * Groups display strings, one heading per section plus a plan name and a lower plan heading. Every
 * field starts as empty text rather than null, so readers need no null checks.
 */
package com.garrirex.model

import java.io.Serializable

class HamburgerDatas: Serializable {
    var stream_heading: String = ""
    var profile_heading: String = ""
    var quick_video_heading: String = ""
    var downloads_heading: String = ""
    var plan_heading: String = ""
    var classroom_heading: String = ""
    var shareapp_heading: String = ""
    var stats_heading: String = ""
    var logout_heading: String = ""
    var plan_heading_bottom: String = ""
    var plan_name: String = ""
}
