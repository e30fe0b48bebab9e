/*
 * Holds the LiveData state that the landing screens observe and runs their network requests,
 * mostly through helper functions called in pairs. Most request methods follow one pattern: check
 * connectivity, show the loader, build a JSON body (usually keyed by the user's language slug),
 * run a fetch helper on the IO dispatcher, then pass its result to an update helper on the main
 * dispatcher. Offline, most of them post FAILED, hide the loader and store a retry lambda that
 * repeats the same call with the same arguments. Story-viewed data is read from the app's Room
 * database at construction. The in-app update manager exists only after appUpdateListener has run.
 */
package com.garrirex.landingsubscribe

import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.JsonObject
import com.garrirex.MyApplication
import com.garrirex._database.AppDatabase
import com.garrirex._database.networkcache.beforesubcribehome.SubscriptionContent
import com.garrirex._login.LoginWithPhoneActivity
import com.garrirex._updateapp.Constants
import com.garrirex._updateapp.InAppUpdateManager
import com.garrirex.base.BaseViewModel
import com.garrirex.base.UseCaseResult
import com.garrirex.landingsubscribe.ui.ebooks.model.EbookTabs
import com.garrirex.landingsubscribe.ui.home.GiftData
import com.garrirex.model.ClickPosition
import com.garrirex.model.CustomerGLuPosition
import com.garrirex.model.HamburgerData
import com.garrirex.model.HomeLiveCourseResponse
import com.garrirex.model.NetworkCallStatus
import com.garrirex.model.bundleList.BundleResponse
import com.garrirex.network.ApiClient
import com.garrirex.storyPlayer.ReelsData
import com.garrirex.storyPlayer.Story
import com.garrirex.storyPlayer.TeacherStory
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.garrirex.BuildConfig

/**
 * The repository is supplied through constructor injection. In this class it is used directly only
 * by saveLatLong; other requests go through helper functions.
 */
class LandingViewModel@Inject internal constructor(internal var landingRepository: LandingRepository) : BaseViewModel() {

    /**
     * Built when the view model is constructed. The !! throws if the application instance is not
     * yet available. Later uses go through ?., so code that touches the database is skipped when
     * this is null.
     */
    val dao = AppDatabase.getInstance(MyApplication.getInstance()!!)
    var open_subscription = MutableLiveData<Int>()
    var homeFilterData = MutableLiveData<HomeLiveCourseResponse>()
    var studyMaterialData = MutableLiveData<HomeLiveCourseResponse>()
    var homeFilterResponse = MutableLiveData<HomeLiveCourseResponse>()
    var homeFilterPosition = MutableLiveData<Int>()
    var meraSchoolData = MutableLiveData<HomeLiveCourseResponse>()
    var drawerList = MutableLiveData<HamburgerData>()
    var subjectsData = MutableLiveData<HomeLiveCourseResponse>()
    var calenderEvent = MutableLiveData<List<HomeLiveCourseResponse.Calender>>()
    var homeFilterDataError = MutableLiveData<Boolean>(false)
    var isPreviousTab = MutableLiveData<Boolean>(false)
    var forceUpdate = MutableLiveData(false)
    var open_needHelp = MutableLiveData<Int>()
    var openMap = MutableLiveData(false)
    var open_customerGlu = MutableLiveData<CustomerGLuPosition>()
    var homeCardClickListen = MutableLiveData<ClickPosition>()
    var is_subscribed = MutableLiveData<Boolean>()
    var seelAll = MutableLiveData<String>("See All")
    var subsctiptionContent = MutableLiveData<SubscriptionContent>()
    var plan_name = MutableLiveData<String>("")
    var isQuizStarted = MutableLiveData(false)
    var mHamburgerData = MutableLiveData<HamburgerData>()
    var show_tab = MutableLiveData<Int>(0)
    var openRating = MutableLiveData<Boolean>()
    var eBookTabList = MutableLiveData<EbookTabs>()
    var teacherOrEbookCourses = MutableLiveData<BundleResponse>()
    var mockTestWuthMutipleQuiz = MutableLiveData<BundleResponse>()
    var subjects = MutableLiveData<HomeLiveCourseResponse>()
    /**
     * Read-only view of subjects for observers. getLabSubjects checks subjects itself so it can
     * skip refetching once a value exists.
     */
    val labSubjects: LiveData<HomeLiveCourseResponse> get() = subjects
    var giftData = MutableLiveData<GiftData>()
    var directOptionSelected = MutableLiveData<HomeLiveCourseResponse.GridSection>()
    var tabClicked = MutableLiveData<Int>(-1)
    /**
     * Starts as three empty strings, so observers receive a non-null triple before any share is
     * set.
     */
    var shareData = MutableLiveData<Triple<String, String, String>>(Triple("", "", ""))
    var storyNavigate = MutableLiveData<Story?>()
    var storyEnded = MutableLiveData<Boolean>(false)
    var reelEnded = MutableLiveData<Boolean>(false)
    var testimonialEnded = MutableLiveData<Boolean>(false)
    var reelWatchedData = MutableLiveData<Pair<ReelsData, Long>>()
    /**
     * Starts as an empty MutableLiveData. The init block below runs after this initializer and
     * replaces it with the DAO's LiveData, so observers attached after construction see database
     * rows.
     */
    var allStoriesViewedData: LiveData<List<TeacherStory>> = MutableLiveData()

    /**
     * Runs after every property declared above it. inAppUpdateManager below is initialized after
     * this block.
     */
    init {
        dao?.let {
            allStoriesViewedData = dao.teacherStoryDao().getStoryViewedData()
        }
    }

    /**
     * Stays null until appUpdateListener runs. Until then, checkForUpdate and destroyInAppUpdate
     * do nothing.
     */
    var inAppUpdateManager: InAppUpdateManager? = null

    /**
     * The !! throws NullPointerException when the user service has no board icon stored.
     */
    val boardIcon: String
        get() = ApiClient.mUserService.boardIcon!!

    /**
     * Prefers nameToShow when non-empty, else languageName. With nameToShow "" and languageName
     * "X" the result is "X". Throws if the chosen value is null.
     */
    val boardName: String
        get() = (if (!ApiClient.mUserService.nameToShow.isNullOrEmpty()) ApiClient.mUserService.nameToShow else ApiClient.mUserService.languageName)!!

    /**
     * Subscribes to the topic only while the stored flag is false. The flag becomes true only in a
     * successful completion callback, so a failed attempt is tried again on the next call. Throws
     * if the flag itself is null.
     */
    fun suubscribeToChannel() {
        if (!ApiClient.mUserService.allUsersNotificationSubscribe!!)
            FirebaseMessaging.getInstance().subscribeToTopic("all_users").addOnCompleteListener { task -> if (task.isSuccessful) ApiClient.mUserService.allUsersNotificationSubscribe = true }
    }

    /**
     * The context must be an AppCompatActivity, or the cast throws ClassCastException. The manager
     * is configured for IMMEDIATE mode and checks for an update straight away. A second call
     * replaces the held manager.
     */
    fun appUpdateListener(context: Context, resultLauncher: ActivityResultLauncher<IntentSenderRequest>) {
        inAppUpdateManager = InAppUpdateManager(context as AppCompatActivity, resultLauncher).resumeUpdates(true).mode(Constants.UpdateMode.IMMEDIATE)
        inAppUpdateManager!!.checkForAppUpdate()
    }

    fun destroyInAppUpdate() {
        inAppUpdateManager?.onDestroy()
    }

    fun checkForUpdate() {
        inAppUpdateManager?.checkForAppUpdate()
    }

    /**
     * User data is cleared before the login screen starts. FLAG_ACTIVITY_NEW_TASK lets the launch
     * work from a non-Activity context. CLEAR_TASK removes the existing back stack, so Back cannot
     * return to the landing screens.
     */
    fun reLogin(mContext: Context) {
        Toast.makeText(mContext, "Login to continue", Toast.LENGTH_LONG).show()
        ApiClient.mUserService.clearData()
        val i = Intent(mContext, LoginWithPhoneActivity::class.java)
        i.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        mContext.startActivity(i)
    }

    /**
     * Requests one page of courses for every subject ("all") in the user's language. isPagination
     * is set to false before the request. The retry lambda captures page, so a retry asks for the
     * same page.
     */
    fun getCourseFilterList(page: Int) {
        if (isValidNetwork()) {
            showLoader.setValue(true)
            isPagination.value = false
            val jsonObject = JsonObject()
            jsonObject.addProperty("language_slugs", ApiClient.mUserService.languageSlug)
            jsonObject.addProperty("subject_slug", "all")
            jsonObject.addProperty("page", page)
            launch {
                // The fetch runs off the main thread. The update helper runs on Main so it can set
                // LiveData values directly.
                val result = withContext(Dispatchers.IO) { fetchCourseFilterList(jsonObject) }
                withContext(Dispatchers.Main) { updateCourseFilterList(result) }
            }
        } else {
            networkCallStatusLiveData.postValue(NetworkCallStatus.FAILED)
            showLoader.value = false
            retry.value = { getCourseFilterList(page) }
        }
    }

    /**
     * Same paging request as getCourseFilterList but without a subject slug. Both helpers receive
     * this view model as an argument.
     */
    fun studyMaterial(page: Int) {
        if (isValidNetwork()) {
            showLoader.setValue(true)
            isPagination.value = false
            val jsonObject = JsonObject()
            jsonObject.addProperty("language_slugs", ApiClient.mUserService.languageSlug)
            jsonObject.addProperty("page", page)
            launch {
                val result = withContext(Dispatchers.IO) { studyMaterialCall(this@LandingViewModel, jsonObject) }
                withContext(Dispatchers.Main) { studyMaterialResult(this@LandingViewModel, result) }
            }
        } else {
            networkCallStatusLiveData.postValue(NetworkCallStatus.FAILED)
            showLoader.value = false
            retry.value = { studyMaterial(page) }
        }
    }

    /**
     * Only slug is passed to the fetch helper.
     */
    fun getHomeSubjectFilter(slug: String) {
        if (isValidNetwork()) {
            showLoader.value = true
            val jsonObject = JsonObject()
            jsonObject.addProperty("language_slugs", ApiClient.mUserService.languageSlug)
            launch {
                val result = withContext(Dispatchers.IO) { fetchHomeSubjectFilter(slug) }
                withContext(Dispatchers.Main) { handleHomeSubjectFilterResponse(result) }
            }
        } else {
            networkCallStatusLiveData.postValue(NetworkCallStatus.FAILED)
            showLoader.value = false
            retry.value = { getHomeSubjectFilter(slug) }
        }
    }

    fun getPaidPdfs() {
        if (isValidNetwork()) {
            showLoader.setValue(true)
            launch {
                val result = withContext(Dispatchers.IO) { getPaidPdfsResponse() }
                withContext(Dispatchers.Main) { getPaidPdfsUpdate(result) }
            }
        } else {
            networkCallStatusLiveData.postValue(NetworkCallStatus.FAILED)
            showLoader.value = false
            retry.value = { getPaidPdfs() }
        }
    }

    /**
     * Sends the stored latitude and longitude with the language slug. After the request returns,
     * it posts SUCCESS, hides the loader and sets openMap to true without looking at result.
     * Offline, it only stores a retry: no loader is shown and no FAILED status is posted.
     */
    fun saveLatLong() {
        if (isValidNetwork()) {
            showLoader.setValue(true)
            val jsonObject = JsonObject()
            jsonObject.addProperty("language_slugs",ApiClient.mUserService.languageSlug)
            jsonObject.addProperty("lat", ApiClient.mUserService.lat)
            jsonObject.addProperty("long", ApiClient.mUserService.long)
            launch {
                val result = withContext(Dispatchers.IO) {
                    landingRepository.saveLatLong(jsonObject)
                }
                // postValue queues the status for a later main-loop pass, while setValue hides the
                // loader at once. Observers may therefore see the loader hidden before the status
                // changes.
                withContext(Dispatchers.Main) {
                    networkCallStatusLiveData.postValue(NetworkCallStatus.SUCCESS)
                    showLoader.setValue(false)
                    openMap.postValue(true)
                }
            }
        } else {
            retry.value = { saveLatLong() }
        }
    }

    /**
     * Pages through content for one subject slug. The retry keeps both subjectSlug and page.
     */
    fun getMeraSchoolData(subjectSlug: String, page: Int) {
        if (isValidNetwork()) {
            showLoader.setValue(true)
            isPagination.value = false
            val jsonObject = JsonObject()
            jsonObject.addProperty("language_slugs", ApiClient.mUserService.languageSlug)
            jsonObject.addProperty("subject_slug", subjectSlug)
            jsonObject.addProperty("page", page)
            launch {
                val result = withContext(Dispatchers.IO) { fetchMeraSchoolData(jsonObject) }
                withContext(Dispatchers.Main) { handleMeraSchoolDataResponse(result) }
            }
        } else {
            networkCallStatusLiveData.postValue(NetworkCallStatus.FAILED)
            showLoader.value = false
            retry.value = { getMeraSchoolData(subjectSlug, page) }
        }
    }

    /**
     * Runs without the loader. It sends the app's VERSION_NAME along with the language slug.
     * Offline, it posts FAILED but leaves the loader untouched.
     */
    fun getSubjects() {
        if (isValidNetwork()) {
            val jsonObject = JsonObject()
            jsonObject.addProperty("language_slugs", ApiClient.mUserService.languageSlug)
            jsonObject.addProperty("version_number", BuildConfig.VERSION_NAME)
            launch {
                val result = withContext(Dispatchers.IO) { getSubjectsResponse(jsonObject) }
                withContext(Dispatchers.Main) { getSubjectsUpdate(result) }
            }
        } else {
            networkCallStatusLiveData.postValue(NetworkCallStatus.FAILED)
            retry.value = { getSubjects() }
        }
    }

    /**
     * The date string is sent unchanged under the key "time". Results are published by
     * updateCalenderData.
     */
    fun getCalenderData(date: String) {
        if (isValidNetwork()) {
            showLoader.value = true
            val jsonObject = JsonObject()
            jsonObject.addProperty("language_slugs", ApiClient.mUserService.languageSlug)
            jsonObject.addProperty("time", date)
            launch {
                val result = withContext(Dispatchers.IO) { fetchCalenderData(jsonObject) }
                withContext(Dispatchers.Main) { updateCalenderData(result) }
            }
        } else {
            networkCallStatusLiveData.postValue(NetworkCallStatus.FAILED)
            showLoader.value = false
            retry.value = { getCalenderData(date) }
        }
    }

    /**
     * The loader is shown before the connectivity check, so the offline branch has to hide it
     * again. The caller's JsonObject is captured by the retry lambda by reference, so any later
     * change the caller makes to it is sent on retry.
     */
    fun getEbookTabsList(slug: String, jsonObject: JsonObject) {
        showLoader.setValue(true)
        if (isValidNetwork()) {
            launch {
                val data = withContext(Dispatchers.IO) { fetchEbookTabsList(slug, jsonObject) }
                withContext(Dispatchers.Main) { updateEbookTabsList(data) }
            }
        } else {
            networkCallStatusLiveData.postValue(NetworkCallStatus.FAILED)
            showLoader.value = false
            retry.value = { getEbookTabsList(slug, jsonObject) }
        }
    }

    /**
     * Same flow as getEbookTabsList with four arguments, all of which the retry lambda keeps.
     */
    fun getTeacherEbookCourses(slug: String, root: String, jsonObject: JsonObject, page: Int) {
        showLoader.value = true
        if (isValidNetwork()) {
            launch {
                val data = withContext(Dispatchers.IO) { getTeacherEbookCoursesResponse(slug, root, jsonObject, page) }
                withContext(Dispatchers.Main) { getTeacherEbookCoursesUpdate(data) }
            }
        } else {
            networkCallStatusLiveData.postValue(NetworkCallStatus.FAILED)
            showLoader.value = false
            retry.value = { getTeacherEbookCourses(slug, root, jsonObject, page) }
        }
    }

    /**
     * Same flow as getEbookTabsList, but results go through updateEbookCoursesList.
     */
    fun getEbookCoursesList(slug: String, jsonObject: JsonObject) {
        showLoader.value = true
        if (isValidNetwork()) {
            launch {
                val data = withContext(Dispatchers.IO) { fetchEbookCoursesList(slug, jsonObject) }
                withContext(Dispatchers.Main) { updateEbookCoursesList(data) }
            }
        } else {
            networkCallStatusLiveData.postValue(NetworkCallStatus.FAILED)
            showLoader.value = false
            retry.value = { getEbookCoursesList(slug, jsonObject) }
        }
    }

    /**
     * Same flow as getEbookTabsList. The result goes to handleMockTestWithMultipleQuizResponse.
     */
    fun getMockTestWithMultipleQuiz(slug: String, jsonObject: JsonObject) {
        showLoader.value = true
        if (isValidNetwork()) {
            launch {
                val data = withContext(Dispatchers.IO) { getMockTestWithMultipleQuizResponse(slug, jsonObject) }
                withContext(Dispatchers.Main) { handleMockTestWithMultipleQuizResponse(data) }
            }
        } else {
            networkCallStatusLiveData.postValue(NetworkCallStatus.FAILED)
            showLoader.value = false
            retry.value = { getMockTestWithMultipleQuiz(slug, jsonObject) }
        }
    }

    /**
     * Sends only the reel id. The main-thread block is empty, so this method publishes nothing
     * from the result and does not hide the loader it showed.
     */
    fun reels(id: Int) {
        showLoader.value = true
        if (isValidNetwork()) {
            val jsonObject = JsonObject()
            jsonObject.addProperty("reel_id", id)
            launch {
                val result = withContext(Dispatchers.IO) {
                    likeDislikeReelsCall(this@LandingViewModel, jsonObject)
                }
                withContext(Dispatchers.Main) {
                }
            }
        } else {
            networkCallStatusLiveData.postValue(NetworkCallStatus.FAILED)
            showLoader.value = false
            retry.value = { reels(id) }
        }
    }

    /**
     * The list is sent as its toString text, not as a JSON array. For example, a list of "a" and
     * "b" becomes the string "[a, b]" under reel_info. The main-thread block is empty, so the
     * loader shown here is not hidden by this method.
     */
    fun reelWatched(reel: ArrayList<String>) {
        showLoader.value = true
        if (isValidNetwork()) {
            val jsonObject = JsonObject()
            jsonObject.addProperty("reel_info", reel.toString())
            launch {
                val result = withContext(Dispatchers.IO) {
                    reelWatchedResponse(jsonObject)
                }
                withContext(Dispatchers.Main) {
                }
            }
        } else {
            networkCallStatusLiveData.postValue(NetworkCallStatus.FAILED)
            showLoader.value = false
            retry.value = { reelWatched(reel) }
        }
    }


    /**
     * The reel id is passed straight to the fetch helper without a JSON body. Both helpers receive
     * this view model.
     */
    fun reelsData(id: Int) {
        showLoader.value = true
        if (isValidNetwork()) {
            launch {
                val result = withContext(Dispatchers.IO) {
                    reelsDataFetch(this@LandingViewModel, id)
                }
                withContext(Dispatchers.Main) { reelsDataSuccess(this@LandingViewModel, result) }
            }
        } else {
            networkCallStatusLiveData.postValue(NetworkCallStatus.FAILED)
            showLoader.value = false
            retry.value = { reelsData(id) }
        }
    }

    /**
     * Fetches only once: if subjects already holds a value, it returns before showing the loader.
     * A later refresh needs subjects to be cleared first.
     */
    fun getLabSubjects() {
        if (subjects.value != null)
            return
        showLoader.value = true
        val jsonObject = JsonObject()
        jsonObject.addProperty("language_slugs", ApiClient.mUserService.languageSlug)
        if (isValidNetwork()) {
            launch {
                val result = withContext(Dispatchers.IO) {
                    fetchLabSubjects(jsonObject)
                }
                withContext(Dispatchers.Main) { handleLabSubjectsResponse(result) }
            }
        } else {
            networkCallStatusLiveData.postValue(NetworkCallStatus.FAILED)
            showLoader.value = false
            retry.value = { getLabSubjects() }
        }
    }

    /**
     * Offline, the loader is hidden and retry is set; status is left as it was.
     */
    fun getGiftData(popUpage: String) {
        // popUpage.toInt() runs before the connectivity check, so a non-numeric value such as "8y"
        // throws NumberFormatException whether or not the device is online. The body nests a
        // params object inside the top-level fields. For example, "8" gives {environment:
        // production, type: decisionTable, isTest: false, params: {age: 8, board: <language slug>,
        // class: <stream slug>}}.
        showLoader.value = true
        val jsonObject = JsonObject()
        val jsonObject1 = JsonObject()
        jsonObject.addProperty("environment", "production")
        jsonObject.addProperty("type", "decisionTable")
        jsonObject.addProperty("isTest", false)
        jsonObject1.addProperty("age", popUpage.toInt())
        jsonObject1.addProperty("board", ApiClient.mUserService.languageSlug)
        jsonObject1.addProperty("class", ApiClient.mUserService.streamSlug)
        jsonObject.add("params", jsonObject1)
        if (isValidNetwork()) {
            launch {
                val result = withContext(Dispatchers.IO) {
                    fetchGiftData(jsonObject)
                }
                withContext(Dispatchers.Main) { handleGiftDataResult(result) }
            }
        } else {
            showLoader.value = false
            retry.value = { getGiftData(popUpage) }
        }
    }

    /**
     * Does nothing when dao is null.
     */
    fun storeStoryData(data: TeacherStory) {
        dao?.teacherStoryDao()?.setStoryViewedData(data)
    }

    /**
     * No loader is shown here, but a Success result hides it. Any other result leaves the loader
     * state as it was. Offline, only a retry is stored: no FAILED status is posted.
     */
    fun watchedStory(userId: Int, storyId: Int) {
        val jsonObject = JsonObject()
        jsonObject.addProperty("story_id", storyId)
        jsonObject.addProperty("user_id", userId)
        if (isValidNetwork()) {
            launch {
                val result = withContext(Dispatchers.IO) {
                    watchedStoryCall(this@LandingViewModel, jsonObject)
                }
                withContext(Dispatchers.Main) {
                    if (result is UseCaseResult.Success) {
                        showLoader.setValue(false)
                    }

                }
            }
        } else {
            retry.value = { watchedStory(userId, storyId) }
        }
    }
}
