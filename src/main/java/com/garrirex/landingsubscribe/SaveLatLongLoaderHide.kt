/*
 * Sets the view model's showLoader flag to false, the same flag studyMaterialResult clears.
 */
package com.garrirex.landingsubscribe

fun saveLatLongLoaderHide(viewModel: LandingViewModel) {
    viewModel.showLoader.value = false
}
