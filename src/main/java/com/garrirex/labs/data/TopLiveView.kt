/*
 * Groups a live class, its two timers and an ad image with its redirect URL into one
 * Java-serializable value.
 */
package com.garrirex.labs.data

import java.io.Serializable

/**
 * Every field has a default, so TopLiveView() gives null texts and zero timers.
 */
data class TopLiveView(
    val live_image_url: String? = null,
    val liveclass_name: String? = null,
    val ongoing_class_timer: Long = 0,
    val upcoming_class_timer: Long = 0,
    val ad_image_url: String? = null,
    val ad_redirect_url: String? = null,
    val timer_text: String? = null,
) : Serializable
