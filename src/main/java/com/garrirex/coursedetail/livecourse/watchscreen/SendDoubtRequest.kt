/*
 * Picks a watchScreenRepository call from the type string and returns its result without change.
 */
package com.garrirex.coursedetail.livecourse.watchscreen

import com.garrirex.base.UseCaseResult
import com.garrirex.model.GenericResponse
import com.garrirex.model.livecoursesdetail.Comments

internal suspend fun WatchScreenViewModel.sendDoubtRequest(
    type: String,
    classId: Int, question: String, profileKey: String, doubtId: Int
): UseCaseResult<GenericResponse<ArrayList<Comments>>> {
    // Matching is exact and case-sensitive, so "Doubts" falls to the else branch. Every type
    // besides "LiveDoubts" and "REPLY_DOUBTS" reaches sendDoubts with type and doubtId passed on.
    return when (type) {
        "LiveDoubts" -> {
            // Neither type nor doubtId is sent here.
            watchScreenRepository.sendDoubtsLive(classId, question, profileKey)
        }

        "doubts" -> {
            watchScreenRepository.sendDoubts(classId, question, profileKey, type, doubtId)
        }

        "comments" -> {
            watchScreenRepository.sendDoubts(classId, question, profileKey, type, doubtId)
        }

        "REPLY_DOUBTS" -> {
            // doubtId is not passed to replyDoubt.
            watchScreenRepository.replyDoubt(classId, question, profileKey)
        }

        else -> {
            watchScreenRepository.sendDoubts(classId, question, profileKey, type, doubtId)
        }
    }
}
