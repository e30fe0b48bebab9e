/*
 * Wraps status, code, message and HelpData, all nullable and defaulting to null, so HelpModel()
 * needs no arguments.
 */
package com.garrirex.subscribe.model

data class HelpModel(
    var status: String? = null,
    var code: Int? = null,
    var message: String? = null,
    var data: HelpData? = null
)
