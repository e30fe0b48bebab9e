/*
 * Declares suspend calls keyed by a slug that fetch an educator's details, bio, paged reviews and
 * paged courses, and that post a review. Each result comes wrapped in UseCaseResult around a
 * GenericResponse, so failures reach callers as values rather than as thrown errors.
 */
package com.garrirex.coursedetail.teacherprofile

import com.garrirex.base.UseCaseResult
import com.garrirex.coursedetail.teacherprofile.model.Bio
import com.garrirex.coursedetail.teacherprofile.model.Review
import com.garrirex.coursedetail.teacherprofile.model.TeacherCourses
import com.garrirex.model.EducatorDetails.EducatorDetailModel
import com.garrirex.model.GenericResponse

import java.util.ArrayList

interface TeacherDetailRepository {

    suspend fun getTeacherDetails(slug: String): UseCaseResult<GenericResponse<EducatorDetailModel>>

    suspend fun getBio(slug: String): UseCaseResult<GenericResponse<Bio>>

    suspend fun postReview(slug: String, review: String): UseCaseResult<GenericResponse<ArrayList<Review>>>

    suspend fun getTeacherDetailsReviews(slug: String, page:Int): UseCaseResult<GenericResponse<ArrayList<Review>>>

    suspend fun getTeacherCourses(slug: String, type: String, page: Int): UseCaseResult<GenericResponse<ArrayList<TeacherCourses>>>
}
