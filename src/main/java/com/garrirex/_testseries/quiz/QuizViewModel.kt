/*
 * Backs a quiz screen by loading a test's questions, counting their states for display, and
 * submitting the answers. mTestSlug must be set before getQuestions or submitQuiz, because both
 * force it non-null. getQuestions fills mQuizQuestions and mQuizData, and the counting methods and
 * submitQuiz read mQuizQuestions.value afterwards. Each network call runs on the IO dispatcher,
 * and its result is applied on Main through LiveData the view observes.
 */
package com.garrirex._testseries.quiz

import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.garrirex._testseries.TestSeriesRepository
import com.garrirex.base.BaseViewModel
import com.garrirex.base.UseCaseResult
import com.garrirex.model.bundleList.BundleResponse
import com.garrirex.model.quiz.QuizModelData
import com.garrirex.model.quiz.QuizQuestions
import com.garrirex.network.ApiClient
import com.garrirex.util.Utils
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class QuizViewModel @Inject constructor(
    internal val testSeriesRepository: TestSeriesRepository
) : BaseViewModel() {

    var mBannerData: BundleResponse.QuizBannerData? = null
    var mQuizQuestions = MutableLiveData<List<QuizQuestions>>()
    var mQuizData = MutableLiveData<QuizModelData>()
    var mTestSlug: String? = null
    var mOpenNextQuestion = MutableLiveData<Boolean>()
    var mRemainingTime = MutableLiveData<String>()
    var totalQuizPlayed = MutableLiveData<String>()
    var mSubmitNetworkError = MutableLiveData<Boolean>()
    var mResumeTimer = MutableLiveData<Boolean>()
    var mViewResultActivity = MutableLiveData<Boolean>()
    var url = MutableLiveData<String>()
    var mCurrentQuestionPosition = 0

    fun getQuestions() {
        showLoader.value = true
        if (isValidNetwork()) {
            launch {
                val result = withContext(Dispatchers.IO) { testSeriesRepository.getQuizQuestions(mTestSlug!!) }
                withContext(Dispatchers.Main) {
                    if (result is UseCaseResult.Success) {
                        // Data is posted only when the body carries data and code 200; otherwise
                        // nothing is posted, but apiSuccess still receives the result.
                        if (result.data.data != null && result.data.code == 200) {
                            mQuizQuestions.postValue(result.data.data!!.questions)
                            mQuizData.postValue(result.data.data)
                        }
                    } else if (result is UseCaseResult.Exception) errorMessage.value =
                        result.exception.message
                    apiSuccess(result)
                }
            }

        } else {
            // With no network, no request is made; the lambda is stored so the same load can be
            // re-run.
            retry.value = { getQuestions() }
        }
    }

    /**
     * Needs mQuizQuestions to already hold a list. Counts the questions whose visited flag is
     * false and pads the count to two digits, so 3 gives "03" and 12 gives "12".
     */
    fun getNotVisitedQuestion(): String {
        var notVisited = 0
        val list = mQuizQuestions.value!!
        for (i in list.indices) {
            if (!list[i].visited) {
                notVisited += 1
            }
        }
        return if(notVisited < 10){
            "0${notVisited}"
        }else{
            notVisited.toString()
        }
    }

    fun getAttemptedQuestion(isAttempted : Boolean): String {
        var attemptedCount = 0
        var unattemptedCount = 0
        var list = mQuizQuestions.value
        // A missing list counts as empty, so both counts return "00".
        if(list==null){
            list = ArrayList()
        }
        // Each question is counted exactly once, as attempted or not, so the two counts always sum
        // to the list size.
        for (i in list.indices) {
            if (list.getOrNull(i)?.attempted == true) {
                attemptedCount += 1
            } else {
                unattemptedCount+=1
            }
        }
        return if(isAttempted){
            if(attemptedCount < 10){
                "0${attemptedCount}"
            }else{
                attemptedCount.toString()
            }
        }else{
            if(unattemptedCount < 10){
                "0${unattemptedCount}"
            }else{
                unattemptedCount.toString()
            }
        }
    }

    fun submitQuiz() {
        showLoader.value = true
        val params = JsonObject()
        // Sends the remaining-time string as it currently stands, which is null if the timer never
        // posted a value.
        params.addProperty("time_left", mRemainingTime.value)
        for (i in mQuizQuestions.value!!.indices) {
            // Adds one key per question, such as "question_42" mapped to its answer. A repeated
            // question_id replaces the earlier entry in the JsonObject.
            params.addProperty("question_" + mQuizQuestions.value!![i].question_id, mQuizQuestions.value!![i].answer)

        }
        params.addProperty("language_slugs",ApiClient.mUserService.languageSlug)
        if (isValidNetwork()) {
            launch {
                val result = withContext(Dispatchers.IO) { testSeriesRepository.submitQuiz(params,mTestSlug!!) }
                withContext(Dispatchers.Main) {
                    if (result is UseCaseResult.Success) {
                        // Code 200 signals the view to open results; any other code shows the
                        // server message and raises mSubmitNetworkError.
                        if(result.data.code == 200){
                            Utils.showToast("Test Submitted")
                            mViewResultActivity.value = true
                        }else{
                            Utils.showToast(result.data.message)
                            mSubmitNetworkError.value = true
                        }
                    } else if (result is UseCaseResult.Exception)
                        errorMessage.value = result.exception.message
                    apiSuccess(result)
                }
            }

        } else {
            retry.value = { submitQuiz() }
        }
    }

}
