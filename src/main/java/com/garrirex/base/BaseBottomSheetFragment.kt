/*
 * Gives bottom sheet screens a toast helper that passes a null message on to Utils.showToast as an
 * empty string.
 */
package com.garrirex.base

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garrirex.util.Utils

/**
 * Base of the bottom sheet screens.
 */
abstract class BaseBottomSheetFragment : BottomSheetDialogFragment() {

    fun showToast(message: String?) {
        Utils.showToast(message ?: "")
    }
}
