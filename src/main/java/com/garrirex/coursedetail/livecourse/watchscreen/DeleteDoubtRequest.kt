/*
 * Asks watchScreenRepository to delete one doubt of a class and returns its result as is, in the
 * type applyDeleteDoubtResult takes.
 */
package com.garrirex.coursedetail.livecourse.watchscreen

import com.garrirex.base.UseCaseResult
import com.garrirex.model.GenericResponse
import com.garrirex.model.livecoursesdetail.Comments

/**
 * No dispatcher is chosen here, so the caller decides the thread.
 */
internal suspend fun WatchScreenViewModel.deleteDoubtRequest(
    classId: Int, doubtId: Int
): UseCaseResult<GenericResponse<ArrayList<Comments>>> {
    return watchScreenRepository.deleteDoubts(classId, doubtId)
}
