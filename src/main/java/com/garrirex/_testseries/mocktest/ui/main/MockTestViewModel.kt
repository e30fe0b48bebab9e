/*
 * Holds the state of one mock test attempt, loads its questions from the server and submits the
 * answers. getQuestions fills mQuizData, and the counting and submit methods read it with non-null
 * assertions, so they must run only after it has loaded. mTestSlug identifies the test in both
 * requests, so it must be set first. Network outcomes reach observers through the LiveData fields
 * rather than return values.
 */
package com.garrirex._testseries.mocktest.ui.main

import android.app.Activity
import android.content.Intent

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.JsonObject
import com.garrirex.MyApplication
import com.garrirex._database.AppDatabase
import com.garrirex._testseries.mocktest.viewreport.MockTestReportActivity
import com.garrirex.model.quiz.MockTestModelData
import com.garrirex.model.quiz.MockTestResponse
import com.garrirex.model.quiz.QuizQuestions
import com.garrirex.model.startTestDetails.TestResponse
import com.garrirex.network.ApiClient
import com.garrirex.network.ApiHelper
import com.garrirex.util.Utils

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MockTestViewModel : ViewModel() {

    var mQuizQuestions = MutableLiveData<List<QuizQuestions>>()
    var mCurrentQuestionPosition = 0
    var mMockTestId = 0
    var mQuizData = MutableLiveData<MockTestModelData>()
    var mOpenNextQuestion = MutableLiveData<Boolean>()
    var mQuizQuestionsDrawerSelected = MutableLiveData<Int>()
    var mQuizVisited = MutableLiveData<Boolean>()
    var mRemainingTime = MutableLiveData<String>()
    var mSubmitNetworkError = MutableLiveData<Boolean>()
    var mResumeTimer = MutableLiveData<Boolean>()
    var mIsDrawerOpen = MutableLiveData<Boolean>()
    /**
     * Set to true after a successful submit that shows results, or when loading questions returns
     * body code 305.
     */
    var mViewResultActivity = MutableLiveData<Boolean>()
    var mTestSlug: String? = null


    /**
     * Walks every question in every section and counts the attempted ones against the rest. It
     * returns the requested count padded to two digits, so 7 becomes "07" and 12 stays "12". It
     * throws if the data has not loaded or any attempted flag is null.
     */
    fun getAttemptedQuestion(isAttempted: Boolean): String {
        var attemptedQuestionCount = 0
        var unAttemptedQuestionCount = 0
        for (i in mQuizData.value!!.sections!!.indices) {
            for(j in mQuizData.value!!.sections!![i].questions!!.indices) {
                if (mQuizData.value!!.sections!![i].questions!![j].attempted!!) {
                    attemptedQuestionCount += 1
                } else {
                    unAttemptedQuestionCount +=1
                }
            }
        }

        return if (isAttempted) {
            if (attemptedQuestionCount < 10) {
                "0$attemptedQuestionCount"
            } else attemptedQuestionCount.toString()
        } else
            if (unAttemptedQuestionCount < 10) {
            "0$unAttemptedQuestionCount"
        } else unAttemptedQuestionCount.toString()

    }

    /**
     * Counts bookmarked questions across all sections and pads the count the same way, so 3 gives
     * "03".
     */
    fun getBookmarked(): String {
        var count = 0
        for (i in mQuizData.value!!.sections!!.indices) {
            for (j in mQuizData.value!!.sections!![i].questions!!.indices) {
                if (mQuizData.value!!.sections!![i].questions!![j].isBookmarked!!) {
                    ++count
                }
            }
        }
        return if (count < 10) {
            "0$count"
        } else count.toString()
    }

    /**
     * Requests the questions for mTestSlug and sends the user's language slug in the JSON body.
     * Each outcome other than loading the data closes the given activity.
     */
    fun getQuestions(activity: Activity) {
        val mAPIInterface = ApiClient.getCheckInterface()
        val jsonObject = JsonObject()
        jsonObject.addProperty("language_slugs",ApiClient.mUserService.languageSlug)
        ApiHelper.enqueueWithRetry(mAPIInterface.getMockTestQuestions(mTestSlug,jsonObject), object : Callback<MockTestResponse>{
            override fun onResponse(call: Call<MockTestResponse>, response: Response<MockTestResponse>) {
                if(response.body() != null && response.code() == 200) {

                    // Needs both HTTP status 200 and a body code of 200 with data before the test
                    // is shown.
                    if(response?.body()!!.code == 200 && response.body()?.data != null) {
                        mQuizData.postValue(response.body()?.data!!)
                    } else if(response?.body()!!.code == 305) {
                        // For body code 305, opens the report screen for the same slug and closes
                        // this screen.
                        val mIntent = Intent(activity, MockTestReportActivity::class.java)
                        mIntent.putExtra("slug",mTestSlug )
                        mIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                        activity.startActivity(mIntent)
                        activity.finish()
                        mViewResultActivity.postValue(true)
                    } else {
                        // Any other body code shows the server's message and closes the screen.
                        Utils.showToast(response?.body()!!.message)
                        activity.finish()
                    }
                }else {
                    Utils.showToast("Error")
                    activity.finish()
                }
            }

            // On a transport failure the screen closes without a message.
            override fun onFailure(call: Call<MockTestResponse>, t: Throwable) {
                t.printStackTrace()
                activity.finish()
            }
        })

    }

    /**
     * Sends the remaining time and one property per question, keyed "question_" plus its id and
     * valued with its answer; question_id 42 with answer "B" gives "question_42": "B". The backUp
     * flag is added only when it is true.
     */
    fun submitQuiz(isShowResult: Boolean = true,isBackUp: Boolean = false) {
        val jsonObject = JsonObject()
        jsonObject.addProperty("time_left", mRemainingTime?.value)
        if(isBackUp)
        jsonObject.addProperty("backUp", isBackUp)
        for (i in mQuizData.value?.sections!!.indices) {
            for(j in mQuizData.value?.sections!![i].questions!!.indices) {
                jsonObject.addProperty("question_" + mQuizData.value?.sections!![i].questions?.get(j)?.question_id, mQuizData.value?.sections!![i].questions?.get(j)?.answer)
            }
        }
        val mAPIInterface = ApiClient.getCheckInterface()
        jsonObject.addProperty("language_slugs", ApiClient.mUserService.languageSlug)
        ApiHelper.enqueueWithRetry(mAPIInterface.submitTest(mTestSlug,jsonObject), object: Callback<TestResponse> {
            override fun onResponse(call: Call<TestResponse>, response: Response<TestResponse>) {
                // A null body is treated as a failed submission and signals an error.
                if(response.body() != null) {
                    if(response.body()!!.code == 200) {
                        if(isShowResult) {
                            // Deletes the locally stored data for this test only when results are
                            // to be shown. A successful submit without results leaves that data in
                            // place and signals nothing.
                            AppDatabase.getInstance(MyApplication.getInstance()!!)!!.mockTestDao()!!.removeMocktestData(mTestSlug!!)
                            mViewResultActivity.postValue(true)
                        }
                    } else {
                        // A non-200 body code shows the HTTP status message, not the body's
                        // message, and then flags an error.
                        Utils.showToast(response.message())
                        mSubmitNetworkError.value = true
                    }
                } else {
                    mSubmitNetworkError.value = true
                }
            }

            override fun onFailure(call: Call<TestResponse>, t: Throwable) {
                t.printStackTrace()
                // A transport failure flags the same error as a rejected submission, so observers
                // cannot tell the two apart.
                mSubmitNetworkError.value = true
            }

        })
    }

}
