/*
 * Passes any send-data result, success or exception, to the view model's apiSuccess without
 * checking the response code.
 */
package com.garrirex.agora.network

import com.garrirex.base.UseCaseResult
import com.garrirex.model.GenericResponse

internal fun handleSendDataToServer(
    vm: LiveClassStatusViewModel,
    result: UseCaseResult<GenericResponse<LiveClassStatusResponse>>,
) {
    vm.apiSuccess(result)
}
