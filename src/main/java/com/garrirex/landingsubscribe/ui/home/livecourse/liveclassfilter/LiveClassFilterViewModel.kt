/*
 * Loads a subject list and four paged course lists (today, upcoming, previous and recorded)
 * through LiveClassFilterRepo, and publishes the results to LiveData for the UI to observe. Each
 * loader builds a JSON body with the user's language slug, runs the repo call on the IO
 * dispatcher, then switches to Main to write results, errors and loading flags. The shared
 * mTeacherId narrows the four course lists to one teacher when it is set before a call. When the
 * network check fails, no request is made and retry receives a lambda that repeats the same call.
 */
package com.garrirex.landingsubscribe.ui.home.livecourse.liveclassfilter

import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.garrirex.base.BaseViewModel
import com.garrirex.base.UseCaseResult
import com.garrirex.coursedetail.teacherprofile.tabs.myclassroom.Model.PurchasedLiveCourse
import com.garrirex.model.search.SubjectData
import com.garrirex.model.search.Subjects
import com.garrirex.network.ApiClient
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * The repository comes in through constructor injection. showLoader, isPagination, errorMessage
 * and retry come from BaseViewModel and are written by every loader in this class.
 */
class LiveClassFilterViewModel @Inject constructor(private val repo: LiveClassFilterRepo) : BaseViewModel() {
    var subjectLiveData = MutableLiveData<Subjects>()
    var openTab = MutableLiveData<Int>()
    var mSubjectsList = MutableLiveData<List<Subjects>>()
    /**
     * Each of these four lists holds only the courses of the most recently fetched page, because
     * each successful call replaces the value instead of adding to it.
     */
    var todayClasses= MutableLiveData<List<PurchasedLiveCourse>>()
    var upcomingClasses= MutableLiveData<List<PurchasedLiveCourse>>()
    var previousClasses= MutableLiveData<List<PurchasedLiveCourse>>()
    var getCourseData= MutableLiveData<List<PurchasedLiveCourse>>()
    /**
     * Set only by getSubjects, and only when the response has code 200 and non-null data.
     */
    var mSubjects = MutableLiveData<SubjectData>()
    var subjectId=MutableLiveData<String>()
    var screenName = MutableLiveData<String>()
    /**
     * Zero means no teacher filter. Any other value is sent as teacher_id by the four course
     * loaders but not by getSubjects. It is read when a request body is built, so it must be set
     * before the call it should affect.
     */
    var  mTeacherId:Int=0;

    /**
     * Fetches subjects for the given slug. Unlike the course loaders, it always raises the
     * full-screen loader and sends no teacher filter.
     */
    fun getSubjects(slug: String) {
        showLoader.value = true
        val jsonObject = JsonObject().apply {
            addProperty(
                "language_slugs",
                ApiClient.mUserService.languageSlug
            )
        }
        // The request is only started when this check passes; otherwise the else branch clears the
        // loader and arms retry.
        if (isValidNetwork()) {


            launch {
                // The repo call runs on IO. The result is handed back so the LiveData writes below
                // happen on Main, where LiveData's setValue is allowed.
                val result = withContext(Dispatchers.IO) {
                    repo.getSubjects(slug,jsonObject)
                }
                withContext(Dispatchers.Main) {
                    when (result) {
                        is UseCaseResult.Success -> {
                            // Any other code, or a null data payload, is dropped without setting
                            // errorMessage; only the loader is cleared.
                            if (result.data.code == 200) {
                                if (result.data.data != null) {
                                    mSubjects.value = result.data.data!!
                                }
                            }
                        }
                        is UseCaseResult.Exception -> {
                            errorMessage.value = result.exception.message
                            result.exception.printStackTrace()
                            Timber.e("Exception  ${Unit}")
                        }
                    }
                    // Runs after both a success and an exception, so the loader is turned off once
                    // the request finishes.
                    showLoader.value = false
                }

            }


        }else{
            showLoader.value = false
            // The lambda captures the same slug, so invoking retry repeats this exact request,
            // including the network check.
            retry.value = {
                getSubjects(slug)
            }
        }


    }

    /**
     * The page number picks the indicator. Page 1 shows the full loader, and any later page, for
     * example 2, shows the pagination indicator instead. Both flags are cleared when the call ends
     * or when the device is offline.
     */
    fun getTodayData(subjectId: String, page:Int){
        if (page==1)
            showLoader?.value = true
        else{
            isPagination?.value = true
        }
        val jsonObject = JsonObject().apply {
            addProperty("language_slugs", ApiClient.mUserService.languageSlug)
            // For example, with mTeacherId = 42 the body carries language_slugs plus teacher_id
            // 42; with 0 it carries language_slugs alone.
            if (mTeacherId != 0) addProperty("teacher_id", mTeacherId)

        }
        if(isValidNetwork()){
            launch {
                val result= withContext(Dispatchers.IO){
                    // The stream slug is asserted non-null with !!, so it must already be set on
                    // the user service before any course loader runs.
                    repo.getTodayClasses(ApiClient.mUserService.streamSlug!!,subjectId,page,jsonObject)
                }
                withContext(Dispatchers.Main){
                    when(result){
                        is UseCaseResult.Success->{
                            if (result.data.code==200) {
                                if (result.data.data!=null){
                                    // Replaces the list with this page's courses. An observer that
                                    // shows several pages has to keep the earlier ones itself.
                                    todayClasses.value =result.data.data?.courses
                                }
                            }

                        }
                        is UseCaseResult.Exception->{
                            errorMessage.value=result.exception.message
                            result.exception?.printStackTrace()
                            Timber.e("Exception  ${Unit}")
                        }
                    }
                    // Both flags are reset whatever page was requested, so this holds whichever
                    // indicator was turned on above.
                    showLoader?.value=false
                    isPagination?.value = false
                }
            }
        }
        else{
            showLoader?.value=false
            isPagination?.value = false
            // Captures subjectId and page, so a retry refetches the same page rather than page 1.
            retry?.value = {
                getTodayData(subjectId,page)
            }

        }
    }
    /**
     * Follows the same flow as getTodayData, but fetches through repo.getUpcomingClasses and
     * publishes into upcomingClasses.
     */
    fun getUpcomingData(subjectId: String, page:Int){
        if (page==1)
            showLoader?.value = true
        else{
            isPagination?.value = true
        }
        val jsonObject = JsonObject().apply {
            addProperty("language_slugs", ApiClient.mUserService.languageSlug)
            if (mTeacherId != 0) addProperty("teacher_id", mTeacherId)

        }
        if(isValidNetwork()){
            launch {
                val result= withContext(Dispatchers.IO){
                    repo.getUpcomingClasses(ApiClient.mUserService.streamSlug!!,subjectId,page,jsonObject)
                }
                withContext(Dispatchers.Main){
                    when(result){
                        is UseCaseResult.Success->{
                            if (result.data.code==200) {
                                if (result.data.data!=null){
                                    // Like the other lists, this holds only the last fetched page.
                                    upcomingClasses.value =result.data.data?.courses
                                }
                            }

                        }
                        is UseCaseResult.Exception->{
                            errorMessage.value=result.exception.message
                            result.exception?.printStackTrace()
                            Timber.e("Exception  ${Unit}")
                        }
                    }
                    showLoader?.value=false
                    isPagination?.value = false
                }
            }
        }
        else{
            showLoader?.value=false
            isPagination?.value = false
            retry?.value = {
                getUpcomingData(subjectId,page)
            }

        }
    }
    /**
     * Follows the same flow as getTodayData, but fetches through repo.getPreviousClasses and
     * publishes into previousClasses.
     */
    fun getPreviousData(subjectId: String, page:Int){
        if (page==1)
            showLoader?.value = true
        else{
            isPagination?.value = true
        }
        val jsonObject = JsonObject().apply {
            addProperty("language_slugs", ApiClient.mUserService.languageSlug)
            if (mTeacherId != 0) addProperty("teacher_id", mTeacherId)

        }
        if(isValidNetwork()){
            launch {
                val result= withContext(Dispatchers.IO){
                    repo.getPreviousClasses(ApiClient.mUserService.streamSlug!!,subjectId,page,jsonObject)
                }
                withContext(Dispatchers.Main){
                    when(result){
                        is UseCaseResult.Success->{
                            if (result.data.code==200){
                                if (result.data.data!=null){
                                    // Non-200 responses leave previousClasses unchanged and raise
                                    // no error message.
                                    previousClasses.value =result.data.data?.courses
                                }
                            }


                        }
                        is UseCaseResult.Exception->{
                            errorMessage.value=result.exception.message
                            result.exception?.printStackTrace()
                            Timber.e("Exception  ${Unit}")
                        }
                    }
                    showLoader?.value=false
                    isPagination?.value = false
                }
            }
        }
        else{
            showLoader?.value=false
            isPagination?.value = false
            retry?.value = {
                getPreviousData(subjectId,page)
            }

        }
    }
    /**
     * Loads recorded courses through repo.getRecordedCourse. This function shares its name with
     * the getCourseData LiveData property, and getCourseData.value below refers to that property.
     */
    fun getCourseData(subjectId: String, page:Int){
        if (page==1)
            showLoader?.value = true
        else{
            isPagination?.value = true
        }
        val jsonObject = JsonObject().apply {
            addProperty("language_slugs", ApiClient.mUserService.languageSlug)
            if (mTeacherId != 0) addProperty("teacher_id", mTeacherId)

        }
        if(isValidNetwork()){
            launch {
                val result= withContext(Dispatchers.IO){
                    repo.getRecordedCourse(ApiClient.mUserService.streamSlug!!,subjectId,page,jsonObject)
                }
                withContext(Dispatchers.Main){
                    when(result){
                        is UseCaseResult.Success->{
                            if (result.data.code==200) {
                                if (result.data.data!=null) {
                                    // The property receives only the current page's courses,
                                    // replacing any earlier page.
                                    getCourseData.value =
                                        result.data.data?.courses

                                }

                            }

                        }
                        is UseCaseResult.Exception->{
                            errorMessage.value=result.exception.message
                            result.exception?.printStackTrace()
                            Timber.e("Exception  ${Unit}")
                        }
                    }
                    showLoader?.value=false
                    isPagination?.value = false
                }

            }
        }
        else{
            showLoader?.value=false
            isPagination?.value = false
            // The retry lambda calls this function again with the same subjectId and page.
            retry?.value = {
                getCourseData(subjectId,page)
            }

        }
    }
}
