/*
 * Builds a new player load control with short buffers on each call.
 */
package com.garrirex.coursedetail.mycoursevideoprofile

import androidx.media3.exoplayer.DefaultLoadControl

internal object LoadControlFactory : () -> DefaultLoadControl {
    /**
     * Keeps 1 to 5 seconds buffered; playback starts, and resumes after a rebuffer, once 1 second
     * is held.
     */
    override fun invoke(): DefaultLoadControl = DefaultLoadControl.Builder()
        .setBufferDurationsMs(1_000, 5_000, 1_000, 1_000)
        .build()
}
