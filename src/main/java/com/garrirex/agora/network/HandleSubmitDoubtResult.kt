/*
 * Applies a submitted-doubt result to the view model: on a 200 reply only the message text is
 * posted, and exceptions are recorded and logged.
 */
package com.garrirex.agora.network

import com.garrirex.base.UseCaseResult

import timber.log.Timber

internal fun handleSubmitDoubtResult(
    vm: LiveClassStatusViewModel,
    result: UseCaseResult<LiveClassStatusResponse>,
) {
    when (result) {
        is UseCaseResult.Success -> {
            // Any other code is dropped without an error.
            if (result.data.code == 200) {
                vm.submitDoubtResponse.postValue(result.data.message)
            }
        }

        is UseCaseResult.Exception -> {
            vm.errorMessage.value = result.exception.message
            result.exception.printStackTrace()
            Timber.e("Exception  ${result.exception.message}")
        }
    }
}
