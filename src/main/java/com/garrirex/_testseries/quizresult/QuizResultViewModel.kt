/*
 * Fetches a quiz result for the slug in mTestSlug, showing the loader first; the repository call
 * runs on the IO dispatcher and its result goes to apiSuccess on the main thread.
 */
package com.garrirex._testseries.quizresult

import androidx.lifecycle.MutableLiveData
import com.garrirex._testseries.TestSeriesRepository
import com.garrirex._testseries.quizresult.model.QuizResultModel
import com.garrirex.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class QuizResultViewModel @Inject constructor(private val testSeriesRepository: TestSeriesRepository) : BaseViewModel() {

    var mTestSlug:String?=null
    var quizResultModel = MutableLiveData<QuizResultModel>()
    var url = MutableLiveData<String>()

    fun getQuizResult(){
        showLoader.value= true
        if (isValidNetwork()) {
            launch {
                var result = withContext(Dispatchers.IO) {
                    // mTestSlug must be assigned before getQuizResult is called, because the !!
                    // throws when it is null.
                    testSeriesRepository.getResult(mTestSlug!!)
                }
                withContext(Dispatchers.Main) {
                    apiSuccess(result)
                }
            }
        }else{
            // Without network, a lambda that calls getQuizResult again is posted to retry, so the
            // same request can be repeated later.
            retry.value = {
                getQuizResult()
            }
        }
    }

}
