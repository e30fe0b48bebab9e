/*
 * Applies a subscription-order result to view state: hides the loader, shows an exception's
 * message as the error, and publishes the order only on code 200.
 */
package com.garrirex.coursedetail.payment

import androidx.lifecycle.MutableLiveData

import com.garrirex.base.UseCaseResult
import com.garrirex.model.GenericResponse
import com.garrirex.subscribe.model.OrderData

fun PaymentViewModel.handleSubscriptionOder(result:UseCaseResult<GenericResponse<OrderData>>){
    showLoader.value=false
    when(result){
        is UseCaseResult.Exception->{
            errorMessage.value= result.exception.message
        }
        is UseCaseResult.Success->{
            // A non-200 code leaves subscriptionOder untouched and reports no error; only the
            // loader is hidden.
            if(result.data.code==200){
                (subscriptionOder as MutableLiveData<GenericResponse<OrderData>>).value = result.data
                showLoader.value=false
            }else{
                showLoader.value=false
            }
        }
    }
}
