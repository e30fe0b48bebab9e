/*
 * Declares the suspend calls the landing screens use for drawer items, home and filter feeds,
 * reels, stories, gifts, profile, e-books, study material and tests. Most take an optional
 * JsonObject body, often with a slug. Each call either returns a UseCaseResult wrapper or a
 * nullable response object. Every method is a suspend function, so callers must run it from a
 * coroutine.
 */
package com.garrirex.landingsubscribe

import com.google.gson.JsonObject
import com.garrirex.base.UseCaseResult
import com.garrirex.landingsubscribe.ui.downloads.PaidPdfsCourse
import com.garrirex.landingsubscribe.ui.downloads.StudyTabs
import com.garrirex.landingsubscribe.ui.ebooks.model.EbookTabs
import com.garrirex.landingsubscribe.ui.home.GiftDataResponse
import com.garrirex.model.GenericResponse
import com.garrirex.model.HamburgerData
import com.garrirex.model.HomeLiveCourseResponse
import com.garrirex.model.UserInfo
import com.garrirex.model.bundleList.BundleResponse
import com.garrirex.storyPlayer.ReelsData
import com.garrirex.testsheet.subjectiveTestData

import java.util.ArrayList

interface LandingRepository {
    /**
     * The result comes wrapped in UseCaseResult, unlike the methods below that return a nullable
     * HomeLiveCourseResponse.
     */
    suspend fun getDrawerList(slug: String?, jsonObject: JsonObject?): UseCaseResult<GenericResponse<HamburgerData>>
    /**
     * A nullable return means callers must handle null themselves, since there is no UseCaseResult
     * to carry the outcome.
     */
    suspend fun getSubjects(slug: String?, jsonObject: JsonObject?): HomeLiveCourseResponse?
    suspend fun getLabSubjects(jsonObject: JsonObject?): UseCaseResult<HomeLiveCourseResponse>
    suspend fun giftData(jsonObject: JsonObject?): UseCaseResult<GiftDataResponse>
    suspend fun storyWatched(jsonObject: JsonObject?): UseCaseResult<GenericResponse<GiftDataResponse>>
    suspend fun reelWatched(jsonObject: JsonObject?): UseCaseResult<GenericResponse<HamburgerData>>
    suspend fun getProfileDetails(): UseCaseResult<GenericResponse<UserInfo>>
    suspend fun saveLatLong(jsonObject: JsonObject?): UseCaseResult<GenericResponse<UserInfo>>
    /**
     * This method shares getSubjects' parameters and nullable HomeLiveCourseResponse return, so
     * callers handle both the same way.
     */
    suspend fun calenderEvent(slug: String?, jsonObject: JsonObject?): HomeLiveCourseResponse?
    suspend fun reelsData(id: Int): UseCaseResult<GenericResponse<ArrayList<ReelsData>>>
    suspend fun likeDislikeReels(jsonObject: JsonObject?): UseCaseResult<GenericResponse<HamburgerData>>
    /**
     * The result is a nullable BundleResponse. getTeacherEbookCourses adds a root and an explicit
     * page number for paging.
     */
    suspend fun getEbookCoursesList(slug: String?, jsonObject: JsonObject?): BundleResponse?
    suspend fun getTeacherEbookCourses(slug: String?, root: String?, jsonObject: JsonObject?, page: Int): BundleResponse?
    suspend fun getStudyMaterialTabs(): UseCaseResult<GenericResponse<ArrayList<StudyTabs>>>
    suspend fun getPaidPdfs(): UseCaseResult<GenericResponse<ArrayList<PaidPdfsCourse>>>
    /**
     * This call takes only a class slug and no JsonObject. The next three calls also take a
     * version string alongside slug and body.
     */
    suspend fun getHomePageLiveClassFilter(classSlug: String?): HomeLiveCourseResponse?
    suspend fun getHomeFilterData(slug: String?, jsonObject: JsonObject?, version: String?): HomeLiveCourseResponse?
    suspend fun getMeraSchoolData(slug: String?, jsonObject: JsonObject?, version: String?): HomeLiveCourseResponse?
    suspend fun getStudyMaterialData(slug: String?, jsonObject: JsonObject?, version: String?): HomeLiveCourseResponse?
    suspend fun getEbookTabsList(slug: String?, jsonObject: JsonObject?): EbookTabs?
    suspend fun getMockTestWithMultipleQuiz(slug: String?, jsonObject: JsonObject?): BundleResponse?

    suspend fun getSubjectiveTests(slug: String, jsonObject: JsonObject): GenericResponse<subjectiveTestData>
    /**
     * Unlike getSubjectiveTests above, both parameters here are non-null. The id is an Int and the
     * result is wrapped in UseCaseResult around a raw JsonObject.
     */
    suspend fun sendTestPdAddress(id: Int, jsonObject: JsonObject): UseCaseResult<GenericResponse<JsonObject>>
}
