/*
 * Holds one option's nullable icon, texts, name, url, tag and reels list; isNextIcon is not
 * nullable and defaults to true.
 */
package com.garrirex._profile.ui

import com.garrirex.storyPlayer.ReelsData

import java.util.ArrayList

data class OptionsData(
    var icon: String? = null,
    var text : String? = null,
    var sub_text : String? = null,
    var name: String? = null,
    var url: String? = null,
    var tag: String? = null,
    var reels: ArrayList<ReelsData>? = null,
    var isNextIcon : Boolean = true
)
