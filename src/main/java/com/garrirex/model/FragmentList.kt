/*
 * Pairs a fragment with its title, defaulting to a new Fragment and an empty title.
 */
package com.garrirex.model

import androidx.fragment.app.Fragment

data class FragmentList(
    var fragment: Fragment = Fragment(),
    var title: String = "",
)
