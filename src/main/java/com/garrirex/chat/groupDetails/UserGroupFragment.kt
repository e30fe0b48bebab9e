/*
 * Shows a group's info screen: header, a paged member list, and member and admin actions.
 * Arguments read in onCreate trigger the first page request on UserViewModel, and setObserver
 * routes each LiveData result into the header, the GroupMembersAdapter list, the loader or a new
 * screen. The adapter's current list is the shared state: pages are appended to it, members added
 * elsewhere arrive through UserGroupShareViewModel and are inserted, and a successful removal
 * clears it and refetches page 1. Multi-select removal keeps selectedMembers and the bottom bar in
 * step, and tapping the loaded photo zooms it into expandedImage.
 */
package com.garrirex.chat.groupDetails

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Point
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.garrirex.R
import com.garrirex._profile.editprofile.BlurBuilder
import com.garrirex._user.UserService
import com.garrirex.analytics.Analytics
import com.garrirex.camera.CameraActivity
import com.garrirex.chat.UserChatActivity
import com.garrirex.chat.UserGroupChatActivity
import com.garrirex.chat.UserViewModel
import com.garrirex.chat.UsersData
import com.garrirex.chat.groupDetails.data.ChatUserData
import com.garrirex.chat.groupDetails.data.Members
import com.garrirex.chat.groupDetails.data.UserBlockedData
import com.garrirex.chat.groupDetails.data.UserGroupDetailsData
import com.garrirex.databinding.FragmentUserGroupBinding
import com.garrirex.util.gone
import com.garrirex.util.hide
import com.garrirex.util.show
import com.garrirex.util.visible
import com.garrirex.util.PermissionHelper
import com.garrirex.util.Utils

import dagger.hilt.android.AndroidEntryPoint

/**
 * Receives member row events from GroupMembersAdapter through GroupMemberInterface, and camera
 * permission results from PermissionHelper through PermissionCallback.
 */
@AndroidEntryPoint
class UserGroupFragment : Hilt_UserGroupFragment(), GroupMembersAdapter.GroupMemberInterface,
    PermissionHelper.PermissionCallback {
    private lateinit var binding: FragmentUserGroupBinding
    /**
     * Holds the running zoom or collapse AnimatorSet so that a new animation can cancel it first.
     * The set's listeners reset it to null when it ends or is cancelled.
     */
    internal var currentAnimator: Animator? = null

    /**
     * True while the multi-select bar for removing members is on screen.
     */
    val isBottomSheetVisible: Boolean
        get() = binding.bottomLayout.visibility == View.VISIBLE

    private val viewModel: UserViewModel by viewModels()
    private val userService by lazy {
        UserService()
    }

    /**
     * Created once per fragment instance and given the current user's id as a string. Its list
     * therefore outlives a destroyed view for as long as the fragment lives.
     */
    private val grpMembersAdapter by lazy {
        GroupMembersAdapter(userService.userId.toString())
    }

    private var channelName = ""
    private var groupName = ""
    private var groupDescription = ""
    private var groupIcon = ""
    private var totalMemberCount = 0
    private var itemPosition = -1

    private val permissionHelper by lazy {
        PermissionHelper.getInstance(
            activity as AppCompatActivity, this
        )
    }

    /**
     * Set in setData. It decides whether the popup menu offers removing members.
     */
    private var isAdmin = false

    /**
     * Starts true, so scrolling requests no page until the pagination LiveData reports that the
     * first load has finished.
     */
    private var isLoading = true
    /**
     * One-based page of members. The scroll listener increments it, and a successful removal
     * resets it to 1.
     */
    private var page = 1
    private val userGroupShareViewModel: UserGroupShareViewModel by activityViewModels()
    /**
     * Maps adapter position to member id for the rows ticked in multi-select mode. The ids become
     * the removal request.
     */
    private val selectedMembers by lazy { HashMap<Int, Int>() }

    /**
     * Taken from the group details and copied into UsersData when a one-to-one chat is opened.
     */
    private var agoraId = ""

    /**
     * The last details object whose members were appended. It is compared by identity so the same
     * object is never appended twice.
     */
    private var lastAppendedDetails: UserGroupDetailsData? = null

    /**
     * Leaves multi-select mode: empties the selection, hides the bottom bar and switches the
     * adapter out of removal mode.
     */
    fun removeMultiSelect() {
        selectedMembers.clear()
        binding.bottomLayout.hide()
        grpMembersAdapter.enableRemoveUser(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each argument is optional. A missing one leaves that field at its empty default.
        arguments?.getString("channelName")?.let {
            channelName = it
        }
        arguments?.getString(GROUP_NAME)?.let {
            groupName = it
        }
        arguments?.getString(GROUP_DESCRIPTION)?.let {
            groupDescription = it
        }
        arguments?.getString(GROUP_ICON)?.let {
            groupIcon = it
        }
        // Requested here rather than in onViewCreated, so the first page is fetched once per
        // fragment instance. The result arrives through groupDetailsLiveData, which setObserver
        // observes.
        viewModel.getGroupDetails(channelName, userService.userId, page)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentUserGroupBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("WrongConstant", "SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Fills the header from the arguments so that it shows something before the server details
        // arrive.
        initAdapter()

        //Set LiveData Observers
        setObserver()

        //GetGroup Update Sheet Data
        getUpdateGroupSheetData()
        //Set the pagination for members list
        setUpRecyclerViewPagination()

        binding.imgBack.setOnClickListener {
            onBackPressed()
        }

        // The edit icon and the photo both ask for camera permission. When it is granted,
        // permissionGranted opens the camera.
        binding.imgEdit.setOnClickListener {
            permissionHelper.getCameraPermission()
        }

        binding.imgGrpPhoto.setOnClickListener {
            permissionHelper.getCameraPermission()
        }

        binding.imgExitGrp.setOnClickListener {
            activity?.let { ctx ->
                Utils.vibrate(ctx, 40L)
                showPopupMenu(ctx, binding.imgExitGrp)
            }
        }

        // A view keeps only one click listener, so this replaces the permission listener set on
        // the photo above. configImageZoom replaces it again with the zoom listener once the icon
        // bitmap loads.
        binding.imgGrpPhoto.setOnClickListener {
            isMotionLayoutEndScene()
        }

        binding.addMembersClk.setOnClickListener {
            (activity as UserGroupChatActivity).let {
                it.openAddMembersScreen()
                Utils.vibrate(it, 40L)
            }
        }

        binding.cancel.setOnClickListener {
            activity?.let { ctx ->
                Utils.vibrate(ctx, 40L)
            }
            // Cancelling does the same work as removeMultiSelect: the selection is cleared, the
            // adapter leaves removal mode and the bar is hidden.
            grpMembersAdapter.enableRemoveUser(false)
            selectedMembers.clear()
            binding.bottomLayout.hide()
        }

        binding.doneBtn.setOnClickListener {
            // An empty selection only shows a toast. Otherwise the confirmation dialog sends the
            // removal.
            activity?.let { ctx ->
                if (selectedMembers.isEmpty()) {
                    Toast.makeText(ctx, "Please select at least one member", Toast.LENGTH_SHORT)
                        .show()
                    return@setOnClickListener
                }

                Utils.vibrate(ctx, 40L)
                showRemoveDialog(ctx)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Resets itemPosition when the view goes away. The fragment's other fields, including the
        // adapter's list, remain for a later view.
        itemPosition = -1
    }

    /**
     * Wires the adapter to this fragment as its listener and fills the header from the arguments.
     * The icon is loaded circle-cropped only when one was passed.
     */
    private fun initAdapter() {
        grpMembersAdapter.initListener(this)
        binding.rvGrpMembers.adapter = grpMembersAdapter

        binding.grpName.text = groupName
        binding.grpDescription.text = groupDescription
        if (!groupIcon.isNullOrEmpty()) {
            Glide.with(this)
                .load(groupIcon)
                .apply(RequestOptions().circleCrop())
                .into(binding.imgGrpPhoto)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setData(grpData: UserGroupDetailsData) {
        // Refreshes the header from the server details on every delivery, including repeats.
        agoraId = grpData.agora_id

        //Analytics
        grpData.total_members?.let {
            // Fires only when the server sent both a member count and an admin id.
            grpData.admin?.let { id ->
                Analytics().groupChatEvents(
                    channelName, "GROUP_CHAT_INFO_SCREEN", it, id, groupName
                )
            }
        }

        binding.imgEdit.isClickable = true
        binding.imgExitGrp.isClickable = true
        // The user is admin only when the response names an admin and that admin equals the
        // signed-in user. A null admin means nobody here counts as admin.
        isAdmin = grpData.admin != null && userService.userId == grpData.admin
        showAddMembersView(grpData.admin != null && userService.userId == grpData.admin)
        // Kotlin turns a null admin into the string "null" here.
        grpMembersAdapter.setAdminKey(grpData.admin.toString())

        // A non-empty icon also sets up tap-to-zoom. configImageZoom loads the icon again as a
        // bitmap and replaces the circle-cropped image with a rounded-corner one.
        if (grpData.group_icon.isNotEmpty()) {
            Glide.with(this)
                .load(grpData.group_icon)
                .apply(RequestOptions().circleCrop())
                .placeholder(R.drawable.profile_place_holder)
                .into(binding.imgGrpPhoto)

            configImageZoom(grpData.group_icon)
        }
        binding.grpName.text = grpData.name
        binding.grpDescription.text = grpData.description

        // A null count keeps the previous total. The label chooses singular or plural from that
        // total: 1 gives "Group · 1 member" and 5 gives "Group · 5 members".
        grpData.total_members?.let {
            totalMemberCount = it
        }
        if (totalMemberCount > 1) {
            binding.grpMembersCount.text = "Group \u00b7 " + grpData.total_members + " members"
        } else {
            binding.grpMembersCount.text = "Group \u00b7 " + grpData.total_members + " member"
        }
    }

    /**
     * Shows the add-members row, with its icon and text, only to the admin.
     */
    private fun showAddMembersView(isAdmin: Boolean) {
        if (isAdmin) {
            binding.addMembersClk.show()
            binding.addUserImg.show()
            binding.addMembersTxt.show()
        } else {
            binding.addMembersClk.hide()
            binding.addUserImg.hide()
            binding.addMembersTxt.hide()
        }
    }

    /**
     * Every observer is tied to viewLifecycleOwner. Each one is removed with the view and added
     * again in the next onViewCreated, where LiveData delivers each latest value again.
     */
    private fun setObserver() {
        //GroupDetails LiveData
        viewModel.groupDetailsLiveData.observe(viewLifecycleOwner) { grpData ->
            grpData ?: return@observe
            // A response with no members is ignored entirely, header included.
            if (grpData.members.isEmpty()) return@observe
            setData(grpData)
            // setData runs on every delivery, but members are appended only for a new object.
            // Without this check, the latest value delivered again after the view is rebuilt would
            // append the same page a second time to the adapter, which outlives the view.
            if (grpData === lastAppendedDetails) return@observe
            lastAppendedDetails = grpData
            // Pages accumulate: each new page is appended to a copy of the current list.
            // ListAdapter ignores a submitted list that is the same instance it already holds.
            val prevList = grpMembersAdapter.currentList.toMutableList()
            prevList.addAll(grpData.members)
            grpMembersAdapter.submitList(prevList)
        }

        viewModel.removeUserLiveData.observe(viewLifecycleOwner) {
            // After a successful removal the list is rebuilt from page 1. The request goes out,
            // the adapter is emptied so fresh pages do not append onto stale rows, and
            // multi-select mode ends.
            if (it) {
                page = 1
                viewModel.getGroupDetails(channelName, userService.userId, page)
                val prevList = grpMembersAdapter.currentList.toMutableList()
                prevList.clear()
                grpMembersAdapter.submitList(prevList)
                removeMultiSelect()
                selectedMembers.clear()
                // Counts the rows now in the adapter rather than the server total.
                updateGroupMembersCount()
            }
        }

        viewModel.exitGroupLiveData.observe(viewLifecycleOwner) {
            if (it) {
                // Leaving the group closes the whole host activity.
                activity?.finish()
            }
        }

        viewModel.showLoader.observe(viewLifecycleOwner) { show ->
            if (show) {
                binding.progressBar.show()
            } else {
                binding.progressBar.hide()
            }
        }

        viewModel.updateGroupImageLiveData.observe(viewLifecycleOwner) {
            // A non-empty value is loaded into the photo. Name, description and image are then
            // handed as a Triple to the activity-scoped UserGroupShareViewModel.
            if (!it.isNullOrEmpty()) {
                Glide.with(this)
                    .load(it)
                    .transform(CenterCrop(), RoundedCorners(10))
                    .into(binding.imgGrpPhoto)

                userGroupShareViewModel.updateGroupInfoMutableLiveDat.value =
                    Triple(binding.grpName.text.toString(), binding.grpDescription.text.toString(), it)
            }
        }

        viewModel.isPagination().observe(viewLifecycleOwner) {
            // The emitted flag becomes isLoading, so false re-enables scroll paging. The footer
            // indicator is hidden on either value.
            isLoading = it
            binding.rvIndicator.gone()
        }

        userGroupShareViewModel.memberAddedToGroup.observe(viewLifecycleOwner) {
            // Members added on another screen arrive through the activity-scoped view model. They
            // become Members rows, multi-select mode is left, and the rows are inserted at index
            // 1, after the first row. An empty current list gets no rows inserted.
            if (!it.isNullOrEmpty()) {
                val users = prepareMembersData(it)
                grpMembersAdapter.enableRemoveUser(false)
                selectedMembers.clear()
                binding.bottomLayout.hide()

                val prevList = grpMembersAdapter.currentList.toMutableList()
                if (prevList.isNotEmpty()) {
                    prevList.addAll(1, users!!)
                }
                grpMembersAdapter.submitList(prevList)

                // The total grows by the number of users added, and this label always uses the
                // plural.
                totalMemberCount += it.size
                binding.grpMembersCount.text = "Group \u00b7 " + totalMemberCount + " members"

                // Setting the value to null consumes the event, so a later re-observation does not
                // insert the same members again.
                userGroupShareViewModel.memberAddedToGroup.value = null
            }
        }

        viewModel.errorMessage.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                Toast.makeText(activity?.applicationContext, it, Toast.LENGTH_SHORT).show()
            }
        }

        viewModel.userBlockedDataMutableLiveData.observe(viewLifecycleOwner) {
            // Carries the block status paired with the member tapped in startChat. A non-null
            // value opens the one-to-one chat.
            it?.let {
                openUserChat(it)
            }
        }
    }

    /**
     * Called by the adapter when a row's selection changes in removal mode. Selection is keyed by
     * adapter position: a ticked row stores its member id and an unticked row is dropped.
     * Out-of-range positions are ignored, and the label shows the resulting count.
     */
    override fun removeUser(itemPosition: Int, data: Members) {
        if (-1 != itemPosition && itemPosition < grpMembersAdapter.itemCount) {
            if (data.isSelected) {
                selectedMembers[itemPosition] = data.id!!
            } else {
                selectedMembers.remove(itemPosition)
            }
            binding.imageSelection.text = "${selectedMembers.size} members selected"
        }
    }

    override fun startChat(data: Members) {
        // Requires a non-null member id. The one-to-one channel name puts the smaller user id
        // first, so both users derive the same name: ids 12 and 7 give "7_12" from either side.
        // The block status is fetched before the chat opens.
        val channelName = if (data.id!! < userService.userId) {
            data.id.toString() + "_" + userService.userId
        } else {
            userService.userId.toString() + "_" + data.id
        }
        viewModel.getUserBlockedStatus(userService.userId, channelName, data)
    }

    /**
     * Builds the UsersData extra for UserChatActivity from the member and their block status. It
     * uses the same smaller-id-first channel name as startChat.
     */
    private fun openUserChat(statusAndMember: Pair<UserBlockedData, Members>) {
        val data = UsersData()
        val channelName = if (statusAndMember.second.id!! < userService.userId) {
            statusAndMember.second.id.toString() + "_" + userService.userId
        } else {
            userService.userId.toString() + "_" + statusAndMember.second.id
        }
        data.apply {
            data.channel_name = channelName
            data.user_id = statusAndMember.second.id.toString()
            data.user_name = statusAndMember.second.name
            data.user_avatar = statusAndMember.second.avatar
            data.user_about = statusAndMember.second.sub_heading
            data.agora_id = agoraId
            data.is_blocked = statusAndMember.first.is_blocked
            data.request_pending = statusAndMember.first.request_pending
            data.previousScreenName = "Group Chat Screen"
        }
        val intent = Intent(activity, UserChatActivity::class.java)
        intent.putExtra("DATA", data)
        // A pending request is also flagged with a separate "request" extra.
        if (data.request_pending) intent.putExtra("request", true)
        startActivity(intent)
    }

    private fun showExitDialog(context: Context) {
        // The exit request is sent only after the user confirms. Its result comes back through
        // exitGroupLiveData.
        Utils.showConfirmationDialog(
            context = context,
            title = "Group Exit Confirmation",
            message = "Are you sure you want to exit group?",
            positiveButtonText = "Yes",
            positiveButtonAction = {
                viewModel.exitGroup(userService.userId.toString(), channelName)
                Analytics().groupMessageOptionClicked("EXIT_GROUP", "")
            },
            negativeButtonText = "No",
            negativeButtonAction = {
            }
        )
    }

    @SuppressLint("RestrictedApi", "SetTextI18n")
    private fun showPopupMenu(ctx: Context, view: View) {
        // Builds the options menu on the exit icon. Remove members shows only for admins, and is
        // hidden when the list holds a single row.
        val menu = PopupMenu(ctx, view)
        menu.menuInflater.inflate(R.menu.group_user_details_option_menu, menu.menu)
        menu.gravity = Gravity.END
        menu.menu?.findItem(R.id.remove_members)?.isVisible = isAdmin

        if (grpMembersAdapter.currentList.size == 1) {
            menu.menu?.findItem(R.id.remove_members)?.isVisible = false
        }

        menu.setOnMenuItemClickListener {
            return@setOnMenuItemClickListener when (it?.itemId) {
                R.id.edit_group_details -> {
                    openGroupUpdateSheet()
                    true
                }

                R.id.exit -> {
                    showExitDialog(ctx)
                    menu.dismiss()
                    true
                }

                R.id.remove_members -> {
                    menu.dismiss()
                    // Enters multi-select mode unless the bar is already up, so choosing this
                    // again does not reset the selection label.
                    if (binding.bottomLayout.visibility != View.VISIBLE) {
                        grpMembersAdapter.enableRemoveUser(true)
                        binding.bottomLayout.show()
                        binding.imageSelection.text = "0 members selected"
                    }
                    true
                }

                else -> false
            }
        }
        menu.show()
    }

    private fun showRemoveDialog(context: Context) {
        // On confirm, every selected member id goes out in one removal request. The result arrives
        // through removeUserLiveData, whose observer clears the selection.
        Utils.showConfirmationDialog(
            context = context,
            title = "Remove Members",
            message = "Are you sure you want to remove the members?",
            positiveButtonText = "Yes",
            positiveButtonAction = {
                viewModel.removeGroupMembers(
                    userService.userId.toString(),
                    channelName,
                    selectedMembers.values.toMutableList() as ArrayList<Int>
                )
                Analytics().groupMessageOptionClicked(
                    "REMOVE_MEMBERS", selectedMembers.size.toString()
                )
            },
            negativeButtonText = "No",
            negativeButtonAction = {
            }
        )
    }

    @SuppressLint("SetTextI18n")
    private fun updateGroupMembersCount() {
        // Uses the adapter's row count. Zero or one row gets the singular label, so 0 gives "Group
        // · 0 member".
        if (grpMembersAdapter.itemCount > 1) {
            binding.grpMembersCount.text =
                "Group \u00b7 " + grpMembersAdapter.itemCount + " members"
        } else {
            binding.grpMembersCount.text = "Group \u00b7 " + grpMembersAdapter.itemCount + " member"
        }
    }

    private fun isMotionLayoutEndScene(): Boolean {
        // True when the parent layout's current state is end_scene.
        return binding.parentLayout.currentState == R.id.end_scene
    }

    private fun openGroupUpdateSheet() {
        // Passes the name and description now shown, including earlier edits, plus the channel, to
        // an UpdateGroupBottomDialog sized from the parent layout's height.
        val args = Bundle()
        args.apply {
            putString(GROUP_NAME, binding.grpName.text.toString())
            putString(GROUP_DESCRIPTION, binding.grpDescription.text.toString())
            putString("channelName", channelName)
        }
        val updateGroupBottomDialog = UpdateGroupBottomDialog(binding.parentLayout.height)
        // requireArguments throws if the dialog was built without an arguments bundle.
        updateGroupBottomDialog.requireArguments().putAll(args)
        // The tag check stops a second sheet from opening while one is already showing.
        if (parentFragmentManager.findFragmentByTag("POP_UP_SHOWN") == null) {
            updateGroupBottomDialog.show(
                parentFragmentManager,
                "POP_UP_SHOWN",
            )
        }
    }

    override fun permissionGranted() {
        // Called once camera permission is granted. The "from" extra tells CameraActivity that the
        // capture is for the group picture.
        val intent = Intent(activity, CameraActivity::class.java)
        intent.putExtra("from", "group_dp")
        resultLauncher.launch(intent)
    }

    /**
     * Registered in a property initializer, because result launchers must be registered before the
     * fragment is created.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Handle the returned image here
                val imgFile = result.data?.getStringExtra("img_file")
                // The camera returns a file path in "img_file". The path is uploaded and set up
                // for zooming at once, without waiting for the upload result. Exceptions thrown by
                // either call are printed and otherwise ignored.
                if (imgFile != null) {
                    try {
                        viewModel.updateGroupImage(
                            userService.userId,
                            channelName,
                            imgFile
                        )
                        configImageZoom(imgFile)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards the result to PermissionHelper so it can act on the camera request it made.
        permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun permissionRefused(value: String) {

    }

    private fun getUpdateGroupSheetData() {
        // Listens on the parent fragment manager for the update sheet's result while this fragment
        // is started. A name or description missing from the bundle leaves that field unchanged.
        parentFragmentManager.setFragmentResultListener(
            "UpdateGroupBottomDialog",
            this
        ) { key, bundle ->
            if ("UpdateGroupBottomDialog" == key) {
                val grpName = bundle.getString(GROUP_NAME)
                grpName?.let {
                    binding.grpName.text = it
                }

                val description = bundle.getString(GROUP_DESCRIPTION)
                description?.let {
                    binding.grpDescription.text = it
                }
            }
        }
    }

    private fun setUpRecyclerViewPagination() {
        // Loads the next page once scrolling stops at the bottom; canScrollVertically(1) is false
        // when no content lies below. isLoading blocks further requests until the pagination
        // observer clears it, and the footer indicator shows in the meantime.
        binding.rvGrpMembers.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(
                        1
                    ) && !isLoading
                ) {
                    ++page
                    isLoading = true
                    viewModel.getGroupDetails(channelName, userService.userId, page)
                    binding.rvIndicator.visible()
                }
            }
        })
    }

    /**
     * Converts members added elsewhere into list rows. Empty input gives null, the paid flag
     * becomes 1 or 0, and every row is marked non-admin.
     */
    private fun prepareMembersData(chatUserList: ArrayList<ChatUserData>): ArrayList<Members>? {
        if (chatUserList.isEmpty()) return null
        val list = arrayListOf<Members>()

        for (data in chatUserList) {
            val member = Members()
            member.id = data.user_id
            member.name = data.user_name
            if (data.is_paid_user) {
                member.is_paid_user = 1
            } else {
                member.is_paid_user = 0
            }
            member.avatar = data.user_avatar
            member.is_admin = 0
            member.sub_heading = data.sub_heading
            list.add(member)
        }

        return list
    }

    override fun onResume() {
        super.onResume()
        // Moves focus to the parent layout each time the screen resumes.
        binding.parentLayout.requestFocus()
    }

    /**
     * The full-size image view that the zoom animation uses.
     */
    val expandImageView: AppCompatImageView
        get() = binding.expandedImage

    /**
     * Loads the icon as a bitmap with 24-pixel rounded corners. Once it is ready, the bitmap is
     * used for the thumbnail and for both zoom listeners. A failed load sets no listener.
     */
    private fun configImageZoom(
        groupImg: String,
    ) {
        val imgGrpPhoto: AppCompatImageView = binding.imgGrpPhoto
        val expandedImage: AppCompatImageView = binding.expandedImage

        Glide.with(this)
            .asBitmap()
            .placeholder(R.drawable.profile_place_holder)
            .apply(RequestOptions.bitmapTransform(RoundedCorners(24)))
            .load(groupImg)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap, transition: Transition<in Bitmap>?
                ) {
                    imgGrpPhoto.setImageBitmap(resource)
                    imgGrpPhoto.setOnClickListener {
                        Analytics().userDpOpened(
                            "USER_DP_OPENED", "GROUP_CHAT_INFO_SCREEN"
                        )
                        zoomImageFromThumb(
                            imgGrpPhoto, expandedImage, resource
                        )
                    }
                    // Initial listener on the expanded view. zoomImageFromThumb replaces it with
                    // its collapse listener once a zoom starts.
                    expandedImage.setOnClickListener {
                        zoomImageFromThumb(
                            expandedImage, imgGrpPhoto, resource
                        )
                    }
                }

                override fun onLoadCleared(placeholder: Drawable?) {}
            })
    }

    /**
     * Animates expandedImageView from the thumbnail's on-screen bounds to the bounds of the
     * activity's container view, then sets a click listener that animates it back. A null bitmap
     * does nothing, and any running animation is cancelled first.
     */
    internal fun zoomImageFromThumb(
        thumbView: ImageView, expandedImageView: ImageView, bitmap: Bitmap?
    ) {
        bitmap ?: return
        currentAnimator?.cancel()
        expandedImageView.setImageBitmap(bitmap)
        // The expanded view's background becomes a drawable built from BlurBuilder.blur, called
        // with a white color code.
        val colorCode = Color.parseColor("#FFFFFF")
        binding.cross.show()
        val bluredBitmap = BlurBuilder.blur(expandedImageView.context, colorCode)
        val drawable: Drawable = BitmapDrawable(expandedImageView.resources, bluredBitmap)
        expandedImageView.background = drawable
        val startBoundsInt = Rect()
        val finalBoundsInt = Rect()
        val globalOffset = Point()
        thumbView.getGlobalVisibleRect(startBoundsInt)
        // Requires the activity to hold a view with id container; otherwise finalBoundsInt stays
        // empty and the offset stays at zero.
        activity?.findViewById<View>(R.id.container)
            ?.getGlobalVisibleRect(finalBoundsInt, globalOffset)

        // Both rectangles come in screen coordinates. Subtracting the container's global offset
        // expresses them relative to the container's origin.
        startBoundsInt.offset(-globalOffset.x, -globalOffset.y)
        finalBoundsInt.offset(-globalOffset.x, -globalOffset.y)

        val startBounds = RectF(startBoundsInt)
        val finalBounds = RectF(finalBoundsInt)
        val startScale: Float

        // Widens the start rectangle to the final aspect ratio so that scaling keeps proportions.
        // For example, a 1080×1920 container (ratio 0.5625) and a 200×200 thumbnail (ratio 1) take
        // the else branch: startScale = 200/1080 ≈ 0.185 and startHeight ≈ 356, so top and bottom
        // each move out by about 78.
        if ((finalBounds.width() / finalBounds.height() > startBounds.width() / startBounds.height()
                    )
        ) {
            startScale = startBounds.height() / finalBounds.height()
            val startWidth: Float = startScale * finalBounds.width()
            val deltaWidth: Float = (startWidth - startBounds.width()) / 2
            startBounds.left -= deltaWidth
            startBounds.right += deltaWidth
        } else {
            startScale = startBounds.width() / finalBounds.width()
            val startHeight: Float = startScale * finalBounds.height()
            val deltaHeight: Float = (startHeight - startBounds.height()) / 2
            startBounds.top -= deltaHeight
            startBounds.bottom += deltaHeight
        }

        expandedImageView.visibility = View.VISIBLE

        // The pivot sits at the top-left corner, so scaling and the translation to
        // startBounds.left and top meet at that corner.
        expandedImageView.pivotX = 0f
        expandedImageView.pivotY = 0f

        val scaleUpX = PropertyValuesHolder.ofFloat(
            View.SCALE_X, startScale, 1f
        )
        val scaleUpY = PropertyValuesHolder.ofFloat(
            View.SCALE_Y, startScale, 1f
        )
        val translationX = PropertyValuesHolder.ofFloat(
            View.TRANSLATION_X, startBounds.left, finalBounds.left
        )
        val translationY = PropertyValuesHolder.ofFloat(
            View.TRANSLATION_Y, startBounds.top, finalBounds.top
        )
        val alpha = PropertyValuesHolder.ofFloat(
            View.ALPHA, 0.0f, 1.0f
        )

        // The scale-up and fade-in run together with the translation, over 300 ms with
        // deceleration.
        val scaleAnimation = ObjectAnimator
            .ofPropertyValuesHolder(expandedImageView, scaleUpX, scaleUpY, alpha)

        val centerAnimation = ObjectAnimator
            .ofPropertyValuesHolder(expandedImageView, translationX, translationY)

        val aSet = AnimatorSet()
        aSet.play(scaleAnimation).with(centerAnimation)
        aSet.duration = 300
        aSet.interpolator = DecelerateInterpolator()
        aSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                currentAnimator = null
            }

            override fun onAnimationCancel(animation: Animator) {
                currentAnimator = null
            }
        })
        aSet.start()
        // Stored after start so the next tap or zoom can cancel it.
        currentAnimator = aSet

        // Replaces the expanded view's listener. A tap hides the cross and reverses the animation
        // by cloning each holder with swapped values. It fades only to 0.3, then hides the view
        // when the animation ends or is cancelled.
        expandedImageView.setOnClickListener {
            currentAnimator?.cancel()
            binding.cross.gone()
            val scaleDownX2 = scaleUpX.clone()
            scaleDownX2.setFloatValues(1f, startScale)
            val scaleDownY2 = scaleUpY.clone()
            scaleDownY2.setFloatValues(1f, startScale)
            val transparencyOff = alpha.clone()
            transparencyOff.setFloatValues(1f, 0.3f)

            val scaleAnimation2 = ObjectAnimator
                .ofPropertyValuesHolder(expandedImageView, scaleDownX2, scaleDownY2, transparencyOff)

            val translationX2 = translationX.clone()
            translationX2.setFloatValues(finalBounds.left, startBounds.left)
            val translationY2 = translationY.clone()
            translationY2.setFloatValues(finalBounds.top, startBounds.top)

            val centerAnimation2 = ObjectAnimator
                .ofPropertyValuesHolder(expandedImageView, translationX2, translationY2)

            val set = AnimatorSet()
            set.play(scaleAnimation2).with(centerAnimation2)
            set.duration = 300
            set.interpolator = DecelerateInterpolator()
            set.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    thumbView.alpha = 1f
                    expandedImageView.visibility = View.GONE
                    currentAnimator = null
                }

                override fun onAnimationCancel(animation: Animator) {
                    thumbView.alpha = 1f
                    expandedImageView.visibility = View.GONE
                    currentAnimator = null
                }
            })
            set.start()
            currentAnimator = set
        }
    }

    companion object {

        /**
         * GROUP_NAME and GROUP_DESCRIPTION key both this fragment's arguments and the update
         * sheet's bundles.
         */
        const val GROUP_NAME = "UserGroupFragment_Group_Name"
        const val GROUP_DESCRIPTION = "UserGroupFragment_Group_Description"
        const val GROUP_ICON = "UserGroupFragment_Group_Icon"
        const val FRAGMENT_TAG = "UserGroupFragment_TAG"

        /**
         * Returns a fragment with no arguments. onCreate then leaves the channel name, group name,
         * description and icon empty.
         */
        fun newInstance(): UserGroupFragment {
            return UserGroupFragment()
        }
    }
}
