package com.garrirex.coursedetail.livecourse.watchscreen

// Runs after the watched data has been sent; nothing is done with the result.
internal fun sendDataToServerDone() {
}
