/*
 * Applies a class status result: a 200 response with a model publishes the model and its doubts
 * section flag, and an exception publishes the error message.
 */
package com.garrirex.agora.network

import com.garrirex.base.UseCaseResult
import timber.log.Timber

internal fun LiveClassStatusViewModel.handleLiveClassStatusResult(result: UseCaseResult<LiveClassStatusResponse>) {
    if (result is UseCaseResult.Success) {
        val model = result.data.liveClassStatusModel
        if (result.data.code == 200 && model != null) {
            mLiveClassStatus.postValue(model)
            // This is set at once, while the model is posted for later, so observers may see this
            // flag first.
            doubtSection.value = model.show_doubts_section
        }
    } else if (result is UseCaseResult.Exception) {
        errorMessage.value = result.exception.message
        result.exception.printStackTrace()
        Timber.e("Exception  ${Unit}")
    }
}
