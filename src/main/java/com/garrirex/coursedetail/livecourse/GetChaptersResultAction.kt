/*
 * Suspends while the view model's repository loads the chapters for a course slug, then returns
 * that UseCaseResult unchanged to the caller.
 */
package com.garrirex.coursedetail.livecourse

import com.garrirex.base.UseCaseResult
import com.garrirex.coursedetail.livecourse.livecourseadapter.ChapterData
import com.garrirex.model.GenericResponse

internal class GetChaptersResultAction(
    private val model: LiveCourseViewModel,
    private val slug: String
) {
    suspend operator fun invoke(): UseCaseResult<GenericResponse<ArrayList<ChapterData>>> {
        return model.liveCourseRepository.getChapters(slug)
    }

}
