/*
 * Both results are written through Timber at error level. On success it logs the layer name that
 * the callback reports.
 */
package com.garrirex.agora.openlive.ui

import live.hms.video.error.HMSException
import live.hms.video.sdk.HMSAddSinkResultListener

/**
 * Logs sink attach outcomes after a quality change.
 */
internal class HundredMsQualitySinkListener : HMSAddSinkResultListener {
    override fun onSuccess(currentLayer: String) {
        timber.log.Timber.e("Success>>>> $currentLayer")
    }

    /**
     * The stack trace is printed by printStackTrace while the message is being built.
     */
    override fun onError(error: HMSException) {
        timber.log.Timber.e("Error>>>> ${error.printStackTrace()}")
    }
}
