/*
 * Holds one popup's audio, image and two button strings, each defaulting to empty.
 */
package com.garrirex.subscribe.model

data class BackPopUp(
    var audio:String="",
    var cancelButton:String="",
    var image:String="",
    var okButton:String=""
)
