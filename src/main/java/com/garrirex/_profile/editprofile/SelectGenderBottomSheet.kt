package com.garrirex._profile.editprofile

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garrirex.R
import com.garrirex._profile.ProfileViewModelNew
import com.garrirex.databinding.SelectGenderBottomSheetLayoutBinding
import com.garrirex.model.Gender

/**
 * height is in pixels and becomes both the maximum and the peek height, so the sheet opens at
 * exactly that size.
 */
class SelectGenderBottomSheet() : BottomSheetDialogFragment() {
    constructor(height: Int) : this() {
        arguments = bundleOf("height" to height)
    }

    val height get() = requireArguments().getInt("height")

    /**
     * Inflated without a parent on first use in setupDialog, when the fragment already has a
     * context.
     */
    private val binding: SelectGenderBottomSheetLayoutBinding by lazy {
        SelectGenderBottomSheetLayoutBinding.inflate(LayoutInflater.from(context))
    }

    private val profileViewModel: ProfileViewModelNew by activityViewModels()

    /**
     * Each label is both the text shown and the value stored as the chosen gender.
     */
    private val genderOptions = listOf(
        Gender("Male"),
        Gender("Female"),
        Gender("Prefer Not Say"),
        Gender("Others")
    )
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Create a bottom sheet dialog
        val bottomSheetDialog = BottomSheetDialog(requireContext(), theme).apply {
            // Set a listener to configure the bottom sheet behavior once it's shown
            setOnShowListener { dialog ->
                val d = dialog as BottomSheetDialog
                // design_bottom_sheet is the Material container around the content; it is looked
                // up in the show listener because it exists by then.
                val bottomSheet = d.findViewById<View>(R.id.design_bottom_sheet)

                // Check to avoid null pointer exceptions
                bottomSheet?.let {
                    // Get the BottomSheetBehavior from the bottom sheet view
                    val behavior = BottomSheetBehavior.from(it)

                    // Set the maximum height of the bottom sheet to the given height
                    behavior.maxHeight = height

                    // Set the peek height to the given height to ensure the sheet expands fully
                    behavior.peekHeight = height

                    // Set the state of the bottom sheet to STATE_EXPANDED so it opens fully
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED

                    // Disable further drag actions by setting draggable to false
                    behavior.isDraggable = false
                }
                // The background goes on the container so its top corners are rounded.
                bottomSheet?.setBackgroundResource(R.drawable.rounded_top_corners)
            }
        }

        bottomSheetDialog.window?.attributes?.windowAnimations = R.style.DialogAnimation
        // Resize mode lets the keyboard shrink the window instead of covering the sheet.
        bottomSheetDialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        return bottomSheetDialog
    }


    /**
     * Content is set directly on the dialog built by onCreateDialog.
     */
    override fun setupDialog(dialog: Dialog, style: Int) {
        // Inflate the layout into the dialog's content view
        dialog.setContentView(binding.root)

        // Set up UI components
        binding.rvGender.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = GenderAdapter(genderOptions) { gender ->
                // Handle gender selection
                onGenderSelected(gender)
            }
        }
    }

    private fun onGenderSelected(gender: Gender) {
        // Set before dismiss so observers of the shared activity view model receive the choice;
        // click callbacks run on the main thread, as setting value requires.
        profileViewModel.selectGenderMutableLiveData.value = gender.gender
        // Dismiss the dialog
        dismiss()
    }
}
