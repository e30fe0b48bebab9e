/*
 * Collects a group name, description and optional icon in a bottom sheet, then asks the view model
 * to create a chat group with the member ids passed in the arguments. The sheet opens fully
 * expanded at a height chosen by the caller and cannot be dragged closed. The continue button
 * validates both text fields, sends the create request and logs an analytics event. When the view
 * model later emits a non-null result, the sheet dismisses itself and hands that result to an
 * activity-scoped view model. Tapping the image asks for camera permission, launches
 * CameraActivity and uses the returned file path as the icon.
 */
package com.garrirex.chat.groupDetails

import android.app.Activity.RESULT_OK
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.garrirex.R
import com.garrirex._user.UserService
import com.garrirex.analytics.Analytics
import com.garrirex.camera.CameraActivity
import com.garrirex.chat.UserViewModel
import com.garrirex.databinding.FragmentCreateChatGroupBottomDialogBinding
import com.garrirex.util.PermissionHelper
import com.garrirex.util.Utils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CreateChatGroupBottomDialog() : Hilt_CreateChatGroupBottomDialog(),
    PermissionHelper.PermissionCallback {

    /**
     * Values go into the arguments bundle rather than fields, because the framework recreates
     * fragments through the no-argument constructor and restores only the arguments.
     */
    constructor(height: Int, selectedMembersList: ArrayList<Int>) : this() {
        arguments = bundleOf("height" to height, "selectedMembersList" to selectedMembersList)
    }

    /**
     * Both values are read from the bundle on every access: requireArguments throws if no
     * arguments were set, and the !! throws if the member list key is missing.
     */
    val height get() = requireArguments().getInt("height")
    private val selectedMembersList get() = requireArguments().getIntegerArrayList("selectedMembersList")!!

    /**
     * Inflated without a parent on first use, which is the setContentView call in setupDialog.
     */
    private val binding by lazy {
        FragmentCreateChatGroupBottomDialogBinding.inflate(LayoutInflater.from(context))
    }
    private lateinit var dialog: Dialog
    private val viewModel: UserViewModel by viewModels()
    /**
     * Stays empty until the camera returns a path, so a group created without picking a picture is
     * sent an empty icon.
     */
    private var groupIcon: String = ""

    /**
     * Setting maxHeight and peekHeight to the same value and forcing STATE_EXPANDED removes the
     * collapsed stage: for example, height 1200 gives a sheet that opens at 1200 pixels and stays
     * there.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        dialog = BottomSheetDialog(requireContext(), theme)
        dialog.apply {
            setOnShowListener {
                (it as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet)?.also { view ->
                    BottomSheetBehavior.from(view).also { behaviour ->
                        behaviour.maxHeight = height
                        behaviour.peekHeight = height
                        behaviour.state = BottomSheetBehavior.STATE_EXPANDED
                        behaviour.isDraggable = false // scroll or swiping to close is disabled
                    }
                }
                it.findViewById<View>(R.id.design_bottom_sheet)?.setBackgroundResource(R.drawable.rounded_top_corners)
            }
            window?.attributes?.windowAnimations = R.style.DialogAnimation
            // Resizes the window when the keyboard opens, so the text fields and the continue
            // button stay reachable.
            window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
        return dialog
    }

    private val userService by lazy { UserService() }
    /**
     * Created lazily because activity is null until the fragment is attached; the cast fails if
     * the host is not an AppCompatActivity.
     */
    private val permissionHelper by lazy {
        PermissionHelper.getInstance(activity as AppCompatActivity, this)
    }

    /**
     * The observer is registered here before any click handler exists, so a create result cannot
     * arrive unobserved.
     */
    override fun setupDialog(dialog: Dialog, style: Int) {
        dialog.setContentView(binding.root)
        observers()
        configAddTextChanges()
        binding.icCrossSheet.setOnClickListener {
            dismiss()
        }
        binding.btnContinue.setOnClickListener {
            // The 40 ms vibration runs on every tap, even when validation then fails.
            activity?.let { Utils.vibrate(it, 40L) }
            if (validation()) {
                val groupName = binding.groupNameTv.text.toString().trim()
                val groupDesc = binding.groupDescriptionTv.text.toString().trim()
                // The member list is copied before it is handed over, so later changes to the
                // list in the arguments do not reach the request.
                viewModel.createChatGroup(
                    groupName,
                    groupDesc,
                    groupIcon,
                    userService.userId,
                    ArrayList(selectedMembersList)
                )
                // Logged as soon as the request is sent, not when creation succeeds.
                Analytics().groupChatMemberAdded(
                    "NEW_GROUP_CREATED",
                    selectedMembersList.size,
                    groupName,
                    groupDesc,
                    groupIcon
                )
            }
        }

        // Both the image and the edit icon start the same permission flow, which continues in
        // permissionGranted.
        binding.groupImg.setOnClickListener {
            permissionHelper.getCameraPermission()
        }
        binding.imgEdit.setOnClickListener {
            permissionHelper.getCameraPermission()
        }
    }

    private fun configAddTextChanges() {
        binding.groupNameTv.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Typing clears a field's error, but emptying the field returns early and shows no
                // error until validation runs again.
                if (s.isNullOrEmpty()) return
                binding.groupNameLayout.error = null
                binding.groupNameLayout.isErrorEnabled = false
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        binding.groupDescriptionTv.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.isNullOrEmpty()) return
                binding.groupDescriptionLayout.error = null
                binding.groupDescriptionLayout.isErrorEnabled = false
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
    }

    /**
     * The checks stop at the first failure, so when both fields are blank only the name error is
     * shown. Because of trim, text made only of spaces counts as empty.
     */
    private fun validation(): Boolean {
        if (binding.groupNameTv.text.toString().trim().isEmpty()) {
            binding.groupNameLayout.isErrorEnabled = true
            binding.groupNameLayout.error = "Please enter group name"
            return false
        }
        if (binding.groupDescriptionTv.text.toString().trim().isEmpty()) {
            binding.groupDescriptionLayout.isErrorEnabled = true
            binding.groupDescriptionLayout.error = "Please enter group description"
            return false
        }
        return true
    }

    /**
     * Scoped to the activity, so the host activity and its other fragments see the same instance.
     */
    private val userGroupShareViewModel by activityViewModels<UserGroupShareViewModel>()

    private fun observers() {
        // Null emissions are ignored; only a real result closes the sheet and is forwarded.
        viewModel.createGroupDataLiveData.observe(this) {
            if (it != null) {
                dialog.dismiss()
                userGroupShareViewModel.createChatGroupMutableLiveData.value = it
            }
        }
    }

    /**
     * Registered as a field initializer, since the result API must be registered before the
     * fragment is created.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if ((result.resultCode == RESULT_OK)) {
                val data = result.data
                if (data != null) {
                    val imgf = data.getStringExtra("img_file")
                    if (imgf != null) {
                        try {
                            groupIcon = imgf
                            Glide.with(this)
                                .load(groupIcon)
                                .apply(RequestOptions().circleCrop())
                                .placeholder(R.drawable.profile_place_holder)
                                .into(binding.groupImg)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }

    /**
     * The chosen image comes back through resultLauncher above.
     */
    override fun permissionGranted() {
        val intent = Intent(activity, CameraActivity::class.java)
        intent.putExtra("from", "group_dp")
        resultLauncher.launch(intent)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes the user's answer on to the helper, which reports through this fragment's
        // PermissionCallback methods.
        permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * A refusal does nothing: no message is shown and the icon is unchanged.
     */
    override fun permissionRefused(value: String) {}
}
