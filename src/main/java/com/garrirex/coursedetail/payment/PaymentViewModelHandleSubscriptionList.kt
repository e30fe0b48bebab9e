/*
 * Applies a subscription-list result to view state: hides the loader, shows an exception's message
 * as the error, and publishes the data only when its code is 200.
 */
package com.garrirex.coursedetail.payment

import androidx.lifecycle.MutableLiveData

import com.garrirex.base.UseCaseResult
import com.garrirex.model.GenericResponse
import com.garrirex.subscribe.model.SubscribeData

fun PaymentViewModel.handleSubscriptionList(result:UseCaseResult<GenericResponse<SubscribeData>>){
    showLoader.value=false
    when(result){
        is UseCaseResult.Exception->{
            errorMessage.value= result.exception.message
        }
        is UseCaseResult.Success->{
            if(result.data.code==200){
                (subscriptionList as MutableLiveData<GenericResponse<SubscribeData>>).value = result.data
                showLoader.value=false
            }else{
                showLoader.value=false
            }
        }
    }
}
