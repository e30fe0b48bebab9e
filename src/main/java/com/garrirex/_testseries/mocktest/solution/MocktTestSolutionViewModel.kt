/*
 * Fetches the worked solutions of one mock test and publishes them through mQuizData for
 * observers. mTestSlug must be set before getQuestions is called, because it selects which test is
 * requested. Every unsuccessful outcome, whether an HTTP error, a bad body code or a network
 * failure, ends by finishing the passed activity.
 */
package com.garrirex._testseries.mocktest.solution

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.JsonObject
import com.garrirex.model.quiz.MockTestModelData
import com.garrirex.model.quiz.MockTestResponse
import com.garrirex.model.quiz.QuizQuestions
import com.garrirex.network.ApiClient
import com.garrirex.network.ApiHelper
import com.garrirex.util.Utils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MocktTestSolutionViewModel() : ViewModel() {

    var mQuizQuestions = MutableLiveData<List<QuizQuestions>>()
    var mQuizData = MutableLiveData<MockTestModelData>()
    var mCurrentQuestionPosition = 0
    var mOpenNextQuestion = MutableLiveData<Boolean>()
    /**
     * Passed straight to getMockTestSolutions; if it is still null, the request is built with
     * null.
     */
    var mTestSlug: String? = null
    var mMockTestId: Int? = null


    fun getQuestions(activity: Activity) {
        val apiInterface = ApiClient.getCheckInterface()
        val requestBody = JsonObject()
        // The request body carries only the user's language slugs, taken from
        // ApiClient.mUserService.
        requestBody.addProperty("language_slugs", ApiClient.mUserService.languageSlug)
        val apiCall = apiInterface.getMockTestSolutions(mTestSlug, requestBody)
        ApiHelper.enqueueWithRetry(
            apiCall,
            object : Callback<MockTestResponse> {
                override fun onResponse(
                    call: Call<MockTestResponse>,
                    response: Response<MockTestResponse>,
                ) {

                    // Success needs a body, HTTP 200 and a body code of 200 with non-null data;
                    // for example, HTTP 200 with body code 404 toasts "404 Error" and closes the
                    // screen.
                    if (response.body() != null) {
                        if (response.code() == 200) {
                            if (response.body()!!.code == 200 && response.body()?.data != null) {
                                // postValue is used so the update is accepted even if the callback
                                // runs off the main thread.
                                mQuizData.postValue(response.body()!!.data)
                            } else {
                                Utils.showToast("${response.body()?.code} Error")
                                activity.finish()
                            }
                        } else {
                            Utils.showToast("Error")
                            activity.finish()
                        }
                    } else {
                        Utils.showToast("Error")
                        activity.finish()
                    }
                }

                // A transport failure closes the screen without a toast, unlike the error branches
                // above.
                override fun onFailure(call: Call<MockTestResponse>, t: Throwable) {
                    t.printStackTrace()
                    activity.finish()
                }
            }
        )
    }
}
