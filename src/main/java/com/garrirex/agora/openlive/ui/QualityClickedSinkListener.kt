package com.garrirex.agora.openlive.ui

import live.hms.video.error.HMSException
import live.hms.video.sdk.HMSAddSinkResultListener
import timber.log.Timber

// logs the result of adding a sink after a quality change
private class QualityClickedSinkListener : HMSAddSinkResultListener {

    override fun onSuccess(currentLayer: String) {
        Timber.e("Success>>>> $currentLayer")
    }

    /**
     * The failure is only printed and logged; nothing is rethrown, retried or reported.
     */
    override fun onError(error: HMSException) {
        error.printStackTrace()
        Timber.e("Error>>>> $error")
    }
}
