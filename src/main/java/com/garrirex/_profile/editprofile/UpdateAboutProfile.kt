/*
 * Shows a fixed-height bottom sheet for editing a free-text "about" value and writes the result
 * into a LiveData on the activity-scoped ProfileViewModelNew. Height and starting text travel in
 * the arguments bundle, so the no-arg constructor can rebuild the fragment after recreation.
 * onCreateDialog only sizes and styles the sheet when it is shown. setupDialog fills the field,
 * focuses it and wires the close and continue buttons.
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
import com.garrirex.databinding.UpdateUserAboutBottomSheetLayoutBinding
import com.garrirex.util.Utils
import com.garrirex.util.toEditable
import javax.inject.Inject

class UpdateAboutProfile() : BottomSheetDialogFragment() {
    constructor(height: Int, value: String?) : this() {
        arguments = bundleOf("height" to height, "value" to value)
    }

    /**
     * Read from the arguments on every access. requireArguments throws if no bundle was set, and a
     * missing key gives 0.
     */
    val height get() = requireArguments().getInt("height")
    /**
     * Null when the caller passed no starting text.
     */
    val value get() = requireArguments().getString("value")

    @Inject
    lateinit var userService: UserService

    private val binding by lazy {
        UpdateUserAboutBottomSheetLayoutBinding.inflate(LayoutInflater.from(context))
    }
    /**
     * Scoped to the activity, so a value written here is seen by every other observer of the same
     * activity's view model.
     */
    private val profileViewModel:ProfileViewModelNew by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = BottomSheetDialog(requireContext(), theme)
        // The design_bottom_sheet view exists only once the dialog is shown, so sizing is deferred
        // to this listener.
        bottomSheetDialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val bottomSheet =
                bottomSheetDialog.findViewById<View?>(R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                val behavior = BottomSheetBehavior.from(bottomSheet)
                // With height 800, the sheet opens fully expanded at exactly 800 px and cannot be
                // dragged down or taller.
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


    /**
     * The observer only receives values once the fragment is started, so a value already held by
     * the LiveData is applied after the passed-in text and replaces it.
     */
    override fun setupDialog(dialog: Dialog, style: Int) {
        dialog.setContentView(binding.root)
        setUserAbout()
        value?.let { binding.userAboutTv.text = it.toEditable() }
        // Runs after the text is filled so the cursor lands after the initial text.
        focusOnTextField()

        binding.icCrossSheet.setOnClickListener {
            activity?.let { Utils.hideKeyboard(it) }
            dismiss()
        }

        binding.btnContinue.setOnClickListener {
            // Trimmed before publishing, e.g. "  hi " becomes "hi". The observer in setUserAbout
            // also receives this value before dismissal.
            profileViewModel.updateAboutMutableLiveData.value = binding.userAboutTv.text.toString().trim()
            dismiss()
        }
    }

    private fun setUserAbout() {
        // Bound to this fragment's lifecycle, so the observer is removed when the fragment is
        // destroyed.
        profileViewModel.updateAboutMutableLiveData.observe(this) {
            binding.userAboutTv.text = it.toEditable()
        }
    }

    private fun focusOnTextField() {
        binding.userAboutTv.requestFocus()
        // Places the cursor at the end, e.g. index 3 for "abc". The non-null assertion throws if
        // the field has no text object.
        binding.userAboutTv.setSelection(binding.userAboutTv.text!!.length)
        val imm: InputMethodManager? =
            context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm?.showSoftInput(binding.userAboutTv, InputMethodManager.SHOW_IMPLICIT)

    }

}
