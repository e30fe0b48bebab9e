/*
 * Fetches live-class details and requests a free live class through the injected repository,
 * turning each response into LiveData updates for an observing screen. Each public call raises the
 * loader, runs the repository call on the IO dispatcher, then switches to Main to check the
 * response code and set the matching field before hiding the loader. With no network, it posts a
 * FAILED status and stores a retry closure that repeats the same call with the same arguments. The
 * Boolean flags start false and are only ever set to true here.
 */
package com.garrirex.coursedetail.singleliveclassprofile

import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.garrirex.base.BaseViewModel
import com.garrirex.base.UseCaseResult
import com.garrirex.model.NetworkCallStatus
import com.garrirex.model.coursedetail.CourseDetailModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LiveClassViewModel @Inject constructor(private val repository: LiveClassRepository): BaseViewModel() {

    /**
     * Set only when a response has code 200 and non-null data; otherwise it stays empty.
     */
    var mLiveClassDetailData:MutableLiveData<CourseDetailModel> = MutableLiveData()

    var loginAgain:MutableLiveData<Boolean> = MutableLiveData(false)
    var internetConnection:MutableLiveData<Boolean> = MutableLiveData(false)
    var freeLiveClassResponse:MutableLiveData<Boolean> = MutableLiveData(false)
    var code250:MutableLiveData<Boolean> = MutableLiveData(false)
    var revertAnimation:MutableLiveData<Boolean> = MutableLiveData(false)
    var revertError:MutableLiveData<String> = MutableLiveData()
    fun getLiveCourseNewDetails(slug:String,jsonObject: JsonObject){

        showLoader.value = true

        if(isValidNetwork()){
            launch{
                val response = withContext(Dispatchers.IO){
                    repository.getLiveCourseNewDetails(slug=slug, jsonObject = jsonObject)
                }

                // LiveData.value may only be set on the main thread, so the switch comes before
                // any field is updated.
                withContext(Dispatchers.Main){
                    when(response){
                        is UseCaseResult.Success->{
                            val successData = response.data.data
                            successData?.let{
                                // Both conditions are required, so a 200 with null data publishes
                                // nothing.
                                if(response.data.code == 200){
                                    mLiveClassDetailData.value = it
                                }
                            }

                            // Code 204 sets loginAgain and 500 sets internetConnection. Any other
                            // code, such as 404, changes nothing but the loader.
                            if(response.data.code == 204){
                                loginAgain.value = true
                            }
                            if(response.data.code == 500){
                                internetConnection.value = true
                            }
                        }
                        is UseCaseResult.Exception->{
                            errorMessage.value = response.exception.message
                        }
                    }
                    showLoader.value =false
                }

            }
        }else{
            networkCallStatusLiveData.postValue(NetworkCallStatus.FAILED)
            // The closure captures slug and jsonObject, so a later retry sends this exact request
            // again.
            retry.value ={getLiveCourseNewDetails(slug,jsonObject)}
        }

    }

    //free lc
    fun getFreeLiveClass(slug:String,jsonObject: JsonObject){

        showLoader.value = true

        if(isValidNetwork()){
            launch{
                val response = withContext(Dispatchers.IO){
                    repository.getFreeLiveClass(slug=slug, jsonObject = jsonObject)
                }

                withContext(Dispatchers.Main){
                    when(response){
                        is UseCaseResult.Success->{
                            val successData = response.data.data
                            successData?.let{
                                if(response.data.code == 200){
                                    freeLiveClassResponse.value = true
                                }
                            }

                            // This check is separate from the 200 branch. A 200 with data sets
                            // freeLiveClassResponse and then, not being 250, also sets revertError
                            // and revertAnimation. Only 250 skips them.
                            if(response.data.code == 250){
                                code250.value = true
                            }else{
                                revertError.value = response.data.message
                                revertAnimation.value = true
                            }
                        }
                        is UseCaseResult.Exception->{
                            // An exception carries no response code, so only its message is
                            // published, and the loader is still hidden below.
                            errorMessage.value = response.exception.message
                        }
                    }
                    showLoader.value =false
                }

            }
        }else{
            networkCallStatusLiveData.postValue(NetworkCallStatus.FAILED)
            retry.value ={getFreeLiveClass(slug,jsonObject)}
        }

    }

}
