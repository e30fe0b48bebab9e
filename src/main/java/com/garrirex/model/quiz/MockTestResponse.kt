/*
 * Serializable reply: numeric code, message defaulting to empty, optional MockTestModelData.
 */
package com.garrirex.model.quiz

import java.io.Serializable

class MockTestResponse : Serializable {
    var code: Int = 0
    var message: String = ""
    var data: MockTestModelData? = null
}
