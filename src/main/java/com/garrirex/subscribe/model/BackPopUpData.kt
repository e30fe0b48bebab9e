/*
 * Wraps a nullable list of popups that is null by default.
 */
package com.garrirex.subscribe.model

data class BackPopUpData (
    var output:ArrayList<BackPopUp>?=null
    )
