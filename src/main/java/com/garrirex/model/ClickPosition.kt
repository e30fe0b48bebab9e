/*
 * Holds a click's position, context data and type as nullable strings.
 */
package com.garrirex.model

class ClickPosition(position: String, contextData: String, type: String) {
    var position: String? = position
    var contextData: String? = contextData
    var type: String? = type
}
