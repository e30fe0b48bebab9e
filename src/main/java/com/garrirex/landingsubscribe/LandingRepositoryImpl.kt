/*
 * Implements the landing screen's repository by forwarding each request to the injected
 * ApiInterface and suspending on the returned call with await(). Methods take one of three shapes:
 * most wrap the awaited value in UseCaseResult.Success and turn any thrown Exception into
 * UseCaseResult.Exception, so callers branch on a result instead of catching; others return only
 * the body() of the awaited value as a nullable result and let exceptions escape;
 * getSubjectiveTests returns the awaited value directly. The class keeps no state beyond the
 * apiInterface reference, so calls need no particular order and share nothing.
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
import com.garrirex.network.ApiInterface
import com.garrirex.storyPlayer.ReelsData
import com.garrirex.testsheet.subjectiveTestData
import javax.inject.Inject

class LandingRepositoryImpl @Inject constructor(private val apiInterface: ApiInterface) : LandingRepository {
    /**
     * Any Exception raised while creating or awaiting the call becomes UseCaseResult.Exception, so
     * this suspend function returns instead of throwing on failure.
     */
    override suspend fun getProfileDetails(): UseCaseResult<GenericResponse<UserInfo>> {
        try {
            val res = apiInterface.getProfileDetails().await()
            // The awaited value is wrapped as it is: a GenericResponse carrying an error from the
            // server still arrives as Success, because none of its fields are checked here.
            return UseCaseResult.Success(res)
        } catch (e: Exception) {
            return UseCaseResult.Exception(e)
        }
    }

    /**
     * Uses the same wrapping as getProfileDetails; the tab list stays inside GenericResponse
     * unchanged.
     */
    override suspend fun getStudyMaterialTabs(): UseCaseResult<GenericResponse<ArrayList<StudyTabs>>> {
        try {
            val res = apiInterface.getStudyMaterialTabs().await()
            return UseCaseResult.Success(res)
        } catch (e: Exception) {
            return UseCaseResult.Exception(e)
        }
    }

    override suspend fun getPaidPdfs(): UseCaseResult<GenericResponse<ArrayList<PaidPdfsCourse>>> {
        try {
            val res = apiInterface.getPaidPdfs().await()
            return UseCaseResult.Success(res)
        } catch (e: Exception) {
            return UseCaseResult.Exception(e)
        }
    }

    /**
     * Unlike the wrapped methods, exceptions from the call or await reach the caller, and slug,
     * jsonObject and version are forwarded untouched, nulls included.
     */
    override suspend fun getHomeFilterData(
        slug: String?,
        jsonObject: JsonObject?,
        version: String?
    ): HomeLiveCourseResponse? {
        // Only the value from body() is kept, so the caller gets null whenever body() yields null
        // and never sees the rest of the awaited object.
        return apiInterface.getHomeFilterdata(slug, jsonObject, version).await().body()
    }

    override suspend fun getStudyMaterialData(
        slug: String?,
        jsonObject: JsonObject?,
        version: String?
    ): HomeLiveCourseResponse? {
        return apiInterface.getStudyMaterialData(slug, jsonObject, version).await().body()
    }

    override suspend fun getHomePageLiveClassFilter(classSlug: String?): HomeLiveCourseResponse? {
        return apiInterface.getHomePageLiveClassFilter(classSlug).await().body()
    }

    /**
     * The caller builds the JsonObject payload; it is sent unchanged and the reply is typed as
     * GenericResponse<UserInfo>.
     */
    override suspend fun saveLatLong(jsonObject: JsonObject?): UseCaseResult<GenericResponse<UserInfo>> {
        try {
            val res = apiInterface.saveLatLong(jsonObject).await()
            return UseCaseResult.Success(res)
        } catch (e: Exception) {
            return UseCaseResult.Exception(e)
        }
    }

    override suspend fun getDrawerList(
        slug: String?,
        jsonObject: JsonObject?
    ): UseCaseResult<GenericResponse<HamburgerData>> {
        try {
            val response = apiInterface.getDrawerList(slug, jsonObject).await()
            return UseCaseResult.Success(response)
        } catch (e: Exception) {
            return UseCaseResult.Exception(e)
        }
    }

    /**
     * Follows the getHomeFilterData shape: nullable body, no catch.
     */
    override suspend fun getMeraSchoolData(
        slug: String?,
        jsonObject: JsonObject?,
        version: String?
    ): HomeLiveCourseResponse? {
        return apiInterface.getMeraSchooldata(slug, jsonObject, version).await().body()
    }

    override suspend fun getSubjects(slug: String?, jsonObject: JsonObject?): HomeLiveCourseResponse? {
        return apiInterface.getSubjects(slug, jsonObject).await().body()
    }

    /**
     * The reply is GiftDataResponse itself, not wrapped in GenericResponse as it is in
     * storyWatched below.
     */
    override suspend fun giftData(jsonObject: JsonObject?): UseCaseResult<GiftDataResponse> {
        try {
            val response = apiInterface.giftData(jsonObject).await()
            return UseCaseResult.Success(response)
        } catch (e: Exception) {
            return UseCaseResult.Exception(e)
        }
    }

    override suspend fun storyWatched(jsonObject: JsonObject?): UseCaseResult<GenericResponse<GiftDataResponse>> {
        try {
            val response = apiInterface.storyWatched(jsonObject).await()
            return UseCaseResult.Success(response)
        } catch (e: Exception) {
            return UseCaseResult.Exception(e)
        }
    }

    /**
     * Returns the nullable body without catching, like the other HomeLiveCourseResponse methods
     * here apart from getLabSubjects.
     */
    override suspend fun calenderEvent(slug: String?, jsonObject: JsonObject?): HomeLiveCourseResponse? {
        return apiInterface.calenderEvent(slug, jsonObject).await().body()
    }

    override suspend fun getEbookTabsList(slug: String?, jsonObject: JsonObject?): EbookTabs? {
        return apiInterface.getEbookTabsList(slug, jsonObject).await().body()
    }

    /**
     * The same body() unwrapping gives BundleResponse for ebook courses, mock tests and teacher
     * ebook courses.
     */
    override suspend fun getEbookCoursesList(slug: String?, jsonObject: JsonObject?): BundleResponse? {
        return apiInterface.getEbookCoursesList(slug, jsonObject).await().body()
    }

    override suspend fun getMockTestWithMultipleQuiz(
        slug: String?,
        jsonObject: JsonObject?
    ): BundleResponse? {
        return apiInterface.getMockTestWithMultipleQuiz(slug, jsonObject).await().body()
    }

    override suspend fun likeDislikeReels(jsonObject: JsonObject?): UseCaseResult<GenericResponse<HamburgerData>> {
        try {
            val response = apiInterface.likeDislikeReels(jsonObject).await()
            return UseCaseResult.Success(response)
        } catch (e: Exception) {
            return UseCaseResult.Exception(e)
        }
    }

    override suspend fun reelWatched(jsonObject: JsonObject?): UseCaseResult<GenericResponse<HamburgerData>> {
        try {
            val response = apiInterface.reelWatched(jsonObject).await()
            return UseCaseResult.Success(response)
        } catch (e: Exception) {
            return UseCaseResult.Exception(e)
        }
    }

    /**
     * Unlike the other HomeLiveCourseResponse methods, this one wraps the awaited value in
     * UseCaseResult, so failures come back as Exception rather than being thrown.
     */
    override suspend fun getLabSubjects(jsonObject: JsonObject?): UseCaseResult<HomeLiveCourseResponse> {
        try {
            val response = apiInterface.getLabSubjects(jsonObject).await()
            return UseCaseResult.Success(response)
        } catch (e: Exception) {
            return UseCaseResult.Exception(e)
        }
    }

    /**
     * The id is passed straight to the API with no range check here.
     */
    override suspend fun reelsData(id: Int): UseCaseResult<GenericResponse<ArrayList<ReelsData>>> {
        try {
            val response = apiInterface.reelsData(id).await()
            return UseCaseResult.Success(response)
        } catch (e: Exception) {
            return UseCaseResult.Exception(e)
        }
    }
    
    /**
     * page is forwarded with slug and root; this class keeps no paging state, so the caller has to
     * track which page to ask for next.
     */
    override suspend fun getTeacherEbookCourses(
        slug: String?,
        root: String?,
        jsonObject: JsonObject?,
        page: Int
    ): BundleResponse? {
        return apiInterface.getTeacherEbookCourses(slug, root, jsonObject, page).await().body()
    }

    /**
     * Parameters and return type are non-null, and the awaited GenericResponse is returned
     * directly with neither body() nor a catch, so any failure is thrown to the caller.
     */
    override suspend fun getSubjectiveTests(slug: String, jsonObject: JsonObject): GenericResponse<subjectiveTestData> {
        return apiInterface.getSubjectiveTests(slug, jsonObject).await()
    }

    override suspend fun sendTestPdAddress(id: Int, jsonObject: JsonObject): UseCaseResult<GenericResponse<JsonObject>> {
        // Written as a try expression, but it behaves like the other wrapped methods: Success with
        // the awaited value, or Exception on any thrown Exception.
        return try {
            UseCaseResult.Success(apiInterface.sendTestPdAddress(id, jsonObject).await())
        } catch (e: Exception) {
            UseCaseResult.Exception(e)
        }
    }
}
