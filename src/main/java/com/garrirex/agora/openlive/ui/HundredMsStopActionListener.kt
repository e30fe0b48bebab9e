/*
 * Meets the HMSActionResultListener contract but does nothing on success or on error.
 */
package com.garrirex.agora.openlive.ui

import live.hms.video.error.HMSException
import live.hms.video.sdk.HMSActionResultListener

internal class HundredMsStopActionListener : HMSActionResultListener {
    override fun onError(error: HMSException) {

    }

    override fun onSuccess() {

    }

}
