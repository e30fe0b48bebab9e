/*
 * Applies an MCQ submission result to the view model: a 200 reply posts the whole response to
 * submitPollResponse, and an exception sets errorMessage and is logged.
 */
package com.garrirex.agora.network

import com.garrirex.base.UseCaseResult

import timber.log.Timber

internal fun handleSubmitMcqResult(
    vm: LiveClassStatusViewModel,
    result: UseCaseResult<LiveClassStatusResponse>,
) {
    when (result) {
        is UseCaseResult.Success -> {
            // Any other code is ignored.
            if (result.data.code == 200) {
                vm.submitPollResponse.postValue(result.data)
            }
        }

        is UseCaseResult.Exception -> {
            vm.errorMessage.value = result.exception.message
            result.exception.printStackTrace()
            Timber.e("Exception  ${result.exception.message}")
        }
    }
}
