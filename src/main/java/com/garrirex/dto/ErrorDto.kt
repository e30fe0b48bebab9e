package com.garrirex.dto

/**
 * The error body the server sends; ERROR_MSG stays empty when the body has none.
 */
class ErrorDto {
    var ERROR_MSG: String = ""
}
