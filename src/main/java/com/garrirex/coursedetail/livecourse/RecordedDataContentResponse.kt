/*
 * Forwards slug, page, content type, subject, chapter and pdfType to the live-course repository's
 * getRecordedDataContent and returns the wrapped AllClass result unchanged.
 */
package com.garrirex.coursedetail.livecourse

import com.garrirex.base.UseCaseResult
import com.garrirex.coursedetail.livecourse.model.AllClass
import com.garrirex.model.GenericResponse

suspend fun fetchRecordedDataContentResponse(
    viewModel: LiveCourseViewModel,
    slug: String,
    page: Int,
    type: String,
    subject: String,
    chapter: String,
    pdfType: String
): UseCaseResult<GenericResponse<AllClass>> {
    return viewModel.liveCourseRepository.getRecordedDataContent(
        slug,
        page,
        type,
        subject,
        chapter,
        pdfType
    )
}
