/*
 * Loads lab subjects, lab classes, other subjects and one lecture detail through the repository
 * and publishes each result to its own LiveData, and drives two countdown timers for the upcoming
 * and current live class. Each fetch shows the loader, checks the network, runs the repository
 * call on the IO dispatcher and handles the result on Main. It publishes data only when the
 * response code is 200 and the payload is non-null. When offline, a fetch stores itself in retry.
 * getLabScreenDetails reads the classSlug and courseSlug LiveData, so both need values first.
 * onCleared cancels both timers.
 */
package com.garrirex.labs

import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.garrirex.base.BaseViewModel
import com.garrirex.base.UseCaseResult
import com.garrirex.labs.data.LabClassModel
import com.garrirex.labs.data.LabClassesData
import com.garrirex.labs.data.LabsData
import com.garrirex.labs.data.OtherSubjectsModel
import com.garrirex.model.NetworkCallStatus
import com.garrirex.model.livecoursesdetail.LiveCourseLectureDetail
import com.garrirex.network.ApiClient
import com.garrirex.util.Utils
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LabsViewModel @Inject constructor(private val labRepository: LabsRepository) : BaseViewModel() {

    /**
     * Each timer is kept so that restarting it cancels the previous instance and onCleared can
     * stop it.
     */
    private var currentLiveClassTimer: CountDownTimer? = null
    private var upcomingLiveClassTimer: CountDownTimer? = null

    val otherSubject = MutableLiveData<OtherSubjectsModel>()
    val labsSubject = MutableLiveData<LabsData>()
    var classSlug = MutableLiveData<String>()
    var courseSlug = MutableLiveData<String>()
    var labCourseLectureDetail = MutableLiveData<LiveCourseLectureDetail>()
    val otherSubjectsData = MutableLiveData<LabClassesData>()
    val labClassesData = MutableLiveData<Pair<String,LabClassesData>>()
    val labClassMutableLiveData = MutableLiveData<LabClassModel>()
    val upcomingTimeData = MutableLiveData<Long>()
    val currentClassTimerData = MutableLiveData<Pair<String, String>>()

    fun getLabsSubject() {
        showLoader.value = true
        if (isValidNetwork()) {
            launch {
                val result = withContext(Dispatchers.IO) {
                    labRepository.getLabsSubjects()
                }
                withContext(Dispatchers.Main) {
                    when (result) {
                        is UseCaseResult.Success -> {
                            val responseData = result.data
                            val data = responseData.data
                            // A Success with another code or a null payload changes nothing and
                            // sets no error, but the loader is still cleared below.
                            if (responseData.code == 200 && data != null) {
                                labsSubject.value = data
                            }
                        }
                        is UseCaseResult.Exception -> {
                            errorMessage.value = result.exception.message
                        }
                    }
                    showLoader.value = false
                }
            }
        } else {
            // Holds a reference to this method so the same request can be rerun later.
            retry.value = ::getLabsSubject
        }
    }

    fun getLabClasses(classSlug:String) {
        showLoader.value = true
        if (isValidNetwork()) {
            launch {
                val result = withContext(Dispatchers.IO) {
                    labRepository.getLabClasses(classSlug)
                }
                withContext(Dispatchers.Main) {
                    when (result) {
                        is UseCaseResult.Success -> {
                            val responseData = result.data
                            val data = responseData.data
                            if (responseData.code == 200 && data != null) {
                                // The slug travels with the data so observers can tell which class
                                // a response belongs to.
                                labClassesData.value = Pair(classSlug,data)
                            }
                        }
                        is UseCaseResult.Exception -> {
                            errorMessage.value = result.exception.message
                        }
                    }
                    showLoader.value = false
                }
            }
        } else {
            // The local function captures classSlug, so the stored no-argument reference
            // re-requests the same slug.
            fun retryLabClasses() = getLabClasses(classSlug)
            retry.value = ::retryLabClasses
        }
    }

    fun getOtherSubjects(classSlug:String) {
        showLoader.value = true
        if (isValidNetwork()) {
            launch {
                val result = withContext(Dispatchers.IO) {
                    // Calls the same repository method as getLabClasses, but the result goes to
                    // otherSubjectsData without the slug.
                    labRepository.getLabClasses(classSlug)
                }
                withContext(Dispatchers.Main) {
                    when (result) {
                        is UseCaseResult.Success -> {
                            val responseData = result.data
                            val data = responseData.data
                            if (responseData.code == 200 && data != null) {
                                otherSubjectsData.value = data
                            }
                        }
                        is UseCaseResult.Exception -> {
                            errorMessage.value = result.exception.message
                        }
                    }
                    showLoader.value = false
                }
            }
        } else {
            fun retryOtherSubjects() = getOtherSubjects(classSlug)
            retry.value = ::retryOtherSubjects
        }
    }

    fun getLabScreenDetails() {
        // Acts as a cache: once a detail has been stored, later calls return without a request.
        if (labCourseLectureDetail.value != null) {
            return
        }

        var data = JsonObject();
        data.addProperty("class_slug", classSlug.value)
        data.addProperty("language_slugs", ApiClient.mUserService.languageSlug)

        if (isValidNetwork()) {
            // Here the loader is shown only after the network check passes.
            showLoader.value = true
            launch {
                val response = withContext(Dispatchers.IO) {
                    // Throws if courseSlug has no value, so it must be set before this method
                    // runs.
                    labRepository.getLabCourseClassDetail(courseSlug.value!!,data)
                }
                withContext(Dispatchers.Main) {
                    when (response) {
                        is UseCaseResult.Success -> {
                            val responseData = response.data
                            val data = responseData.data
                            if (responseData.code == 200 && data != null) {
                                labCourseLectureDetail.value = data
                            }
                        }
                        is UseCaseResult.Exception -> {
                            errorMessage.value = response.exception.message
                        }
                    }
                    showLoader.value = false
                }
            }
        } else {
            // Besides storing retry, the offline path also reports a failed call status.
            networkCallStatusLiveData.postValue(NetworkCallStatus.FAILED)
            retry.value = ::getLabScreenDetails
        }
    }

    fun startUpcomingTimer(millis: Long) {
        upcomingLiveClassTimer?.cancel()
        // Ticks roughly every 1000 ms with the remaining millis. onFinish publishes 0 so observers
        // see the countdown end. With 5000 ms, values run about 5000, 4000 and so on, then 0.
        upcomingLiveClassTimer = object : CountDownTimer(millis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                upcomingTimeData.value = millisUntilFinished
            }

            override fun onFinish() {
                upcomingTimeData.value = 0
            }

        }.start()
    }

    /**
     * Publishes a (passed, remaining) pair of formatted strings about once a second. onFinish sets
     * nothing, so the last pair stays visible. startTimeInMillis is the time the class has already
     * run (ongoing_class_timer, or 0 when the upcoming countdown ends).
     */
    fun startCurrentClassTimer(startTimeInMillis: Long) {
        // countdown length is the start time plus one hour (3600000 ms)
        currentLiveClassTimer?.cancel()
        // Captured once, so each tick can measure the real time elapsed since this timer started.
        val timerStart = System.currentTimeMillis()
        currentLiveClassTimer = object : CountDownTimer(startTimeInMillis + 3600000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Each tick works from the wall clock against the time this timer started rather
                // than from millisUntilFinished.
                val timePassed = startTimeInMillis + System.currentTimeMillis() - timerStart
                // For example, starting with 600000 ms already run and 30 s later: timePassed is
                // 630000 and remainingTime is 2970000. After the hour mark, remainingTime goes
                // negative before the countdown finishes.
                val remainingTime = 3600000 - timePassed
                val remainingTimeFormat = Utils.formatMilliseconds(remainingTime)
                val passedTime = Utils.formatMilliseconds(timePassed)
                currentClassTimerData.value = Pair(passedTime, remainingTimeFormat)
            }

            override fun onFinish() {
            }
        }.start()
    }

    override fun onCleared() {
        // Stops both timers so no tick writes LiveData after the ViewModel is cleared.
        upcomingLiveClassTimer?.cancel()
        currentLiveClassTimer?.cancel()
        super.onCleared()
    }
}
