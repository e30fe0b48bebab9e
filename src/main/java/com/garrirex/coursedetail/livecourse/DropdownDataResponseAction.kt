/*
 * Suspends while the view model's repository fetches recorded-course dropdown data for the given
 * slug and JSON body, then returns the repository's result unchanged.
 */
package com.garrirex.coursedetail.livecourse

import com.google.gson.JsonObject
import com.garrirex.base.UseCaseResult
import com.garrirex.coursedetail.livecourse.model.DropDown

internal class DropdownDataResponseAction(
    private val model: LiveCourseViewModel,
    private val slug: String,
    private val jsonObject: JsonObject
) {
    suspend operator fun invoke(): UseCaseResult<DropDown> {
        return model.liveCourseRepository.liveCourseRecordedDropDown(slug, jsonObject)

    }

}
