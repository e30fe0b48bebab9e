/*
 * Turns a live-doubts request result into view-model state: a successful response goes to
 * doubtsData, and an exception goes to errorMessage and the log.
 */
package com.garrirex.agora.network

import com.garrirex.base.UseCaseResult
import com.garrirex.model.GenericResponse
import com.garrirex.model.livecoursesdetail.Comments

import timber.log.Timber

internal fun handleSendLiveDoubtsResult(
    vm: LiveClassStatusViewModel,
    result: UseCaseResult<GenericResponse<ArrayList<Comments>>>,
) {
    when (result) {
        is UseCaseResult.Success -> {
            // A successful reply whose code is not 200 changes no state and sets no error.
            if (result.data.code == 200) {
                vm.doubtsData.value = result.data
            }
        }

        is UseCaseResult.Exception -> {
            vm.errorMessage.value = result.exception.message
            result.exception.printStackTrace()
            Timber.e("Exception  ${result.exception.message}")
        }
    }
}
