/*
 * Receives the result of an HMS action and does nothing on either success or error.
 */
package com.garrirex.agora.openlive.ui

import live.hms.video.error.HMSException
import live.hms.video.sdk.HMSActionResultListener

private class OnDestroyResultListener : HMSActionResultListener {
    override fun onError(hmsException: HMSException) {

    }

    override fun onSuccess() {

    }
}
