package com.garrirex.agora.openlive.model

import io.agora.rtc2.video.VideoEncoderConfiguration

/**
 * What the worker last set on the engine. mUid is 0 until a screen stores the uid it joined with;
 * mChannel is null while no channel is joined.
 */
class EngineConfig {
    var mClientRole = 0
    var mVideoDimension: VideoEncoderConfiguration.VideoDimensions? = null
    var mUid = 0
    var mChannel: String? = null
}
