/*
 * Defines suspending calls that fetch the current and old class lists, each returning a
 * UseCaseResult instead of throwing.
 */
package com.garrirex._streamselection.selectcourse

import com.garrirex.base.UseCaseResult
import com.garrirex.model.GenericResponse
import com.garrirex.model.StreamModel.StreamResponse

interface SelectCourseRepository {
    suspend fun getClasses(): UseCaseResult<GenericResponse<StreamResponse.Data>>
    suspend fun getOldClasses():  UseCaseResult<GenericResponse<StreamResponse.Data>>
}
