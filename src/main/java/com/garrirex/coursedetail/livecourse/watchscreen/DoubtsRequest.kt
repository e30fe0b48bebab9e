/*
 * Sends a doubt request on IO, then applies its result on Main.
 */
package com.garrirex.coursedetail.livecourse.watchscreen

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun WatchScreenViewModel.doubtsRequest(
    type: String,
    classId: Int, question: String, profileKey: String, doubtId: Int
) {
    val result = withContext(Dispatchers.IO) {
        // The repository call runs off the main thread.
        sendDoubtRequest(type, classId, question, profileKey, doubtId)
    }

    withContext(Dispatchers.Main) {
        // applyDoubtsResult writes showLoader.value, so it runs on Main.
        applyDoubtsResult(result)
    }
}
