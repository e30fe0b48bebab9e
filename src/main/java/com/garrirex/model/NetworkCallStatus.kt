/*
 * Three shared status values, each with a null status and a text label, are created once when the
 * companion object initialises.
 */
package com.garrirex.model

class NetworkCallStatus(val status: NetworkCallStatus?, val msg: String) {

    companion object {

        lateinit var SUCCESS: NetworkCallStatus
        lateinit var LOADING: NetworkCallStatus
        lateinit var FAILED: NetworkCallStatus

        /**
         * This block assigns the lateinit fields during companion initialisation, before any code
         * can read them, so those reads do not throw.
         */
        init {

            SUCCESS = NetworkCallStatus(null, "Success")
            LOADING = NetworkCallStatus(null, "Running")
            FAILED = NetworkCallStatus(null, "Failed")


        }
    }
}
