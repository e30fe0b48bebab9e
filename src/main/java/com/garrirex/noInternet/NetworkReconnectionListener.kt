/*
 * Declares a single callback for reacting to a restored network connection.
 */
package com.garrirex.noInternet

interface NetworkReconnectionListener {
    fun onReNetworkReConnection()
}
