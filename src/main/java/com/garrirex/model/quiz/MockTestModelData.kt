/*
 * Groups a mock test's question sections with its time limit in seconds and its id.
 */
package com.garrirex.model.quiz

import java.io.Serializable

class MockTestModelData : Serializable {
    var sections: List<MockTestSections>? = null
    var time_in_seconds: Int = 0
    var mockt_test_id : Int = 0
}
