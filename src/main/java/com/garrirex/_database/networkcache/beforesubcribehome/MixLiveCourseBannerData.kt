/*
 * Serializable banner entry combining course fields with section-style fields such as campaign_id
 * and heading_view_more.
 */
package com.garrirex._database.networkcache.beforesubcribehome

import java.io.Serializable

class MixLiveCourseBannerData : Serializable {
    var slug: String? = null

    var type: String? = null

    var campaign_id: String? = null

    var get_subject_list: String? = null

    var heading_view_more: String? = null

    var feature_image: String? = null

    var thumbnail_video_url: String = ""

    /**
     * Nullable yet defaults to empty, unlike the non-null thumbnail_video_url.
     */
    var thumbnail_video_type: String? = ""

    var is_mixed: Boolean? = null

    var is_live: Boolean? = null

    var is_course_purchased: Boolean? = null
}
