/*
 * Routes three kinds of system broadcast to whichever listener has been set: connectivity changes
 * go to the network listener as connected or disconnected, a successful SMS retriever result
 * passes its consent intent to the SMS listener, and system-dialog closes with reason "homekey" or
 * "recentapps" go to the home-press listener. Each listener lives in a nullable field filled by
 * its setter, so a broadcast that arrives before the matching setter call is dropped. Registering
 * the receiver for these actions happens outside this class.
 */
package com.garrirex.noInternet

import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager

import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.garrirex.base.BaseView

class GarrirexBroadcastReceiver : BroadcastReceiver() {
    private var listener: NetworkChangeListener? = null
    private var mListener: BaseView? = null
    private var smsReceiveListener: SmsReceiveListener? = null

    interface NetworkChangeListener {
        fun onNetworkConnected()
        fun onNetworkDisconnected()
    }

    interface SmsReceiveListener {
        fun smsReceived(consentIntent: Intent?)
    }

    interface ClosePipListener {
        fun closeActivity()
    }

    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            ConnectivityManager.CONNECTIVITY_ACTION -> {
                // Copying the field into a local lets the null check smart-cast it; with no
                // network listener set, the connectivity broadcast is ignored.
                val listener = listener ?: return
                if (isConnectedToInternet(context)) {
                    listener.onNetworkConnected()
                } else {
                    listener.onNetworkDisconnected()
                }
            }

            SmsRetriever.SMS_RETRIEVED_ACTION -> {
                val extras = intent.extras
                val smsStatus = (extras!!.get(SmsRetriever.EXTRA_STATUS) as Status)
                // Only SUCCESS is acted on; any other status code falls through and no listener is
                // told.
                when (smsStatus.statusCode) {
                    CommonStatusCodes.SUCCESS -> {
                        run {
                            val consentIntent: Intent? =
                                extras.getParcelable(SmsRetriever.EXTRA_CONSENT_INTENT)
                            try {
                                // The consent intent is forwarded even if the extra was absent and
                                // it is null; an ActivityNotFoundException thrown by the listener
                                // while starting it is caught here.
                                smsReceiveListener?.smsReceived(consentIntent)
                            } catch (e: ActivityNotFoundException) {
                            }
                        }
                    }
                }
            }
            Intent.ACTION_CLOSE_SYSTEM_DIALOGS -> {
                val reason = intent.getStringExtra("reason")
                val listener = mListener
                // A missing reason or a missing home-press listener ends handling, and reasons
                // other than the two below do nothing.
                if (reason == null || listener == null) return
                if (reason == "homekey") {
                    listener.onHomePressed()
                } else if (reason == "recentapps") {
                    listener.onHomeLongPressed()
                }
            }
        }
    }

    /**
     * Counts a network that is still connecting as connected, and returns false when the context
     * is null or the service lookup does not yield a ConnectivityManager.
     */
    private fun isConnectedToInternet(context: Context?): Boolean {
        val connectivityManager =
            context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        val activeNetwork = connectivityManager?.activeNetworkInfo
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting
    }

    fun setHomePressListener(mListener: BaseView) {
        this.mListener = mListener
    }

    fun setNetworkListener(listener: NetworkChangeListener) {
        this.listener = listener
    }

    fun setSmsListener(smsReceiveListener: SmsReceiveListener) {
        this.smsReceiveListener = smsReceiveListener
    }
}
