/*
 * Fills the sheet in setupDialog: the layout is inflated lazily on first access, the number field
 * is prefilled from the injected UserService, and the cross icon dismisses the sheet.
 */
package com.garrirex._profile.editprofile

import android.app.Dialog
import android.view.LayoutInflater
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garrirex._user.UserService
import com.garrirex.databinding.UpdateMobileNumberBottomSheetLayoutBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Bottom sheet that shows the stored mobile number.
 */
@AndroidEntryPoint
class UpdateMobileNumberBottomSheet : BottomSheetDialogFragment() {

    @Inject
    lateinit var userService: UserService

    /**
     * Lazy, so inflation waits until setupDialog, when the fragment has a context.
     */
    private val binding by lazy {
        UpdateMobileNumberBottomSheetLayoutBinding.inflate(LayoutInflater.from(context))
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        dialog.setContentView(binding.root)
        binding.etMobileNo.setText(userService.mobile)
        binding.icCrossSheet.setOnClickListener { dismiss() }
    }
}
