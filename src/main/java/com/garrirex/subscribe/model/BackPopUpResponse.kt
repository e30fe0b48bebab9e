/*
 * Top-level response whose popup data is null unless it is set.
 */
package com.garrirex.subscribe.model

data class BackPopUpResponse (
    var data:BackPopUpData?=null
)
