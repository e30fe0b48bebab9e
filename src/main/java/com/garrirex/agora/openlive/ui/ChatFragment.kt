/*
 * Hosts the chat panel for one of three live-session activities. It finds the host by the simple
 * name of its runtime class, and sends typed text and tapped reactions through that host's
 * onClickSendDta. The host pushes incoming messages in through setAdapterData, which appends to
 * the adapter's list and caps it at 500. It then scrolls to the newest item or shows a new-message
 * badge, depending on a flag that the scroll listener keeps. hideViews and
 * setupReactionRecyclerView do nothing until onCreateView has set the binding, and initView runs
 * only once the view exists.
 */
package com.garrirex.agora.openlive.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.garrirex._user.UserService
import com.garrirex.agora.message.adapter.MessageAdapter
import com.garrirex.agora.message.model.MessageBean
import com.garrirex.agora.message.model.MessageFilter
import com.garrirex.databinding.FragmentChatBinding
import com.garrirex.util.Utils
import com.garrirex.util.VideoReactionAdapter
import com.garrirex.util.hide
import com.garrirex.util.show

class ChatFragment : Fragment() {
    companion object {
        fun getInstance() = ChatFragment()
    }

    private lateinit var binding: FragmentChatBinding
    private lateinit var mUserService: UserService
    /**
     * Created on first use and kept for the fragment's life; its messageBeanList is the message
     * store read and changed by setAdapterData, hideViews and removeBlockedUser.
     */
    private val messageAdapter: MessageAdapter by lazy { MessageAdapter(ArrayList()) }
    /**
     * Empty until initView copies the host activity's mLiveCLassId into it as a string.
     */
    private var classId = ""
    /**
     * True while the list has unseen content below the visible rows; cleared when the user taps
     * the input field or the new-message badge.
     */
    private var isChatScrolledUp: Boolean = false
    /**
     * Together with lastClickTime, this counts rapid reaction taps for handleClick.
     */
    var clickCount: Int = 0
    var lastClickTime: Long = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentChatBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // UserService needs a Context, so it is built here, once the fragment is attached, rather
        // than when a field is initialised.
        mUserService = UserService(requireContext())
        initView()
    }

    /**
     * With true, the list and input row are hidden and only the message text is shown; with false
     * they return, and the text stays as a placeholder only when there are no messages.
     */
    fun hideViews(hide: Boolean) {
        // The host may call this before onCreateView has run, and reading an unset lateinit
        // binding would throw.
        if (::binding.isInitialized) {
            if (hide) {
                binding.chatMessengerRecyclerviewPortrait.hide()
                binding.portraitEditTextRl.hide()
                binding.tvErrorMessage.show()
            } else {
                binding.chatMessengerRecyclerviewPortrait.show()
                binding.portraitEditTextRl.show()
                if (messageAdapter.messageBeanList.isNotEmpty()) binding.tvErrorMessage.hide()
                else {
                    binding.tvErrorMessage.show()
                    binding.tvErrorMessage.text = "Be the first one to chat"
                }
            }
        }
    }

    fun setupReactionRecyclerView(reactionData: ArrayList<String>) {
        if (::binding.isInitialized) {
            binding.reactionRecyclerView.show()
            // Picks the tap handler by the host's class name; any host other than the two named
            // ones is cast to ExoPlayerLiveActivity.
            val from = activity?.javaClass?.simpleName
            val adapter = if (from == "LiveRoomActivity")
                VideoReactionAdapter(reactionData) { imoji ->
                    (activity as LiveRoomActivity).onClickSendDta(imoji)
                    handleClick()
                }
            else if (from == "LiveStreamingActivity")
                VideoReactionAdapter(reactionData) { imoji ->
                    (activity as LiveStreamingActivity).onClickSendDta(imoji)
                    handleClick()
                }
            else
                VideoReactionAdapter(reactionData) { imoji ->
                    (activity as ExoPlayerLiveActivity).onClickSendDta(imoji)
                    handleClick()
                }
            binding.reactionRecyclerView.adapter = adapter
        }
    }

    /**
     * Taps at 0, 500, 1000, 1500 and 1900 ms give counts 1 to 5, and the fifth hides the reaction
     * list and returns without updating lastClickTime. A gap of 2000 ms or more resets the count
     * to 1.
     */
    private fun handleClick() {
        val currentTime = System.currentTimeMillis()
        // Reset click count if more than 2000ms have passed since last click
        val doubleClickThreshold = 2000
        if (currentTime - lastClickTime < doubleClickThreshold) {
            clickCount++
            if (clickCount >= 5) {
                binding.reactionRecyclerView.hide()
                return
            }
        } else {
            clickCount = 1
        }
        lastClickTime = currentTime
    }

    private fun initView() {
        try {
            // With the item animator removed, rows do not animate when the list is resubmitted on
            // every new message.
            binding.chatMessengerRecyclerviewPortrait.adapter = messageAdapter
            binding.chatMessengerRecyclerviewPortrait.itemAnimator = null

            // Tapping the input jumps to the newest message and clears the badge, so later
            // messages auto-scroll again.
            binding.messageEdittiext.setOnClickListener {
                rvScrollToPosition()
                binding.landscapeNewMessageTv.hide()
                isChatScrolledUp = false
            }

            binding.landscapeNewMessageTv.setOnClickListener {
                rvScrollToPosition()
                binding.landscapeNewMessageTv.hide()
                isChatScrolledUp = false
            }
            binding.chatMessengerRecyclerviewPortrait.addOnScrollListener(object :
                RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    val direction = 1 // 1 for down, -1 for up
                    // canScrollVertically(1) is true when content remains below, meaning the user
                    // is not at the bottom; this is only checked when the scroll state changes.
                    if (recyclerView.canScrollVertically(direction)) {
                        // The recycler view is scrolled up
                        isChatScrolledUp = true
                    } else {
                        // The recycler view is scrolled down/at the bottom
                        isChatScrolledUp = false
                        binding.landscapeNewMessageTv.hide()
                    }
                }
            })

            // The same name check as for reactions decides which activity cast, send path and
            // touch listeners this fragment uses.
            val from = activity?.javaClass?.simpleName
            if (from == "LiveRoomActivity") {
                classId = (activity as LiveRoomActivity).mLiveCLassId.toString()

                // Any editor action hides the keyboard and is consumed by returning true, but only
                // Done sends. Empty text shows a toast instead of sending, and the field is
                // cleared in both cases.
                binding.messageEdittiext.setOnEditorActionListener { v, actionId, event ->
                    (activity as LiveRoomActivity).hideKeyBoard(v!!)
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        if (binding.messageEdittiext.text.isNullOrEmpty())
                            Utils.showToast("Write Something")
                        else {
                            (activity as LiveRoomActivity).onClickSendDta(
                                binding.messageEdittiext.text.toString().trim()
                            )
                        }
                        binding.messageEdittiext.setText("")
                    }
                    true
                }
                // The send button sends the trimmed text without the emptiness check that the Done
                // path makes.
                binding.selectionChatBtn.setOnClickListener { v ->
                    (activity as LiveRoomActivity).hideKeyBoard(v!!)
                    (activity as LiveRoomActivity).onClickSendDta(
                        binding.messageEdittiext.text.toString().trim()
                    )
                    binding.messageEdittiext.setText("")
                }
                setTouchListenersLiveRoom()
            } else if (from == "LiveStreamingActivity") {
                classId = (activity as LiveStreamingActivity).mLiveCLassId.toString()

                // In this branch Done sends the trimmed text without checking for emptiness first.
                binding.messageEdittiext.setOnEditorActionListener { v, actionId, event ->
                    (activity as LiveStreamingActivity).hideKeyBoard(v!!)
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        (activity as LiveStreamingActivity).onClickSendDta(
                            binding.messageEdittiext.text.toString().trim()
                        )
                        binding.messageEdittiext.setText("")
                    }
                    true
                }
                binding.selectionChatBtn.setOnClickListener { v ->
                    (activity as LiveStreamingActivity).hideKeyBoard(v)
                    (activity as LiveStreamingActivity).onClickSendDta(binding.messageEdittiext.text.toString().trim())
                    binding.messageEdittiext.setText("")
                }
                setTouchListeners100Ms()
            } else {
                // Sets the same adapter and null animator that were already set at the top of
                // initView.
                binding.chatMessengerRecyclerviewPortrait.adapter = messageAdapter
                binding.chatMessengerRecyclerviewPortrait.itemAnimator = null
                classId = (activity as ExoPlayerLiveActivity).mLiveCLassId.toString()

                binding.messageEdittiext.setOnEditorActionListener { v, actionId, event ->
                    (activity as ExoPlayerLiveActivity).hideKeyBoard(v!!)
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        if (binding.messageEdittiext.text.isNullOrEmpty())
                            Utils.showToast("Write Something")
                        else {
                            (activity as ExoPlayerLiveActivity).onClickSendDta(
                                binding.messageEdittiext.text.toString().trim()
                            )
                        }
                        binding.messageEdittiext.setText("")
                    }
                    true
                }
                binding.selectionChatBtn.setOnClickListener { v ->
                    (activity as ExoPlayerLiveActivity).hideKeyBoard(v!!)
                    (activity as ExoPlayerLiveActivity).onClickSendDta(
                        binding.messageEdittiext.text.toString().trim()
                    )
                    binding.messageEdittiext.setText("")
                }
                setTouchListenersExoLive()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Both listeners return false, so the touch still reaches the views' own handling, such as
     * list scrolling; they only hide the keyboard.
     */
    private fun setTouchListenersLiveRoom() {
        binding.root.setOnTouchListener { v, _ ->
            (activity as LiveRoomActivity).hideKeyBoard(v)
            false
        }
        binding.chatMessengerRecyclerviewPortrait.setOnTouchListener { v, _ ->
            (activity as LiveRoomActivity).hideKeyBoard(v)
            false
        }
    }

    private fun setTouchListenersExoLive() {
        binding.root.setOnTouchListener { v, _ ->
            (activity as ExoPlayerLiveActivity).hideKeyBoard(v)
            false
        }
        binding.chatMessengerRecyclerviewPortrait.setOnTouchListener { v, _ ->
            (activity as ExoPlayerLiveActivity).hideKeyBoard(v)
            false
        }
    }

    private fun setTouchListeners100Ms() {
        binding.root.setOnTouchListener { v, _ ->
            (activity as LiveStreamingActivity).hideKeyBoard(v)
            false
        }
        binding.chatMessengerRecyclerviewPortrait.setOnTouchListener { v, _ ->
            (activity as LiveStreamingActivity).hideKeyBoard(v)
            false
        }
    }

    /**
     * The filtered list replaces the adapter's list through refactorList; if filtering throws, the
     * current list is left as it is.
     */
    fun removeBlockedUser(list: ArrayList<String>) {
        val new_list = try {
            MessageFilter.removeBlockedUsersMessage(
                messageAdapter.messageBeanList,
                list
            )
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        if (new_list != null) {
            messageAdapter.refactorList(new_list as ArrayList<MessageBean>)
        }
    }

    fun setAdapterData(newMessage: MessageBean) {
        // When the list holds exactly 500 messages, the oldest at index 0 is dropped before
        // appending, so messages added only here never exceed 500.
        if (messageAdapter.messageBeanList.size == 500) {
            messageAdapter.messageBeanList.removeAt(0)
        }
        messageAdapter.messageBeanList.add(newMessage)
        messageAdapter.submitList(messageAdapter.messageBeanList)
        // If the user has scrolled up, a badge is shown instead of pulling them down to the new
        // message.
        if (isChatScrolledUp) {
            binding.landscapeNewMessageTv.show()
        } else rvScrollToPosition()
        // Hides the placeholder set by hideViews once at least one message exists.
        if (messageAdapter.messageBeanList.isNotEmpty()) binding.tvErrorMessage.hide()
    }

    fun rvScrollToPosition() {
        // Scrolls to the last adapter position, which is the newest message because setAdapterData
        // appends at the end.
        binding.chatMessengerRecyclerviewPortrait.scrollToPosition(messageAdapter.itemCount - 1)
    }
}
