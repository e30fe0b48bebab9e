/*
 * Loads survey questions for a user, submits answers and ends a survey. Each call runs the
 * repository on the IO dispatcher, then switches back to the main thread to update LiveData. Every
 * public method first checks isValidNetwork. When offline, it posts a FAILED network status and
 * stores a retry lambda that repeats the same call with the same arguments. Fetched questions and
 * the theme colour go to surveyData and themeColor, while submit and end results are passed to
 * apiSuccess.
 */
package com.garrirex.survey

import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.garrirex.base.BaseViewModel
import com.garrirex.base.UseCaseResult
import com.garrirex.model.NetworkCallStatus
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SurveyViewModel @Inject constructor(
    private val repository: SurveyRepository,
) : BaseViewModel() {

    val surveyData: MutableLiveData<ArrayList<SurveyQuestion>> = MutableLiveData()
    val themeColor: MutableLiveData<ThemeColor> = MutableLiveData()
    var nextQuestion = MutableLiveData<Boolean>()

    fun getSurveyData(userId: Int, user: String) {
        when {
            isValidNetwork() -> {
                // The loader is raised before the coroutine starts and lowered on the main thread
                // once the repository returns, whatever the result.
                showLoader.value = true
                launch {
                    val result = withContext(Dispatchers.IO) {
                        repository.getSurveyQuestions(userId, user)
                    }
                    withContext(Dispatchers.Main) {
                        showLoader.value = false
                        when (result) {
                            is UseCaseResult.Success -> {
                                // Questions are published only for code 200 with a non-null,
                                // non-empty list; for example, code 200 with an empty list leaves
                                // surveyData and themeColor unchanged and sets no error.
                                if (result.data.code == 200) {
                                    result.data.data?.let {
                                        if (it.isNotEmpty()){
                                            surveyData.value = it
                                            // Within this method, the theme colour is set only
                                            // alongside a question list.
                                            result.data.theme_color?.let { themeColor.value = it }
                                        }
                                    }
                                }
                            }

                            is UseCaseResult.Exception -> {
                                // A repository failure reaches observers only as the exception's
                                // message.
                                errorMessage.value = result.exception.message
                            }
                        }
                    }
                }
            }

            else -> {
                networkCallStatusLiveData.postValue(NetworkCallStatus.FAILED)
                // Lowering the loader here keeps it from staying visible when the call is skipped
                // offline.
                showLoader.value = false
                // The retry closure captures userId and user, so calling it repeats this request,
                // network check included.
                retry.value = {
                    getSurveyData(userId, user)
                }
            }
        }
    }

    fun submitSurveyQuestion(jsonObject: JsonObject) {
        when {
            isValidNetwork() -> {
                launch {
                    val result = withContext(Dispatchers.IO) {
                        repository.submitSurveyQuestion(jsonObject)
                    }
                    withContext(Dispatchers.Main) {
                        // Unlike getSurveyData, submission shows no loader.
                        apiSuccess(result)
                    }
                }
            }
            else -> {
                networkCallStatusLiveData.postValue(NetworkCallStatus.FAILED)
                // Retrying resubmits the same JsonObject instance.
                retry.value = {
                    submitSurveyQuestion(jsonObject)
                }
            }
        }
    }

    fun surveyEnd(userId: Int) {
        when {
            isValidNetwork() -> {
                launch {
                    val result = withContext(Dispatchers.IO) {
                        repository.surveyEnd(userId)
                    }
                    withContext(Dispatchers.Main) {
                        apiSuccess(result)
                    }
                }
            }
            else -> {
                networkCallStatusLiveData.postValue(NetworkCallStatus.FAILED)
                // Retrying ends the survey for the same userId.
                retry.value = {
                    surveyEnd(userId)
                }
            }
        }
    }
}
