/*
 * Fetches coupons from the repository on the IO dispatcher, then on the main dispatcher publishes
 * either the list and message or a failure status through LiveData. With no network it posts
 * failure, hides the loader and stores a retry callback.
 */
package com.garrirex.subscribe.fragment

import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.garrirex.base.BaseViewModel
import com.garrirex.base.UseCaseResult
import com.garrirex.model.NetworkCallStatus
import com.garrirex.network.ApiClient
import com.garrirex.subscribe.SubscribeRepository
import com.garrirex.subscribe.model.Coupon
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CouponViewModel @Inject constructor(private val subscribeRepository: SubscribeRepository):BaseViewModel() {

    /**
     * Holds the coupons from the last response that passed the payload and code check.
     */
    val couponList = MutableLiveData<ArrayList<Coupon>>()
    /**
     * Starts empty and takes the response message only when a response passes that check.
     */
    var noCoupenmsg: MutableLiveData<String> = MutableLiveData("")

    fun getCoupons(){
        if (isValidNetwork()) {
            showLoader.value = true
            val jsonObject = JsonObject()
            jsonObject.addProperty("language_slugs", ApiClient.mUserService.languageSlug)
            launch {
                val result = withContext(Dispatchers.IO) {
                    subscribeRepository.getCoupons()
                }

                withContext(Dispatchers.Main) {
                    when (result) {
                        is UseCaseResult.Success ->{
                            // A non-null payload and code 200 are both needed; otherwise only the
                            // failure status is posted and the list is left as it was.
                            if (result.data.data != null && result.data.code ==200) {
                                showLoader.value = false
                                couponList.postValue(result.data.data!!.coupons)
                                noCoupenmsg.value=result.data?.message
                            } else
                                networkCallStatusLiveData.postValue(NetworkCallStatus.FAILED)
                        }
                        is UseCaseResult.Exception -> {
                            errorMessage.value = result.exception.message
                        }
                    }
                    // Runs after either branch, so it receives failed results as well as
                    // successful ones.
                    apiSuccess(result)
                }
            }
        }

        else {
            networkCallStatusLiveData.postValue(NetworkCallStatus.FAILED)
            showLoader.value = false
            // Calling the stored lambda re-runs the whole method, including the network check.
            retry.value = {
                getCoupons()
            }
        }
    }
}
