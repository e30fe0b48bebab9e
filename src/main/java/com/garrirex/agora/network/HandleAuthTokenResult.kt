/*
 * Applies a token request's result to the view model: success publishes the token, and an
 * exception publishes its message and logs it.
 */
package com.garrirex.agora.network

import com.garrirex.agora.message.model.AuthToken
import com.garrirex.base.UseCaseResult
import timber.log.Timber

internal fun LiveClassStatusViewModel.handleAuthTokenResult(result: UseCaseResult<AuthToken>) {
    if (result is UseCaseResult.Success) {
        // Posts the token's nested data field, not the AuthToken wrapper itself.
        authToken.postValue(result.data.data)
    } else if (result is UseCaseResult.Exception) {
        errorMessage.value = result.exception.message
        result.exception.printStackTrace()
        Timber.e("Exception  ${Unit}")
    }
}
