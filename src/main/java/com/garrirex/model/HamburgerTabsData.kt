/*
 * Describes one tab entry: name, slug, icon and target URLs, plus share image and message text.
 */
package com.garrirex.model

import java.io.Serializable

class HamburgerTabsData: Serializable {
    var name: String = ""
    var slug: String = ""
    var icon_url: String = ""
    var url: String = ""
    var share_app_image_to_share: String = ""
    var share_app_message: String = ""
}
