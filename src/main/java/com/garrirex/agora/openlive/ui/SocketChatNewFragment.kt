/*
 * Runs the chat panel of a live class: it watches an activity-scoped view model for channel name,
 * login success, chat enablement, block notices and incoming messages, and shows the messages in a
 * RecyclerView backed by MessageAdapter. Outgoing text becomes a MessageContent, is appended
 * locally through setAdapterData, then goes to the view model's sendMessToSocket. Input wiring in
 * initView waits until clientLoginSuccess emits true, and it branches on the host activity's
 * simple class name. isChatScrolledUp decides whether a new message scrolls the list to the bottom
 * or shows the new-message label.
 */
package com.garrirex.agora.openlive.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.garrirex._user.UserService
import com.garrirex.agora.message.adapter.MessageAdapter
import com.garrirex.agora.message.model.MessageBean
import com.garrirex.agora.message.model.MessageContent
import com.garrirex.agora.message.model.MessageFilter
import com.garrirex.agora.network.LiveClassStatusViewModel
import com.garrirex.databinding.FragmentChatBinding
import com.garrirex.util.Utils
import com.garrirex.util.VideoReactionAdapter
import com.garrirex.util.hide
import com.garrirex.util.show
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date
import org.chromium.base.ThreadUtils
import timber.log.Timber

@AndroidEntryPoint
class SocketChatNewFragment : Hilt_SocketChatNewFragment() {
    private lateinit var binding: FragmentChatBinding
    /**
     * The adapter starts with an empty list, and its messageBeanList is changed in place by
     * setAdapterData and dummyData and replaced through refactorList, so it holds the chat history
     * shown here.
     */
    private val messageAdapter by lazy { MessageAdapter(ArrayList()) }
    private var mUserService: UserService? = null
    private var mChannelName = ""
    private var classId = ""
    /**
     * Scoped to the host activity, so the fragment reads the same LiveData and sends through the
     * same instance as the activity.
     */
    private val viewModel: LiveClassStatusViewModel by activityViewModels()
    /**
     * True while more content sits below the visible rows; the scroll listener sets it, and
     * tapping the input box or the new-message label clears it.
     */
    private var isChatScrolledUp = false // Flag to track chat scroll position
    /**
     * clickCount and lastClickTime are the burst-counting state read and written by handleClick.
     */
    var clickCount = 0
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
        // Supplies the user id, name and avatar used for outgoing messages and for the self-check
        // in removeBlockedUser.
        mUserService = requireContext().let { UserService(it) }
        // Null or empty names are ignored, so the last non-empty channel name is kept.
        viewModel?.channelName?.observe(viewLifecycleOwner) { channelName ->
            if (!channelName.isNullOrEmpty()) {
                mChannelName = channelName
            }
        }
        // The list adapter, scroll listener and send handlers are attached only here, once login
        // has succeeded, and are then followed by the initial empty-state check.
        viewModel?.clientLoginSuccess?.observe(viewLifecycleOwner) { loginSuccess ->
            if (loginSuccess) {
                ThreadUtils.runOnUiThread {
                    initView()
                    hideViews()
                }
            }
        }
        // False hides the input row and shows the block view in its place; true reverses that.
        viewModel?.chatStatus?.observe(viewLifecycleOwner) { chatStatus ->
            if (!chatStatus) {
                binding.blockUserView.show()
                binding.portraitTypeRl.hide()
            } else {
                binding.blockUserView.hide()
                binding.portraitTypeRl.show()
            }
        }
        // The notice is applied only while the block view is visible, so one that arrives before
        // chatStatus turns false is not displayed. It is parsed as HTML in legacy mode.
        viewModel?.userBlockedMessage?.observe(viewLifecycleOwner) { message ->
            if (!message.isNullOrEmpty() && binding.blockUserView.isVisible) {
                binding.blockUserView.text =
                    HtmlCompat.fromHtml(message, HtmlCompat.FROM_HTML_MODE_LEGACY)
            }
        }
        viewModel?.messageData?.observe(viewLifecycleOwner) { message ->
            if (message != null) {
                setAdapterData(message)
            }
        }
    }

    /**
     * Despite its name, it shows the message list and input row, then shows either the empty-state
     * logo and prompt or nothing extra, depending on whether any messages exist yet.
     */
    private fun hideViews() {
        if (this::binding.isInitialized) {
            binding.chatMessengerRecyclerviewPortrait.show()
            binding.portraitEditTextRl.show()
            if (messageAdapter.messageBeanList.isNotEmpty()) {
                binding.tvErrorMessage.hide()
                binding.imgLogoChat.hide()
            } else {
                binding.imgLogoChat.show()
                binding.tvErrorMessage.show()
                binding.tvErrorMessage.text = "Be the first one to chat"
            }
        }
    }

    /**
     * Each tapped reaction string is sent as an ordinary chat message and also counts toward the
     * burst limit in handleClick.
     */
    fun setupReactionRecyclerView(reactionData: ArrayList<String>) {
        if (this::binding.isInitialized) {
            val recyclerView = binding.reactionRecyclerView
            recyclerView.show()
            recyclerView.adapter = VideoReactionAdapter(reactionData) {
                onClickSendDta(it)
                handleClick()
            }
        }
    }

    /**
     * Counts taps that come less than 2000 ms after the previous tap. Example: taps at 0, 500,
     * 1000, 1500 and 2000 ms give counts 1, 2, 3, 4, 5, and the fifth hides the reaction list. A
     * gap of 2000 ms or more resets the count to 1. The gap is measured from the previous tap, not
     * from the first one, so a steady stream of fast taps keeps counting.
     */
    private fun handleClick() {
        val currentTime = System.currentTimeMillis()
        val delay = 2000L // 2 seconds delay

        if (currentTime - lastClickTime < delay) {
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
            // Item animations are switched off, so rows appear without change animations.
            binding?.chatMessengerRecyclerviewPortrait?.adapter = messageAdapter
            binding?.chatMessengerRecyclerviewPortrait?.itemAnimator = null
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
            if (binding.chatMessengerRecyclerviewPortrait != null) {
                // Fires on scroll-state changes: canScrollVertically(1) is true when rows remain
                // below, which means the user has scrolled up. Reaching the bottom hides the
                // new-message label.
                binding.chatMessengerRecyclerviewPortrait.addOnScrollListener(object :
                    RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(rv: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(rv, newState)
                        if (rv.canScrollVertically(1)) {
                            isChatScrolledUp = true
                        } else {
                            isChatScrolledUp = false
                            binding.landscapeNewMessageTv.hide()
                        }
                    }
                })
            }
            // Hosts are identified by simple class name. Any host other than the first two is cast
            // to ExoPlayerNewActivity; a host of another type makes that cast throw, the catch
            // below prints the trace, and the listeners that follow are never set.
            val className = activity?.javaClass?.simpleName
            if (className == "AgoraActivity") {
                classId = (activity as AgoraActivity)?.mLiveCLassId.toString()
                // The keyboard is hidden on every editor action, but only IME_ACTION_DONE sends.
                // Returning true consumes the action.
                binding.messageEdittiext.setOnEditorActionListener(TextView.OnEditorActionListener { view, actionId, keyEvent ->
                    (activity as AgoraActivity).hideKeyBoard(view)
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        // The length is checked before trimming, so whitespace-only text passes
                        // this check and becomes "" after trim, which onClickSendDta then drops.
                        if (binding.messageEdittiext.text == null || binding.messageEdittiext.text?.length == 0) {
                            Utils.showToast("Write Something")
                        } else {
                            onClickSendDta(binding.messageEdittiext.text.toString().trim())
                        }
                        binding.messageEdittiext.setText("")
                    }
                    true
                })
                binding.selectionChatBtn.setOnClickListener { view ->
                    (activity as AgoraActivity).hideKeyBoard(view)
                    onClickSendDta(binding.messageEdittiext.text.toString().trim())
                    binding.messageEdittiext.setText("")
                }
                setTouchListenersAgora()
            } else if (className == "HundredMsActivity") {
                classId = (activity as HundredMsActivity)?.mLiveCLassId.toString()
                // This branch has no empty-text toast, so empty input is dropped silently by
                // onClickSendDta's empty check.
                binding.messageEdittiext.setOnEditorActionListener(TextView.OnEditorActionListener { view, actionId, keyEvent ->
                    (activity as HundredMsActivity).hideKeyBoard(view)
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        onClickSendDta(binding.messageEdittiext.text.toString().trim())
                        binding.messageEdittiext.setText("")
                    }
                    true
                })
                binding.selectionChatBtn.setOnClickListener { view ->
                    (activity as HundredMsActivity).hideKeyBoard(view)
                    onClickSendDta(binding.messageEdittiext.text.toString().trim())
                    binding.messageEdittiext.setText("")
                }
                setTouchListeners100Ms()
            } else {
                classId = (activity as ExoPlayerNewActivity).mLiveCLassId.toString()
                binding.messageEdittiext.setOnEditorActionListener(TextView.OnEditorActionListener { view, actionId, keyEvent ->
                    (activity as ExoPlayerNewActivity).hideKeyBoard(view)
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        if (binding.messageEdittiext.text == null || binding.messageEdittiext.text?.length == 0) {
                            Utils.showToast("Write Something")
                        } else {
                            onClickSendDta(binding.messageEdittiext.text.toString().trim())
                        }
                        binding.messageEdittiext.setText("")
                    }
                    true
                })
                binding.selectionChatBtn.setOnClickListener { view ->
                    (activity as ExoPlayerNewActivity).hideKeyBoard(view)
                    onClickSendDta(binding.messageEdittiext.text.toString().trim())
                    binding.messageEdittiext.setText("")
                }
                setTouchListenersExoNew()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returning false leaves the touch unconsumed, so the list still scrolls while the keyboard is
     * dismissed.
     */
    private fun setTouchListenersAgora() {
        try {
            binding.root.setOnTouchListener { view, _ ->
                (activity as AgoraActivity).hideKeyBoard(view)
                false
            }
            binding.chatMessengerRecyclerviewPortrait.setOnTouchListener { view, _ ->
                (activity as AgoraActivity).hideKeyBoard(view)
                false
            }
        } catch (e: Exception) {
            Timber.e(e.toString())
        }
    }

    private fun setTouchListenersExoNew() {
        try {
            binding.root.setOnTouchListener { view, _ ->
                (activity as ExoPlayerNewActivity).hideKeyBoard(view)
                false
            }
            binding.chatMessengerRecyclerviewPortrait.setOnTouchListener { view, _ ->
                (activity as ExoPlayerNewActivity).hideKeyBoard(view)
                false
            }
        } catch (e: Exception) {
            Timber.e(e.toString())
        }
    }

    private fun setTouchListeners100Ms() {
        try {
            binding.root.setOnTouchListener { view, _ ->
                (activity as HundredMsActivity).hideKeyBoard(view)
                false
            }
            binding.chatMessengerRecyclerviewPortrait.setOnTouchListener { view, _ ->
                (activity as HundredMsActivity).hideKeyBoard(view)
                false
            }
        } catch (e: Exception) {
            Timber.e(e.toString())
        }
    }

    /**
     * A block event for the current user's own id leaves the list untouched. Otherwise the
     * filtered list replaces the adapter's list; if filtering throws, the copy stays null and
     * nothing changes.
     */
    fun removeBlockedUser(blockedUser: String) {
        if (mUserService?.userId.toString() != blockedUser.toString()) {
            var messageListCopy: List<MessageBean>? = null
            try {
                messageListCopy = MessageFilter.removeBlockedUsersMessage(
                    messageAdapter.messageBeanList,
                    arrayListOf(blockedUser)
                )
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            messageListCopy?.let {
                messageAdapter.refactorList(messageListCopy as ArrayList<MessageBean>)
            }
        }
    }

    /**
     * The message is appended even before the view exists; only the scrolling and empty-state
     * updates wait for the binding. When the user has scrolled up, the list stays where it is and
     * the new-message label appears instead.
     */
    fun setAdapterData(newMessage: MessageBean) {
        messageAdapter.messageBeanList.add(newMessage)
        messageAdapter.submitList(messageAdapter.messageBeanList)
        if (this::binding.isInitialized) {
            if (!isChatScrolledUp) {
                rvScrollToPosition()
            } else {
                // Chat is scrolled up, so don't scroll to bottom and show new message arrival notification
                binding.landscapeNewMessageTv.show()
            }
            if (messageAdapter.messageBeanList.isNotEmpty()) {
                binding.tvErrorMessage.hide()
                binding.imgLogoChat.hide()
            }
        }
    }

    /**
     * Builds one bean per content item, keyed by that item's userID, and appends them all before a
     * single submitList.
     */
    fun dummyData(messageContents: ArrayList<MessageContent>) {
        messageAdapter.messageBeanList.addAll(messageContents.map { MessageBean(it.userID, it) })
        messageAdapter.submitList(messageAdapter.messageBeanList)
        if (messageAdapter.messageBeanList.isNotEmpty()) {
            binding.tvErrorMessage.hide()
            binding.imgLogoChat.hide()
        }
    }

    /**
     * Jumps straight to the last adapter position without smooth scrolling.
     */
    fun rvScrollToPosition() {
        if (this::binding.isInitialized) {
            binding.chatMessengerRecyclerviewPortrait.scrollToPosition(
                messageAdapter.itemCount - 1
            )
        }
    }

    /**
     * Nothing is sent without a network connection or with empty text; the callers clear the input
     * box either way. The time is local wall-clock in 12-hour form, for example "02:05 PM". The
     * message is echoed into the list before it is handed to the socket, so the sender sees it
     * immediately.
     */
    private fun onClickSendDta(message: String) {
        if (Utils.isNetworkAvailable(requireContext()) && message != "") {
            val sdf = SimpleDateFormat("hh:mm a")
            val currentDate = sdf.format(Date())
            val messageContent = MessageContent()
            messageContent.message = message
            messageContent.userID = mUserService?.userId.toString()
            messageContent.time = currentDate
            messageContent.user_name = mUserService?.name
            messageContent.image = mUserService?.userAvatarLive
            val socketMsg = MessageBean(
                mUserService?.userId.toString(),
                messageContent
            )
            setAdapterData(socketMsg)
            // setAdapterData skips scrolling when the user has scrolled up; this call scrolls to
            // the bottom anyway for one's own message.
            rvScrollToPosition()
            viewModel?.sendMessToSocket(messageContent)
        }
    }
}
