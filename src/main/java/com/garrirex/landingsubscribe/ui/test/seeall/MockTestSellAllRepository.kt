/*
 * Declares the suspend data calls for this screen. One returns a wrapped page of course cards for
 * a slug, a JSON body and a page number. The other returns a nullable subject-list response.
 */
package com.garrirex.landingsubscribe.ui.test.seeall

import com.google.gson.JsonObject
import com.garrirex.base.UseCaseResult
import com.garrirex.landingsubscribe.ui.test.seeall.model.CourseCard
import com.garrirex.model.GenericResponse
import com.garrirex.model.HomeLiveCourseResponse

interface MockTestSellAllRepository {
    suspend fun getMockTestFilter(
        slug: String,
        jsonObject: JsonObject,
        pageNumber: Int
    ): UseCaseResult<GenericResponse<CourseCard>>

    suspend fun getMocktestFilterSubject(
        slug: String,
        jsonObject: JsonObject
    ) : HomeLiveCourseResponse?

}
