/*
 * Hides the loader once a doubt deletion finishes, then passes that result unchanged to
 * apiSuccess.
 */
package com.garrirex.coursedetail.livecourse.watchscreen

import com.garrirex.base.UseCaseResult
import com.garrirex.model.GenericResponse
import com.garrirex.model.livecoursesdetail.Comments

internal fun WatchScreenViewModel.applyDeleteDoubtResult(result: UseCaseResult<GenericResponse<ArrayList<Comments>>>) {
    showLoader.value = false
    apiSuccess(result)
}
