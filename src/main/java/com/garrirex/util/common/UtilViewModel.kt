/*
 * Fetches usage stats and help details through UtilRepository for views to observe. Each request
 * raises showLoader, checks connectivity, runs the repository call on Dispatchers.IO, then
 * switches to Dispatchers.Main to clear the loader and publish results into LiveData fields, some
 * of them inherited from BaseViewModel. When offline, no call is made: a FAILED status is posted
 * and retry gets a lambda that repeats the same request with the same argument.
 */
package com.garrirex.util.common

import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.garrirex.base.BaseViewModel
import com.garrirex.base.UseCaseResult
import com.garrirex.model.GenericResponse
import com.garrirex.model.NetworkCallStatus
import com.garrirex.model.search.StatsData
import com.garrirex.subscribe.model.HelpModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UtilViewModel @Inject constructor(internal val utilRepository: UtilRepository) : BaseViewModel() {
    /**
     * Set only when a Success result carries code 200, so any other code leaves the previous value
     * in place.
     */
    var userStats : MutableLiveData<GenericResponse<ArrayList<StatsData>>> = MutableLiveData()
    var helpDeatils : MutableLiveData<HelpModel> = MutableLiveData()

    fun getStats(days : Int){
        showLoader.value = true
        if(isValidNetwork()){
            launch {
                val result = withContext(Dispatchers.IO) {
                    utilRepository.getStats(days)
                }
                // LiveData.value may only be set on the main thread, so the coroutine switches
                // back before touching showLoader and the result fields.
                withContext(Dispatchers.Main) {
                    showLoader.value = false
                    when (result) {
                        is UseCaseResult.Success -> {
                            if(result.data.code == 200){
                                userStats.value = result.data
                                showLoader.value = false
                            }
                            else{
                                showLoader.value = false
                            }
                        }
                        is UseCaseResult.Exception -> {
                            // Exception results report their message through errorMessage rather
                            // than through a network status.
                            errorMessage.value = result.exception.message
                        }
                        else -> {}
                    }
                }
            }
        }
        else{
            networkCallStatusLiveData.postValue(NetworkCallStatus.FAILED)
            showLoader.value = false
            // Keeps the argument so an observer can rerun the call; for example, getStats(7)
            // stores a lambda that calls getStats(7).
            retry.value = {this.getStats(days)}
        }
    }

    fun getHelpDetails(jsonObject: JsonObject){
        showLoader.value = true
        if(isValidNetwork()){
            launch {
                val response = withContext(Dispatchers.IO) { utilRepository.getHelpDetails(jsonObject) }
                withContext(Dispatchers.Main){
                    // A null response and a non-200 code both end as FAILED; only code 200 reaches
                    // helpDeatils.
                    if (response == null){
                        showLoader.value = false
                        networkCallStatusLiveData.postValue(NetworkCallStatus.FAILED)
                    }
                    if (response != null){
                        showLoader.value = false
                        when(response.code){
                            200 ->
                                helpDeatils.value = response
                            else ->
                                networkCallStatusLiveData.postValue(NetworkCallStatus.FAILED)
                        }
                    }
                }
            }
        }
        else{
            networkCallStatusLiveData.postValue(NetworkCallStatus.FAILED)
            showLoader.value = false
            retry.value = {this.getHelpDetails(jsonObject)}
        }
    }
}
