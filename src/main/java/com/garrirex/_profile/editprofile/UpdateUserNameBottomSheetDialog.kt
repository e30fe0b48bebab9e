/*
 * Uses a view model shared with the host activity. setupDialog prefills the field from
 * updateNameMutableLiveData, and continue writes the edited text back to it, so observers of that
 * LiveData receive the new name.
 */
package com.garrirex._profile.editprofile

import android.app.Dialog
import android.view.LayoutInflater
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garrirex._user.UserService
import com.garrirex.databinding.UpdateUserNameBottomSheetLayoutBinding
import com.garrirex.util.toEditable
import javax.inject.Inject

/**
 * Bottom sheet for editing the name; the trimmed text goes to the shared view model on continue.
 */
class UpdateUserNameBottomSheetDialog : BottomSheetDialogFragment() {

    @Inject
    lateinit var userService: UserService

    private val binding by lazy {
        UpdateUserNameBottomSheetLayoutBinding.inflate(LayoutInflater.from(context))
    }
    /**
     * activityViewModels scopes the view model to the host activity, so the sheet and the activity
     * share one instance.
     */
    private val updateProfileSharedViewModel: UpdateProfileSharedViewModel by activityViewModels()

    override fun setupDialog(dialog: Dialog, style: Int) {
        dialog.setContentView(binding.root)
        // A null value leaves the field as inflated.
        updateProfileSharedViewModel.updateNameMutableLiveData.value?.let { binding.userNameTv.text = it.toEditable() }
        binding.icCrossSheet.setOnClickListener { dismiss() }
        binding.btnContinue.setOnClickListener {
            // Trimming drops surrounding spaces, so "  abc  " is stored as "abc", and an entry of
            // only spaces becomes an empty string.
            updateProfileSharedViewModel.updateNameMutableLiveData.value = binding.userNameTv.text.toString().trim()
            dismiss()
        }
    }
}
