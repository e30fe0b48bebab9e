/*
 * Stores a mock test's remaining time in seconds with its slug and id, all null until
 * setRemainingTime runs.
 */
package com.garrirex._database.mocktest

class MockTestTimer {
    var slug:String?=null
    var remaining_time:Long?=null
    var mockt_test_id:Int?=null

    fun setRemainingTime(remainingTimeInSeconds:Long, slug: String, mockTestId:Int) {
        this.remaining_time=remainingTimeInSeconds
        this.slug=slug
        this.mockt_test_id=mockTestId
    }
}
