package com.garrirex.landingsubscribe

import com.garrirex.base.UseCaseResult
import com.garrirex.landingsubscribe.ui.downloads.PaidPdfsCourse
import com.garrirex.model.GenericResponse

import java.util.ArrayList

/**
 * Hides the loader first, then passes the result on to apiSuccess.
 */
fun LandingViewModel.getPaidPdfsUpdate(getPaidPdfsResponse: UseCaseResult<GenericResponse<ArrayList<PaidPdfsCourse>>>) {
   showLoader.value=false
    apiSuccess(getPaidPdfsResponse)
}
