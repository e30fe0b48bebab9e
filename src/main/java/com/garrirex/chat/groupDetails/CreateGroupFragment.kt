/*
 * Shows chat users page by page in a RecyclerView, lets the user pick members, and opens a bottom
 * sheet that creates a group from the view model's chosen members. The first page is requested in
 * onCreate. Later pages are requested when the list is scrolled to its end while isLoading is
 * false, and each delivered page is appended to the adapter's list. Picks reported by the adapter
 * are kept in selectedMembers. When the view model reports a member update, those picks are
 * published to the activity-scoped share view model before going back.
 */
package com.garrirex.chat.groupDetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.garrirex._user.UserService
import com.garrirex.chat.UserViewModel
import com.garrirex.chat.groupDetails.data.ChatUserData
import com.garrirex.databinding.FragmentCreateGroupBinding
import com.garrirex.util.Utils
import com.garrirex.util.gone
import com.garrirex.util.hide
import com.garrirex.util.show
import com.garrirex.util.visible
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CreateGroupFragment : Hilt_CreateGroupFragment(), AddMembersAdapter.AddMembersInteraction {

    companion object {
        fun newInstance() = CreateGroupFragment()
    }

    private lateinit var binding: FragmentCreateGroupBinding
    private val viewModel by viewModels<UserViewModel>()
    private val adapter by lazy { AddMembersAdapter(userViewModel = viewModel, membersInteraction = this) }
    private val userService by lazy { UserService() }
    private val userGroupShareViewModel by activityViewModels<UserGroupShareViewModel>()
    /**
     * Keyed by adapter position, so selecting the same position again replaces the stored user.
     */
    private val selectedMembers by lazy { hashMapOf<Int, ChatUserData>() }

    private var page = 1
    /**
     * Starts true, so scrolling requests nothing until isPagination delivers a value from the view
     * model.
     */
    private var isLoading = true

    /** The page most recently appended to the adapter, so a re-delivered page is not added twice. */
    private var lastAppendedPage: Any? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCreateGroupBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the view exists; LiveData keeps the result and hands it to the
        // chatUserLiveData observer once it is attached in onViewCreated.
        viewModel.getChatUserData(userService.userId, page)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initAdapter()
        observer()
        setUpRecyclerViewPagination()

        binding.imgBack.setOnClickListener {
            onBackPressed()
        }

        viewModel.addMembersToGrpData.observe(viewLifecycleOwner) {
            if (it.isNullOrEmpty()) {
                binding.addToGrpClk.hide()
            } else {
                binding.addToGrpClk.show()
            }
        }

        binding.addToGrpClk.setOnClickListener {
            activity?.let { Utils.vibrate(it, 40L) }
            openCreateGroupSheet()
        }

    }

    private fun initAdapter() {
        binding.rvMembers.adapter = adapter
    }

    private fun observer() {

        // On true, a copy of the stored picks is shared with the activity scope, then the screen
        // closes.
        viewModel.updateGrpMembersLiveData.observe(viewLifecycleOwner) {
            if (it){
                userGroupShareViewModel.memberAddedToGroup.value =
                    ArrayList(selectedMembers.values) // sharing the selected members data
                onBackPressed()
            }
        }

        viewModel.chatUserLiveData.observe(viewLifecycleOwner) { list ->
            if (list != null && list !== lastAppendedPage) {
                lastAppendedPage = list
                // A fresh list is built because ListAdapter ignores a submit of the instance it
                // already holds.
                val updatedList = adapter.currentList.toMutableList()
                updatedList.addAll(list)
                adapter.submitList(updatedList)
            }
        }

        viewModel.addMembersToGrpData.observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) {
                binding.addToGrpClk.show()
            } else {
                binding.addToGrpClk.hide()
            }
        }

        viewModel.showLoader.observe(viewLifecycleOwner) {
            if (it) binding.progressBarId.show() else binding.progressBarId.hide()
        }

        // The view model's pagination flag becomes the local guard, and the bottom indicator is
        // hidden whenever a value arrives.
        viewModel.isPagination.observe(viewLifecycleOwner) { isPagination ->
            isLoading = isPagination
            binding.rvIndicator.gone()
        }
    }

    override fun onMemberSelect(position: Int, userData: ChatUserData) {
        // A selected user is stored or overwritten. A deselected one is removed only if its
        // position was stored.
        if (userData.isSelected) {
            selectedMembers[position] = userData
        } else if (selectedMembers.contains(position)) {
            selectedMembers.remove(position)
        }
    }


    fun isUserSelected(): Boolean {
        return selectedMembers.isNotEmpty()
    }

    fun disableMultiSelect() {
        // Local picks and the adapter's multi-select state are reset together.
        selectedMembers.clear() // drop all stored selections
        adapter.disableMultiSelect()
    }

    private fun openCreateGroupSheet() {
        val viewHeight = binding.parentLayout.height
        // The members are copied at tap time and passed to the sheet along with the parent
        // layout's height.
        val membersList = ArrayList(viewModel.addMembersToGrpData.value!!.values)
        val bottomDialogFragment = CreateChatGroupBottomDialog(viewHeight,membersList )
        // The tag lookup stops a second sheet from opening while one is already shown.
        val fragment = parentFragmentManager.findFragmentByTag("POP_UP_SHOWN")
        if (fragment == null) {
            bottomDialogFragment.show(parentFragmentManager, "POP_UP_SHOWN")
        }
    }


    private fun setUpRecyclerViewPagination() {
        binding.rvMembers.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // canScrollVertically(1) is false only at the bottom. The page counter is raised
                // before the request, so page 1 becomes 2, and isLoading blocks repeat requests
                // until isPagination clears it.
                if (!recyclerView.canScrollVertically(1)
                    && newState == RecyclerView.SCROLL_STATE_IDLE
                    && !isLoading
                ) {
                    page++
                    isLoading = true
                    viewModel.getChatUserData(userService.userId, page)
                    binding.rvIndicator.visible()
                }
            }
        })
    }


}
