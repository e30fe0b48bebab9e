/*
 * Supplies a new BackPopupBottomSheet, built with the label "Home", on each invocation.
 */
package com.garrirex.landingsubscribe

import com.garrirex.subscribe.payment.BackPopupBottomSheet

internal object BottomSheetFragmentProvider : () -> BackPopupBottomSheet {
    override fun invoke(): BackPopupBottomSheet =
        BackPopupBottomSheet("Home")
}
