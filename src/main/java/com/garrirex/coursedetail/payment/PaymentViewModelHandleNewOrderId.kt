/*
 * Applies a new-order result to view state: hides the loader, shows an exception's message as the
 * error, and on code 200 posts the order into subscriptionOder, the LiveData
 * handleSubscriptionOder also fills.
 */
package com.garrirex.coursedetail.payment

import androidx.lifecycle.MutableLiveData

import com.garrirex.base.UseCaseResult
import com.garrirex.model.GenericResponse
import com.garrirex.subscribe.model.OrderData

fun PaymentViewModel.handleNewOrderId(result:UseCaseResult<GenericResponse<OrderData>>){
    showLoader.value=false
    when(result){
        is UseCaseResult.Exception->{
            errorMessage.value= result.exception.message
        }
        is UseCaseResult.Success->{
            // Any other code only hides the loader; no error message is set, so observers see
            // nothing.
            if(result.data.code==200){
                (subscriptionOder as MutableLiveData<GenericResponse<OrderData>>).value = result.data
                showLoader.value=false
            }else{
                showLoader.value=false
            }
        }
    }
}
