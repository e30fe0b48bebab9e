/*
 * Logs through Timber whether adding a sink succeeded. On success it logs the reported layer, and
 * on failure the exception's stack trace is printed.
 */
package com.garrirex.agora.openlive.ui

import live.hms.video.error.HMSException
import live.hms.video.sdk.HMSAddSinkResultListener

internal class HundredMsTrackUpdateSinkListener : HMSAddSinkResultListener {
    override fun onSuccess(currentLayer: String) {
        timber.log.Timber.e("Success>>>> $currentLayer")
    }
    override fun onError(error: HMSException) {
        timber.log.Timber.e("Error>>>> ${error.printStackTrace()}")

    }
}
