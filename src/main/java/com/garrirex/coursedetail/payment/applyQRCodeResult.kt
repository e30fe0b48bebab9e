/*
 * Shows the loader, then hands the QR code result to apiSuccess; this handler never hides the
 * loader again.
 */
package com.garrirex.coursedetail.payment

import com.garrirex.base.UseCaseResult
import com.garrirex.model.Data
import com.garrirex.model.GenericResponse

internal fun PaymentViewModel.applyQRCodeResult(result: UseCaseResult<GenericResponse<Data>>) {
    showLoader.value = true
    apiSuccess(result)
}
