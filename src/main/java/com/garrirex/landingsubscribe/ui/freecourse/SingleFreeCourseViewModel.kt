/*
 * Fetches a free-course bundle off the main thread and publishes it through LiveData, while the
 * loader, failure-status and retry values keep observers informed.
 */
package com.garrirex.landingsubscribe.ui.freecourse

import androidx.lifecycle.MutableLiveData

import com.google.gson.JsonObject
import com.garrirex.base.BaseViewModel
import com.garrirex.model.NetworkCallStatus
import com.garrirex.model.bundleList.BundleResponse

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SingleFreeCourseViewModel @Inject constructor(private val singleFreeCourseRepository: SingleFreeCourseRepository) :
    BaseViewModel() {
    /**
     * Set only for responses whose code is 200, so any failure leaves the previous value in place.
     */
    var freeCourseList : MutableLiveData<BundleResponse> = MutableLiveData()


    fun getFreeVideoList(slug: String,jsonObject: JsonObject){
        // The loader is raised before the connectivity check, so each handled branch below must
        // lower it again.
        showLoader.value = true
      if (isValidNetwork()){
          launch {
              val response = withContext(Dispatchers.IO){singleFreeCourseRepository.getFreeVideoList(slug,jsonObject)}
              // setValue needs the main thread, which is why results are handled here.
              withContext(Dispatchers.Main){
                  if (response != null){
                      showLoader.value = false
                      // A non-null body with any other code, for example 500, is reported as
                      // FAILED.
                      if (response.code == 200){
                          freeCourseList.value = response
                      }else{
                          networkCallStatusLiveData.postValue(NetworkCallStatus.FAILED)

                      }
                  }else{
                      showLoader.value = false
                      networkCallStatusLiveData.postValue(NetworkCallStatus.FAILED)
                  }
              }
          }
      }else{
          networkCallStatusLiveData.postValue(NetworkCallStatus.FAILED)
          showLoader.value = false
          // Captures the same slug and body so an observer can resend the identical request.
          retry.value = { getFreeVideoList(slug,jsonObject) }

      }


    }

}
