/*
 * Serializable reply with a numeric code and optional MockTestReportData payload.
 */
package com.garrirex.model.quiz

import java.io.Serializable

class MockTestReportResponse : Serializable {
    var code: Int = 0
    var data: MockTestReportData? = null
}
