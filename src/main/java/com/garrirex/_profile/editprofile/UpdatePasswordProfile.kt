/*
 * Shows a fixed-height bottom sheet where the user types a new password and publishes it through
 * the activity-scoped ProfileViewModelNew. Only the sheet height is passed in the arguments
 * bundle; the field is filled from whatever the shared password LiveData holds. Sizing happens in
 * the show listener set up by onCreateDialog. setupDialog connects the field to the LiveData,
 * focuses it, and accepts input only when it passes a minimum length check.
 */
package com.garrirex._profile.editprofile

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garrirex.R
import com.garrirex._profile.ProfileViewModelNew
import com.garrirex._user.UserService
import com.garrirex.databinding.UpdateUserPasswordBottomSheetBinding
import com.garrirex.util.Utils
import com.garrirex.util.toEditable
import javax.inject.Inject

class UpdatePasswordProfile() : BottomSheetDialogFragment() {
    constructor(height: Int) : this() {
        arguments = bundleOf("height" to height)
    }

    /**
     * Read from the arguments on every access. It is 0 if the key is absent and throws if no
     * bundle was set.
     */
    val height get() = requireArguments().getInt("height")

    @Inject
    lateinit var userService: UserService

    private val binding by lazy {
        UpdateUserPasswordBottomSheetBinding.inflate(LayoutInflater.from(context))
    }

    private val profileViewModel:ProfileViewModelNew by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = BottomSheetDialog(requireContext(), theme)
        // Runs on show because the sheet view cannot be found before then. It pins peek and max
        // height to the same value and disables dragging.
        bottomSheetDialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val bottomSheet =
                bottomSheetDialog.findViewById<View?>(R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                val behavior = BottomSheetBehavior.from(bottomSheet)
                behavior.maxHeight = height
                behavior.peekHeight = height
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.isDraggable = false
            }
            bottomSheet?.setBackgroundResource(R.drawable.rounded_top_corners)

        }
        bottomSheetDialog.window?.attributes?.windowAnimations = R.style.DialogAnimation

        // Set softInputMode to SOFT_INPUT_ADJUST_RESIZE
        bottomSheetDialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        return bottomSheetDialog
    }


    override fun setupDialog(dialog: Dialog, style: Int) {
        dialog.setContentView(binding.root)
        // Fills the field from the shared LiveData once the fragment is started.
        setUserAbout()
        focusOnTextField()

        binding.icCrossSheet.setOnClickListener {
            activity?.let { Utils.hideKeyboard(it) }
            dismiss()
        }

        binding.btnContinue.setOnClickListener {
            // The length is measured before trimming. "  abc  " has length 7 and passes, yet "abc"
            // is what gets stored.
            if(binding.userPasswordTv.text.toString().length < 6)
                // Too short: a toast is shown and the sheet stays open so the user can keep
                // typing.
                Utils.showToast(getString(R.string.password))
            else {
                // Every observer of this activity's view model receives the new password,
                // including the observer below, before the sheet closes.
                profileViewModel.updatePasswordMutableLiveData.value =
                    binding.userPasswordTv.text.toString().trim()
                dismiss()
            }
        }
    }

    private fun setUserAbout() {
        profileViewModel.updatePasswordMutableLiveData.observe(this) {
            binding.userPasswordTv.text = it.toEditable()
        }
    }

    private fun focusOnTextField() {
        binding.userPasswordTv.requestFocus()
        // Moves the cursor to the end of any prefilled text. It throws if the field's text is
        // null.
        binding.userPasswordTv.setSelection(binding.userPasswordTv.text!!.length)
        val imm: InputMethodManager? =
            context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm?.showSoftInput(binding.userPasswordTv, InputMethodManager.SHOW_IMPLICIT)

    }

}
