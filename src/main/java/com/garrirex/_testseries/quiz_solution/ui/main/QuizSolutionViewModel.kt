/*
 * Fetches the quiz solutions for the test named by mTestSlug and publishes them as LiveData for a
 * solution screen. getSolutions turns on the loader and runs the repository call on the IO
 * dispatcher. It then switches to Main and either posts the question list and the full quiz data,
 * or sets errorMessage. Either way it then passes the result to apiSuccess. mTestSlug must be set
 * before the call, or the non-null assertion throws.
 */
package com.garrirex._testseries.quiz_solution.ui.main

import androidx.lifecycle.MutableLiveData
import com.garrirex._testseries.TestSeriesRepository
import com.garrirex.base.BaseViewModel
import com.garrirex.base.UseCaseResult
import com.garrirex.model.quiz.QuizModelData
import com.garrirex.model.quiz.QuizQuestions
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class QuizSolutionViewModel @Inject constructor(private val testSeriesRepository: TestSeriesRepository) :
    BaseViewModel() {
    var mTestSlug: String? = null

    var mCurrentQuestionPosition = 0
    var mQuizQuestions: MutableLiveData<List<QuizQuestions>> = MutableLiveData()
    var mQuizData: MutableLiveData<QuizModelData> = MutableLiveData()
    var mOpenNextQuestion: MutableLiveData<Boolean> = MutableLiveData()

    fun getSolutions() {
        super.showLoader.value = true
        if (isValidNetwork()) {
            launch {
                val result = withContext(Dispatchers.IO) {
                    testSeriesRepository.getQuizSolutions(mTestSlug!!)
                }
                withContext(Dispatchers.Main) {
                    when (result) {
                        is UseCaseResult.Success -> {
                            // A Success result is not enough on its own: the body must carry data
                            // and a code of 200, otherwise the server's message is shown as the
                            // error.
                            if (result.data.data != null && result.data.code == 200) {
                                val quizData = result.data.data!!
                                // postValue hands the values to the main thread later, so
                                // observers see them only after this block has finished.
                                mQuizQuestions.postValue(quizData.questions)
                                mQuizData.postValue(quizData)
                            } else {
                                // Without solution data there is nothing to show: the screen
                                // shown now shows the message and closes
                                super.errorMessage.value = result.data.message
                            }
                        }

                        is UseCaseResult.Exception -> {
                            super.errorMessage.value = result.exception.message
                        }
                    }
                    // Runs for both outcomes, after the LiveData and error updates above.
                    super.apiSuccess(result)
                }
            }
        } else {
            // With no network nothing is requested; the stored lambda repeats the whole call.
            super.retry.value = { this.getSolutions() }
        }
    }
}
