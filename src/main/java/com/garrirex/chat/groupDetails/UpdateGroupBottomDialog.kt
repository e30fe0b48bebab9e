/*
 * Shows a fixed-height bottom sheet where the user edits a group's name and description, prefilled
 * from arguments read in onCreate. setupDialog attaches the binding, fills the fields, starts
 * observing the update result and wires the text watchers and buttons. The continue button
 * validates both fields and asks UserViewModel to update the details for the channel. When that
 * LiveData reports success, the trimmed values go back through a fragment result and the
 * activity-scoped UserGroupShareViewModel, and the sheet closes.
 */
package com.garrirex.chat.groupDetails

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.garrirex.R
import com.garrirex._user.UserService
import com.garrirex.analytics.Analytics
import com.garrirex.chat.UserViewModel
import com.garrirex.databinding.FragmentUpdateGroupDetailsBinding
import com.garrirex.util.Utils
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class UpdateGroupBottomDialog() : Hilt_UpdateGroupBottomDialog() {
    /**
     * Putting height in arguments rather than a field lets the value survive recreation, when the
     * framework rebuilds the fragment through the no-argument constructor.
     */
    constructor(height: Int) : this() {
        arguments = bundleOf("height" to height)
    }

    /**
     * requireArguments throws if the fragment has no arguments at all, and getInt gives 0 when the
     * bundle lacks a "height" key.
     */
    val height get() = requireArguments().getInt("height")
    /**
     * Assigned in onCreateDialog; observerData later dismisses through this reference, so it must
     * not be read before the dialog is created.
     */
    private lateinit var dialog: Dialog
    private var channelName: String = ""
    private val userViewModel: UserViewModel by viewModels()
    private val userService by lazy { UserService() }
    /**
     * Inflated without a parent on first access, which happens in setupDialog; the same view is
     * then reused for the fragment's lifetime.
     */
    private val binding by lazy { FragmentUpdateGroupDetailsBinding.inflate(LayoutInflater.from(context)) }
    private var groupName: String = ""
    private var groupDescription: String = ""
    private val userGroupShareViewModel: UserGroupShareViewModel by activityViewModels()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        dialog = BottomSheetDialog(requireContext(), theme)


        (dialog as BottomSheetDialog).setOnShowListener { dialog ->
            val bottomSheetDialog = dialog as BottomSheetDialog
            // design_bottom_sheet is the Material container that BottomSheetDialog wraps around
            // the content view.
            val sheetInternal =
                bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
            if (sheetInternal != null) {
                val behavior = BottomSheetBehavior.from(sheetInternal)
                // Max and peek height both equal height, and with the sheet expanded and not
                // draggable it opens and stays at exactly that size.
                behavior.maxHeight = height
                behavior.peekHeight = height
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.isDraggable = false
            }

            sheetInternal?.setBackgroundResource(R.drawable.rounded_top_corners)

        }
        dialog.window?.attributes?.windowAnimations = R.style.DialogAnimation

        // Resizing the window for the keyboard keeps the two input fields visible while typing.
        dialog.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )

        return dialog
    }

    private fun configAddTextChanges() {
        binding.groupNameTv.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // nothing to do here
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Clearing a field returns early, so an error already shown stays until the user
                // types a character.
                if (s == null || s.isEmpty()) {
                    return
                }
                binding.groupNameLayout.error = null
                binding.groupNameTv.requestFocus()

                binding.groupNameLayout.isErrorEnabled = false
            }

            override fun afterTextChanged(s: Editable?) {
                // nothing to do here
            }
        })
        binding.groupDescriptionTv.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // nothing to do here
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s == null || s.isEmpty()) {
                    return
                }
                binding.groupDescriptionLayout.error = null
                binding.groupDescriptionTv.requestFocus()

                binding.groupDescriptionLayout.isErrorEnabled = false
            }

            override fun afterTextChanged(s: Editable?) {
                // nothing to do here
            }
        })

    }

    /**
     * DialogFragment calls this after onCreateDialog. setData runs before configAddTextChanges, so
     * filling the fields never fires the watchers.
     */
    override fun setupDialog(dialog: Dialog, style: Int) {
        dialog.setContentView(binding.root)
        setData()
        observerData()
        configAddTextChanges()

        binding.icCrossSheet.setOnClickListener {
            activity?.let { activity -> Utils.hideKeyboard(activity) }

            dismiss()
        }
        binding.btnContinue.setOnClickListener {
            // On failure isValidState has already set the field error, so the click just stops
            // here.
            if (!isValidState())
                return@setOnClickListener
            Timber.e("GroupName >>>> ${binding.groupNameTv.text.toString().trim()}")
            Timber.e("GroupDesc >>>> ${binding.groupDescriptionTv.text.toString().trim()}")
            // The result arrives later through updateGroupDetailsLiveData, observed in
            // observerData; nothing is dismissed here.
            userViewModel.updateGroupDetails(
                userService.userId,
                channelName,
                binding.groupNameTv.text.toString().trim(),
                binding.groupDescriptionTv.text.toString().trim()
            )
            // Logged on every valid click, whether or not the update later succeeds.
            Analytics().groupMessageOptionClicked(
                "EDIT_GROUP",
                ""
            )
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These keys match the ones observerData writes into the fragment result, so the parent
        // can reuse the returned bundle as arguments for the next edit.
        arguments?.also {
            it.getString("channelName")?.let { name ->
                this.channelName = name
            }
            it.getString("UserGroupFragment_Group_Name")?.let { groupName ->
                this.groupName = groupName
            }
            it.getString("UserGroupFragment_Group_Description")?.let { description ->
                this.groupDescription = description
            }
        }
    }

    private fun setData() {
        binding.groupNameTv.setText(groupName)
        binding.groupDescriptionTv.setText(groupDescription)
    }

    private fun observerData() {
        // Observed with the fragment as owner; a false value does nothing, so the sheet stays open
        // for another try.
        userViewModel.updateGroupDetailsLiveData.observe(this) { isUpdate: Boolean ->
            if (isUpdate) {
                activity?.let { activity -> Utils.hideKeyboard(activity) }
                parentFragmentManager.setFragmentResult(
                    Update_Group_Sheet_Data,
                    Bundle().apply {
                        this.putString(
                            "UserGroupFragment_Group_Name",
                            binding.groupNameTv.text.toString().trim()
                        )
                        this.putString(
                            "UserGroupFragment_Group_Description",
                            binding.groupDescriptionTv.text.toString().trim()
                        )
                    }
                )
                // Reads the fields again rather than the values sent to the view model, so edits
                // made after the click would be what gets shared; the third element is always an
                // empty string.
                userGroupShareViewModel.updateGroupInfoMutableLiveDat.value = Triple(
                    binding.groupNameTv.text.toString().trim(),
                    binding.groupDescriptionTv.text.toString().trim(),
                    ""
                )
                dialog.dismiss()
            }
        }

    }


    /**
     * Checks stop at the first failure, so with both fields blank only the name error appears
     * until a name is entered.
     */
    private fun isValidState(): Boolean {

        if (binding.groupNameTv.text.toString().trim().isEmpty()) {
            binding.groupNameLayout.error = "Please enter group name"
            binding.groupNameLayout.isErrorEnabled = true
            return false
        }
        if (binding.groupDescriptionTv.text.toString().trim().isEmpty()) {
            binding.groupDescriptionLayout.error = "Please enter group description"
            binding.groupDescriptionLayout.isErrorEnabled = true
            return false

        }
        return true

    }

    companion object {
        /**
         * Request key for setFragmentResult; a parent listener must register under this same
         * string to receive the edited values.
         */
        const val Update_Group_Sheet_Data = "UpdateGroupBottomDialog"

    }


}
