/*
 * Hands a chapter-list result to the view model by hiding the loader first and then leaving it to
 * apiSuccess to apply the result, whatever its type.
 */
package com.garrirex.coursedetail.livecourse

import com.garrirex.base.UseCaseResult
import com.garrirex.coursedetail.livecourse.livecourseadapter.ChapterData
import com.garrirex.model.GenericResponse

internal class GetChaptersAction(
    private val model: LiveCourseViewModel,
    private val result: UseCaseResult<GenericResponse<ArrayList<ChapterData>>>
) {
    operator fun invoke() {
            model.showLoader.value = false
            model.apiSuccess(result)
    }
}
