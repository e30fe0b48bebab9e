/*
 * Hides the loader, then hands the result of sending a doubt, comment or reply to apiSuccess.
 */
package com.garrirex.coursedetail.livecourse.watchscreen

import com.garrirex.base.UseCaseResult
import com.garrirex.model.GenericResponse
import com.garrirex.model.livecoursesdetail.Comments

internal fun WatchScreenViewModel.applyDoubtsResult(result: UseCaseResult<GenericResponse<ArrayList<Comments>>>) {
    showLoader.value = false
    apiSuccess(result)
}
