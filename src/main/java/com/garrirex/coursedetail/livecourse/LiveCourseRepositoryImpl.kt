/*
 * Wraps the live-course network endpoints of the injected ApiInterface so that every call returns
 * a UseCaseResult instead of throwing. Each method hands its arguments to one ApiInterface call,
 * awaits the reply, and wraps it in Success, or wraps any caught exception in Exception. Only
 * getRecordedDataContent and getChapters build their own JSON body, reading the language slug from
 * ApiClient.mUserService at call time. The other methods send the caller's JsonObject unchanged.
 * The class keeps no state besides apiInterface, so calls can be made in any order.
 */
package com.garrirex.coursedetail.livecourse

import com.google.gson.JsonObject
import com.garrirex.base.UseCaseResult
import com.garrirex.coursedetail.livecourse.livecourseadapter.ChapterData
import com.garrirex.coursedetail.livecourse.model.AllClass
import com.garrirex.coursedetail.livecourse.model.DropDown
import com.garrirex.coursedetail.livecourse.model.LiveCourseContentModel
import com.garrirex.coursedetail.livecourse.model.LiveCourseDataResponse
import com.garrirex.model.GenericResponse
import com.garrirex.model.HomeLiveCourseResponse
import com.garrirex.model.coursedetail.FreeCourseModel
import com.garrirex.network.ApiClient
import com.garrirex.network.ApiInterface
import java.util.ArrayList
import javax.inject.Inject

/**
 * Injected through the javax.inject constructor, so the one ApiInterface instance is shared by
 * every method here.
 */
class LiveCourseRepositoryImpl @Inject constructor(
	private val apiInterface: ApiInterface
) : LiveCourseRepository {

	/**
	 * Slug and page travel as separate arguments, while the filters go in the body. With chapter
	 * "" and pdfType "", the body holds only language_slugs, subject_slug and type.
	 */
	override suspend fun getRecordedDataContent(
		slug: String, page: Int, type: String,
		subject: String,
		chapter: String,
		pdfType: String
	): UseCaseResult<GenericResponse<AllClass>> {
		val jsonObject = JsonObject().apply {
			addProperty("language_slugs", ApiClient.mUserService.languageSlug)
			// An empty chapter leaves the key out entirely rather than sending an empty string.
			// Subject and type are added even when empty.
			if (chapter.isNotEmpty())
				addProperty("chapter_name", chapter)
			addProperty("subject_slug", subject)
			addProperty("type", type)
			if (pdfType.isNotEmpty())
				addProperty("pdf_type", pdfType)
		}

		// Failures while making the call or while awaiting it are returned as
		// UseCaseResult.Exception, so callers branch on the result type instead of catching.
		try {
			val response = apiInterface.liveCourseRecordedContent(jsonObject, slug, page)
			return UseCaseResult.Success(response.await())
		} catch (e: Exception) {
			return UseCaseResult.Exception(e)
		}
	}

	/**
	 * The body carries only the language slug. Here the slug is the first argument to
	 * ApiInterface, the reverse of the recorded-content call.
	 */
	override suspend fun getChapters(slug: String): UseCaseResult<GenericResponse<ArrayList<ChapterData>>> {
		val jsonObject = JsonObject().apply {
			addProperty("language_slugs", ApiClient.mUserService.languageSlug)
		}
		try {
			val response = apiInterface.getLiveCourseChapters(slug, jsonObject).await()

			return UseCaseResult.Success(response)

		} catch (e: java.lang.Exception) {
			return UseCaseResult.Exception(e)
		}
	}

	/**
	 * From here on the methods do not add language_slugs themselves. Whatever the caller put in
	 * jsonObject is sent as it is.
	 */
	override suspend fun liveCourseRecordedDropDown(
		slug: String,
		jsonObject: JsonObject
	): UseCaseResult<DropDown> {
		try {
			val response = apiInterface.liveCourseRecordedDropDown(jsonObject, slug)
			return UseCaseResult.Success(response.await())
		} catch (e: Exception) {
			return UseCaseResult.Exception(e)
		}
	}

	/**
	 * The page number is forwarded unchanged, and a null slug is passed straight through to
	 * ApiInterface.
	 */
	override suspend fun liveCourseDemoContent(
		slug: String?,
		jsonObject: JsonObject,
		page: Int
	): UseCaseResult<GenericResponse<AllClass>> {
		try {
			val response = apiInterface.liveCourseDemoContent(jsonObject, slug, page)
			return UseCaseResult.Success(response.await())
		} catch (e: Exception) {
			return UseCaseResult.Exception(e)
		}
	}

	/**
	 * Same shape as the demo call: the body is passed first, then slug and page.
	 */
	override suspend fun liveCourseUpcomingContent(
		slug: String?,
		jsonObject: JsonObject,
		page: Int
	): UseCaseResult<GenericResponse<AllClass>> {
		try {
			val response = apiInterface.liveCourseUpcomingContent(jsonObject, slug, page)
			return UseCaseResult.Success(response.await())
		} catch (e: Exception) {
			return UseCaseResult.Exception(e)
		}
	}

	/**
	 * Unlike the demo and upcoming calls, this one takes no page, so a single request returns the
	 * whole result.
	 */
	override suspend fun liveCourseTodayContent(
		slug: String?,
		jsonObject: JsonObject
	): UseCaseResult<GenericResponse<AllClass>> {
		try {
			val response = apiInterface.liveCourseTodayContent(jsonObject, slug)
			return UseCaseResult.Success(response.await())
		} catch (e: Exception) {
			return UseCaseResult.Exception(e)
		}
	}

	/**
	 * Slug goes before the body here, as in the paid-PDF and free-course calls; the order follows
	 * each ApiInterface signature.
	 */
	override suspend fun getLiveCourseSubjects(
		slug: String?,
		jsonObject: JsonObject
	): UseCaseResult<HomeLiveCourseResponse> {
		try {
			val response = apiInterface.getLiveCourseSubjects(slug, jsonObject)
			return UseCaseResult.Success(response.await())
		} catch (e: Exception) {
			return UseCaseResult.Exception(e)
		}

	}

	override suspend fun getPaidPdfsSubjects(
		slug: String?,
		jsonObject: JsonObject
	): UseCaseResult<HomeLiveCourseResponse> {
		try {
			val response = apiInterface.getPaidPdfsSubjects(slug, jsonObject)
			return UseCaseResult.Success(response.await())
		} catch (e: Exception) {
			return UseCaseResult.Exception(e)
		}
	}


	/**
	 * The response is unwrapped from the await and then rewrapped in Success without any checks.
	 */
	override suspend fun getFreeLiveCourse(
		slug: String?,
		jsonObject: JsonObject
	): UseCaseResult<GenericResponse<FreeCourseModel>> {
		try {
			val response = apiInterface.getFreeLiveCourse(slug, jsonObject)
			return UseCaseResult.Success(response.await())
		} catch (e: Exception) {
			return UseCaseResult.Exception(e)
		}
	}

	/**
	 * This method and liveCoursePagingData share a return type; they differ only in which endpoint
	 * is called.
	 */
	override suspend fun livecoursetopdata(
		slug: String?,
		jsonObject: JsonObject
	): UseCaseResult<GenericResponse<com.garrirex.coursedetail.livecourse.model.LiveCourseDataResponse>> {

		try {
			val response = apiInterface.livecoursetopdata(jsonObject, slug)
			return UseCaseResult.Success(response.await())
		} catch (e: Exception) {
			return UseCaseResult.Exception(e)
		}
	}

	override suspend fun liveCoursePagingData(
		slug: String?,
		jsonObject: JsonObject
	): UseCaseResult<GenericResponse<com.garrirex.coursedetail.livecourse.model.LiveCourseDataResponse>> {

		try {
			val response = apiInterface.liveCoursePagingData(jsonObject, slug)
			return UseCaseResult.Success(response.await())
		} catch (e: Exception) {
			return UseCaseResult.Exception(e)
		}

	}

	/**
	 * The three content methods return a LiveCourseContentModel directly, not inside a
	 * GenericResponse.
	 */
	override suspend fun liveCourseContentData(
		slug: String?,
		jsonObject: JsonObject
	): UseCaseResult<LiveCourseContentModel> {
		try {
			val response = apiInterface.liveCourseContentData(jsonObject, slug)
			return UseCaseResult.Success(response.await())
		} catch (e: Exception) {
			return UseCaseResult.Exception(e)
		}

	}

	override suspend fun livecourseContentBottomData(
		slug: String?,
		jsonObject: JsonObject
	): UseCaseResult<LiveCourseContentModel> {
		try {
			val response = apiInterface.livecourseContentBottomData(jsonObject, slug)
			return UseCaseResult.Success(response.await())
		} catch (e: Exception) {
			return UseCaseResult.Exception(e)
		}
	}

	/**
	 * Same body-then-slug order as the bottom-data call.
	 */
	override suspend fun livecourseContentTopData(
		slug: String?,
		jsonObject: JsonObject
	): UseCaseResult<LiveCourseContentModel> {
		try {
			val response = apiInterface.livecourseContentTopData(jsonObject, slug)
			return UseCaseResult.Success(response.await())
		} catch (e: Exception) {
			return UseCaseResult.Exception(e)
		}
	}

}
