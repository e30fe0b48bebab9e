/*
 * Declares a callback through which implementers receive a StreamModel via change.
 */
package com.garrirex._streamselection.selectcourse

import com.garrirex.model.StreamModel.StreamModel

interface SlugChangeListener {
    fun change(streamData: StreamModel)
}
