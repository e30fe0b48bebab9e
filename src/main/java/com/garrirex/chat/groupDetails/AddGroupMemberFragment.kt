/*
 * Lets the user pick chat users to add to a group channel. It reads the channel and group names
 * from the arguments and asks UserViewModel for the first page of candidates. Later pages are
 * appended to the adapter when the list is scrolled to the bottom and comes to rest. The adapter
 * reports selections into a position-keyed map. The add button sends the view model's
 * addMembersToGrpData list; once updateGrpMembersLiveData reports true, the selected users go to
 * the activity-scoped UserGroupShareViewModel and the fragment pops itself off the back stack.
 */
package com.garrirex.chat.groupDetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.garrirex._user.UserService
import com.garrirex.analytics.Analytics
import com.garrirex.chat.UserViewModel
import com.garrirex.chat.groupDetails.data.ChatUserData
import com.garrirex.databinding.FragmentAddUserBinding
import com.garrirex.util.gone
import com.garrirex.util.hide
import com.garrirex.util.show
import com.garrirex.util.visible
import com.garrirex.util.Utils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AddGroupMemberFragment : Hilt_AddGroupMemberFragment(), AddMembersAdapter.AddMembersInteraction {

    private lateinit var binding: FragmentAddUserBinding
    private val viewModel: UserViewModel by viewModels()
    private val adapter by lazy { AddMembersAdapter(viewModel, this) }


    private val userService by lazy { UserService() }
    private var channelName: String = ""
    private var groupName: String = ""

    private val userGroupShareViewModel: UserGroupShareViewModel by activityViewModels()
    /**
     * Keyed by adapter position. onMemberSelect adds and removes entries, disableMultiSelect
     * empties it, and its values are what gets shared after a successful add.
     */
    private val selectedMembers by lazy { HashMap<Int, ChatUserData>() }

    /**
     * Starts true so that no scroll can request page 2 before isPagination first emits a value.
     */
    private var isLoading = true
    private var page = 1

    /**
     * True while at least one member is held in selectedMembers.
     */
    fun isUserSelected(): Boolean {
        return selectedMembers.isNotEmpty()
    }

    /**
     * Clears the selection both here and in the adapter, so the two stay in step, then hides the
     * add button.
     */
    fun disableMultiSelect() {
        selectedMembers.clear()
        adapter.disableMultiSelect()
        binding.addToGrpClk.hide()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            it.getString("channelName")?.let { name -> channelName = name }
            it.getString("groupName")?.let { name -> groupName = name }
        }

        // The first page is requested in onCreate, before any view exists. Its result arrives
        // through addMembersLiveData, which is observed in onViewCreated.
        viewModel.getAddMembersData(userService.userId, channelName, page)

        Analytics().groupChatEvents(
            channelName,
            "GROUP_CHAT_ADD_MEMBER_SCREEN",
            0,
            0,
            groupName
        )
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentAddUserBinding.inflate(inflater)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initAdapter()
        setObserver()
        setUpRecyclerViewPagination()

        binding.imgBack.setOnClickListener {
            onBackPressed()
        }

        // The add button is shown only while the view model's selection list is non-empty; a null
        // value also hides it.
        viewModel.addMembersToGrpData.observe(viewLifecycleOwner) {
            if (it != null && it.isNotEmpty()) {
                binding.addToGrpClk.show()
            } else binding.addToGrpClk.hide()
        }

        binding.addToGrpClk.setOnClickListener {

            // short vibration as click feedback
            activity?.let {
                Utils.vibrate(it, 40)
            }

            // logging the member added event
            Analytics().groupChatMemberAdded(
                "GROUP_MEMBER_ADDED",
                selectedMembers.size,
                groupName,
                "",
                ""
            )

            val userID = userService.userId
            // The !! throws if addMembersToGrpData has no value yet. The button only becomes
            // visible after a non-empty value has arrived.
            viewModel.addGroupMembers(userID, channelName, viewModel.addMembersToGrpData.value!!)

        }

    }


    private fun initAdapter() {
        binding.rvMembers.adapter = adapter
    }

    private fun setObserver() {
        viewModel.updateGrpMembersLiveData.observe(viewLifecycleOwner) {
            if (it) {
                // A new list is built from the map's values, so its order follows HashMap
                // iteration rather than the order of selection.
                userGroupShareViewModel.memberAddedToGroup.value = ArrayList(selectedMembers.values)
                activity?.supportFragmentManager?.popBackStack()
            }
        }

        viewModel.addMembersLiveData.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                // Each new page is appended to a copy of the list currently shown. A null or empty
                // page leaves the list unchanged.
                val list = adapter.currentList.toMutableList()
                list.addAll(it)
                adapter.submitList(list)
            }
        }
        viewModel.addMembersToGrpData.observe(viewLifecycleOwner) {

            if (it.isNotEmpty())
                binding.addToGrpClk.show()
            else
                binding.addToGrpClk.hide()
        }

        viewModel.showLoader.observe(viewLifecycleOwner) {
            if (it) binding.progressBarId.show() else binding.progressBarId.hide()
        }

        // The view model's flag is copied straight into isLoading, so a true value blocks further
        // page requests. The bottom indicator is hidden on every emission.
        viewModel.isPagination().observe(viewLifecycleOwner) {
            isLoading = it
            binding.rvIndicator.gone()
        }
    }

    private fun setUpRecyclerViewPagination() {
        binding.rvMembers.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // canScrollVertically(1) returning false means the list cannot scroll further
                // down, so the bottom has been reached.
                val hasReachedUp = !recyclerView.canScrollVertically(1)

                if (hasReachedUp && newState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    if (!isLoading) {
                        // For example, on page 1 with isLoading false, reaching the bottom moves
                        // to page 2 and sets isLoading to true. Further idle events then request
                        // nothing until isPagination emits false.
                        page++
                        isLoading = true

                        viewModel.getAddMembersData(userService.userId, channelName, page)
                        binding.rvIndicator.visible()
                    }
                }
            }
        })
    }


    companion object {
        fun newInstance() = AddGroupMemberFragment()

        const val FRAGMENT_TAG = "AddGroupMemberFragment"
    }

    override fun onMemberSelect(position: Int, userData: ChatUserData) {
        // A deselected user is removed by position. Selecting again at the same position
        // overwrites the stored entry.
        if (userData.isSelected) selectedMembers[position] = userData
        else if (selectedMembers.containsKey(position)) selectedMembers.remove(position)
    }
}
