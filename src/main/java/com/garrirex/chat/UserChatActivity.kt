/*
 * Runs a one-to-one chat screen: history pages load through UserViewModel, live messages travel
 * over an Agora RTM channel, and the user can reply by swiping, delete messages, block the
 * partner, answer a chat request and send camera photos. onCreate reads the partner's UsersData
 * and wires the view-model observers. The initUi override logs into RTM, and only after a
 * successful login does initView join the channel, attach the adapter and wire the send, camera
 * and swipe handlers. Every outgoing message goes out in the same order: JSON over RTM, then a
 * local adapter row, then viewModel.sendMessage. The fields isBlock, isUserOnline,
 * isChatScrolledUp, page, isLoading and replayMessageKey carry state between these callbacks.
 */
package com.garrirex.chat

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Point
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.AbsListView
import android.widget.Button
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView

import androidx.activity.viewModels
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.garrirex.MyApplication
import com.garrirex.R
import com.garrirex._profile.editprofile.BlurBuilder
import com.garrirex._user.UserService
import com.garrirex.agora.message.model.MessageContent
import com.garrirex.agora.message.rtmtutorial.ChatManager
import com.garrirex.agora.openlive.model.AGEventHandler
import com.garrirex.analytics.Analytics
import com.garrirex.camera.CameraActivity
import com.garrirex.customwidget.ShowCase.Balloon
import com.garrirex.customwidget.ShowCase.BalloonAnimation
import com.garrirex.customwidget.ShowCase.overlay.BalloonOverlayAnimation
import com.garrirex.customwidget.ShowCase.showAtCenter
import com.garrirex.customwidget.ShowCase.vectortext.VectorTextView
import com.garrirex.customwidget.swipetoreply.MessageSwipeController
import com.garrirex.customwidget.swipetoreply.SwipeControllerActions
import com.garrirex.databinding.ActivityUserChatBinding
import com.garrirex.util.PermissionHelper
import com.garrirex.util.ProgressBarDialog
import com.garrirex.util.Utils
import com.garrirex.util.gone
import com.garrirex.util.hide
import com.garrirex.util.show
import com.garrirex.util.showToast

import dagger.hilt.android.AndroidEntryPoint

import io.agora.rtc2.RtcEngine
import io.agora.rtm.ErrorInfo
import io.agora.rtm.ResultCallback
import io.agora.rtm.RtmChannel
import io.agora.rtm.RtmChannelAttribute
import io.agora.rtm.RtmChannelListener
import io.agora.rtm.RtmChannelMember
import io.agora.rtm.RtmMessage

import java.text.SimpleDateFormat
import java.util.Date

import javax.inject.Inject

import timber.log.Timber

/**
 * Hilt injects userService into this activity, so that field can be used only after super.onCreate
 * has run. The activity holds at most one RtmChannel at a time, and it also implements
 * AGEventHandler so that RTC events for the same channel name reach it.
 */
@AndroidEntryPoint
class UserChatActivity : Hilt_UserChatActivity(),  AGEventHandler,
    PermissionHelper.PermissionCallback {

    /**
     * Its userId is compared with a message's sender_id to decide whose name labels a reply. The
     * lazily built mUserService supplies the id and name for outgoing messages, RTM login and the
     * RTC join.
     */
    @Inject
    lateinit var userService: UserService

    private val binding by lazy {
        ActivityUserChatBinding.inflate(layoutInflater)
    }

    /**
     * Copied from UsersData.channel_name in setData. It is the key for history fetches, deletes,
     * block calls, the RTM channel and the worker channel, and it stays empty until setData runs.
     */
    private var mChannelName = ""
    /**
     * Set after the channel join from the member count (online when there are more than one), then
     * changed by member join and leave events. It picks the boolean passed to
     * viewModel.sendMessage.
     */
    private var isUserOnline = false
    private val mChatManager by lazy {
        ChatManager(this)
    }
    /**
     * True while the list can still scroll down, meaning the newest message is out of view.
     * Incoming messages then show the tvNewMessage banner instead of jumping to the bottom.
     */
    private var isChatScrolledUp = false
    private val mRtmClient by lazy {
        mChatManager.rtmClient
    }
    /**
     * Follows viewModel.showLoader. Pagination sets it to true itself before requesting, so
     * several idle scroll events at the top add only one page until the loader reports false.
     */
    private var isLoading = false
    private val TAG = "user chat "

    /**
     * Null until createAndJoinChannel succeeds, and set back to null by leaveAndReleaseChannel.
     */
    private var mRtmChannel: RtmChannel ?= null

    private val mUserService by lazy { UserService(this) }

    /**
     * The adapter starts with an empty list and shares the view model. Its callback hides the
     * reply bar.
     */
    private val messageAdapter by lazy {
        UserChatAdapter(ArrayList(), viewModel) {
            binding.clReply.hide()
        }
    }

    /**
     * While true, incoming RTM messages are dropped and the send and camera buttons stay disabled.
     * It starts from is_blocked and is toggled by the options menu and the block section.
     */
    private var isBlock = false

    private val viewModel by viewModels<UserViewModel>()

    /**
     * The history page to fetch. It starts at 1, goes up by one each time the user reaches the
     * top, and is reset to 1 after a delete succeeds.
     */
    private var page = 1

    /**
     * The message being replied to, set by a swipe in showQuotedMessage. It is read when the next
     * message is built and is handed to sendMessage. It is cleared only by the cancel button or
     * when sendMessageSuccess emits true, so a failed save keeps the reply attached.
     */
    private var replayMessageKey : UsersData ?= null

    /**
     * Registered as a field because the Activity Result API needs registration before the activity
     * starts. On RESULT_OK with a non-null "img_file" extra, it sends the photo path just as
     * onClickSendDta sends text, with an empty text part.
     */
    private val resultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data: Intent? = result.data
                if (data != null) {
                    val img = data.getStringExtra("img_file");
                    if (img != null) {
                        try {
                            binding.clReply.hide()

                            // The time is formatted on this device as a 12-hour clock with an
                            // AM/PM marker, for example "03:07 PM". Receivers stamp their own
                            // arrival time and do not use this value.
                            val time = SimpleDateFormat("hh:mm a").format(Date())

                            // entity is the row shown in the local list; message below is the RTM
                            // payload. Both take the same reply fields, but only entity gets the
                            // quoted author's name.
                            val entity = UsersData()
                            entity.sender_id = mUserService.userId.toString()
                            entity.message_image = img
                            entity.message_time = time

                            // The reply preview uses the quoted image when there is one, otherwise
                            // its text. If the current user sent the quoted message, reply_user_id
                            // is that sender_id and the name is the user's own. Otherwise
                            // reply_user_id is the quoted message's recepient_id and the name is
                            // the partner's heading text.
                            replayMessageKey?.let { key ->
                                if (!key.message_image.isNullOrEmpty()) {
                                    entity.reply_to = key.message_image
                                } else {
                                    entity.reply_to = key.message_text
                                }

                                if(key.sender_id == userService.userId.toString()) {
                                    entity.reply_user_id = key.sender_id
                                    entity.user_name = userService.name.toString()
                                } else {
                                    entity.reply_user_id = key.recepient_id
                                    entity.user_name = binding.tvHeading.text.toString()
                                }

                                // The analytics event is MESSAGE_REPLY when a reply is pending and
                                // MESSAGE_SEND when it is not. Nothing is logged if userData is
                                // null.
                                userData?.let {
                                    Analytics().chatEvents(
                                        "MESSAGE_REPLY",
                                        it
                                    )
                                }
                            } ?:run {
                                userData?.let {
                                    Analytics().chatEvents(
                                        "MESSAGE_SEND",
                                        it
                                    )
                                }
                            }

                            val message = MessageContent()
                            message.image = img
                            message.time = time
                            // The payload carries the sender's own name. Receivers rebuild the
                            // reply author's name from reply_user_id.
                            message.user_name = mUserService.name
                            replayMessageKey?.let {key ->
                                if (!key.message_image.isNullOrEmpty()) {
                                    message.reply_to = key.message_image
                                } else {
                                    message.reply_to = key.message_text
                                }

                                if(key.sender_id == userService.userId.toString()) {
                                    message.reply_user_id = key.sender_id
                                } else {
                                    message.reply_user_id = key.recepient_id
                                }
                            }

                            // Sending over RTM comes first. sendChannelMessage returns quietly
                            // without a channel, so the local row and the saved copy below are
                            // still created.
                            sendChannelMessage(message)

                            messageAdapter.updateListData(entity)

                            binding.rvChat.scrollToPosition(messageAdapter.itemCount - 1)

                            // The text argument is empty and the image path goes in the image
                            // slot. The pending reply is passed as it is and is only cleared later
                            // by sendMessageSuccess.
                            if (isUserOnline)
                                viewModel.sendMessage(mChannelName, "",true  , img, replayMessageKey)
                            else
                                viewModel.sendMessage(mChannelName, "",false , img, replayMessageKey)
                        } catch (exception: Exception) {
                            // Any exception skips the rest of the steps, including the save, and
                            // dismisses ProgressBarDialog.
                            exception.printStackTrace()
                            ProgressBarDialog.dismiss()
                        }
                    }
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Reading binding here inflates the layout for the first time.
        setContentView(binding.root)


        binding.imgBack.setOnClickListener {
            finish()
        }

        // Tapping the banner jumps to the newest row and clears the scrolled-up flag, so later
        // incoming messages scroll into view on their own again.
        binding.tvNewMessage.setOnClickListener {
            binding.rvChat.scrollToPosition(messageAdapter.itemCount - 1)
            binding.tvNewMessage.hide()
            isChatScrolledUp = false
        }

        // The partner arrives as the Serializable extra "DATA". setData builds the rest of the
        // screen from it and is the only place its observers are registered.
        userData = intent.getSerializableExtra("DATA") as UsersData
        userData?.let {
            setData(it)

            Analytics().chatEvents(
                "CHAT_SCREEN_OPENED",
                it
            )
        }

        // Each emission rebuilds the selection from the items with isSelected. A non-empty
        // selection shows a count badge, and tapping it opens the confirmation dialog. The badge
        // listener is replaced on every emission, so it always holds the latest ids. A null or
        // empty list, or one with nothing selected, turns off long-press mode and hides the badge.
        viewModel.deleteMessageList.observe(this) {
            if (it != null && it.isNotEmpty()) {
                val deleteMessageList = it.filter { bean -> bean.isSelected }.map { bean -> bean.message_id }

                if (deleteMessageList.isNotEmpty()) {
                    binding.tvDeleteCount.show()
                    binding.tvDeleteCount.text = deleteMessageList.size.toString()

                    binding.tvDeleteCount.setOnClickListener {
                        binding.tvDeleteCount.hide()


                        userData?.let { user ->
                            Analytics().chatEvents(
                                "DELETE_MESSAGES",
                                user
                            )
                        }
                        showAlertDialog(deleteMessageIds = deleteMessageList)
                    }
                } else {
                    messageAdapter.enableDisableLongPressed(isLongEnabled = false)
                    binding.tvDeleteCount.hide()
                }
            } else {
                messageAdapter.enableDisableLongPressed(isLongEnabled = false)
                binding.tvDeleteCount.hide()
            }
        }
    }

    /**
     * Fills the header and the request panel, applies the block state, builds the options popup
     * and registers the view-model observers for one partner. It then requests page 1 and attaches
     * the pagination listener.
     */
    private fun setData(item: UsersData) {
        // Stores the partner's agora_id in a global on MyApplication, where code outside this
        // class can read it.
        MyApplication.agoraId = item.agora_id
        mChannelName = item.channel_name
        isBlock = item.is_blocked
        if(isBlock) {
            enableDisableChat(false)
            binding.blockSection.show()
        }
        // For a partner who is not a paid user, the compound drawables are removed from the
        // heading.
        if (!item.is_paid_user) {
            binding.tvHeading.setCompoundDrawables(null, null, null, null)
        }

        // This observer only feeds isLoading for pagination. A second observer on showLoader,
        // further down, shows and hides the indicator.
        viewModel.showLoader.observe(this) {
            isLoading = it
        }

        // After a delete succeeds, the list is cleared and page 1 is requested again. The reloaded
        // page then replaces the old rows instead of being added to them.
        viewModel.deleteSuccess.observe(this) {
            if (it) {
                page = 1
                viewModel.getChat(mChannelName , 1)
                messageAdapter.clearList()
            }
        }

        viewModel.getChat(mChannelName , 1)
        // The "request" extra means the partner is asking to chat. Sending stays disabled until
        // Accept, and history rows are blurred while this panel is visible.
        if (intent.hasExtra("request")) {
            binding.clRequest.show()
            enableDisableChat(false)
        }

        Glide.with(this).load(item.user_avatar)
            .apply(RequestOptions.circleCropTransform())
            .placeholder(R.drawable.profile_place_holder).into(binding.imgUser)
        // The avatar is loaded a second time as a Bitmap with 24px rounded corners into a
        // CustomTarget, so the same Bitmap can be handed to zoomImageFromThumb. Taps zoom only
        // after the load has finished.
        Glide.with(this)
            .asBitmap()
            .placeholder(R.drawable.profile_place_holder)
            .apply(RequestOptions.bitmapTransform(RoundedCorners(24)))
            .load(item.user_avatar)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    binding.imgUserPhoto.setImageBitmap(resource)
                    binding.imgUserPhoto.setOnClickListener {
                        zoomImageFromThumb(binding.imgUserPhoto, binding.expandedImage, resource)
                    }
                }

                override fun onLoadCleared(placeholder: Drawable?) {}
            })
        binding.tvHeading.text = item.user_name
        binding.tvMessage.text = "There is a request from ${item.user_name} to chat with you"

        // Accept sends true for item.sender_id, hides the panel, enables input and removes the
        // blur. Decline sends false and closes the screen.
        binding.btnAccept.setOnClickListener {
            viewModel.submitRequestResponse(true, item.sender_id)
            binding.clRequest.hide()
            enableDisableChat(true)
            messageAdapter.blur(false)

        }

        binding.btnDecline.setOnClickListener {
            viewModel.submitRequestResponse(false, item.sender_id)
            finish()
        }


        // The popup is built once per setData call. Being focusable lets a touch outside dismiss
        // it, and it has no background drawable.
        val inflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val popupView = inflater.inflate(R.layout.chat_popup, null)
        val popupWindow = PopupWindow(this)
        popupWindow.isFocusable = true
        popupWindow.contentView = popupView
        popupWindow.setBackgroundDrawable(null)
        popupWindow.elevation = 8F

        if(isBlock) {
            popupView.findViewById<TextView>(R.id.tvBlock).text = "Unblock"
        }

        // The popup opens 280px to the left of and 10px below the options icon, and its item
        // listeners are attached again on every opening. Block toggles isBlock, the label, the
        // block section, the input state and the server flag together. Delete-all gathers every
        // message_id now in the adapter and goes through the same confirmation dialog.
        binding.imgOption.setOnClickListener {
            popupWindow.showAsDropDown(binding.imgOption, -280, 10)

            popupView.findViewById<TextView>(R.id.tvBlock).setOnClickListener {
                if(!isBlock) {
                    isBlock = true
                    binding.blockSection.show()
                    popupView.findViewById<TextView>(R.id.tvBlock).text = "Unblock"
                    viewModel.blockUser(mChannelName,item.user_id,true)
                    enableDisableChat(false)
                } else {
                    isBlock = false
                    binding.blockSection.hide()
                    popupView.findViewById<TextView>(R.id.tvBlock).text = "Block"
                    viewModel.blockUser(mChannelName,item.user_id,false)
                    enableDisableChat(true)
                }
                popupWindow.dismiss()
            }
            popupView.findViewById<TextView>(R.id.tvDelete).setOnClickListener {
                val deleteMessageList = messageAdapter.messageBeanList.map { messageBean -> messageBean.message_id }
                popupWindow.dismiss()
                Analytics().chatEvents(
                    "DELETE_ALL_MESSAGES",
                    item
                )
                showAlertDialog(deleteMessageIds = deleteMessageList)
            }
        }

        // Tapping the block section unblocks: input comes back, the menu label resets to "Block",
        // and the server is told false.
        binding.blockSection.setOnClickListener {
            enableDisableChat(true)
            isBlock = false
            binding.blockSection.hide()
            popupView.findViewById<TextView>(R.id.tvBlock).text = "Block"
            viewModel.blockUser(mChannelName,item.user_id,false)
        }

        viewModel.showLoader.observe(this) {
            if (it) {
                binding.rvIndicator.show()
            } else {
                binding.rvIndicator.hide()
            }
        }

        // The pending reply is dropped only after a confirmed save, so the next message does not
        // quote it again.
        viewModel.sendMessageSuccess.observe(this) {
            if (it) {
                replayMessageKey = null
            }
        }

        // One response carries a page of history plus partner extras: an acceptance banner, an
        // about line and the message rows.
        viewModel.messageResponse.observe(this) { user ->
            user?.let {

                // The banner appears only when background_colour is non-empty. Color.parseColor
                // throws IllegalArgumentException for a string it cannot parse. The text colour is
                // applied only when present.
                it.accept_data?.let { acceptData ->
                    if (acceptData.background_colour.isNotEmpty()) {

                        binding.itemResponse.show()
                        binding.tvAccepted.text = acceptData.message_text
                        binding.itemResponse.background.setTint(Color.parseColor(acceptData.background_colour))

                        Glide.with(binding.imgAcceptedIcon.context)
                            .load(acceptData.message_icon)
                            .placeholder(R.drawable.bannerplaceholder)
                            .into(binding.imgAcceptedIcon)

                        if (acceptData.text_colour.isNotEmpty()) {
                            binding.tvAccepted.setTextColor(Color.parseColor(acceptData.text_colour))
                        }
                    }
                }

                it.user_about?.let {
                    if (it.isNotEmpty()) {
                        binding.tvSubHeading.show()
                        binding.tvSubHeading.text = user.user_about
                    }
                }

                // For a non-empty page, the method plays the tips, passes the rows to updateList,
                // and scrolls to the newest row only on page 1, so loading older pages does not
                // move the view. Rows are blurred while the request panel is showing.
                it.message_data?.let {
                    if (it.isNotEmpty()) {
                        showReplyTour()
                        this.messageAdapter.updateList(it)
                        if (page == 1) {
                            binding.rvChat.scrollToPosition(messageAdapter.itemCount - 1)
                        }
                        if (binding.clRequest.visibility == View.VISIBLE) {
                            messageAdapter.blur(true)
                        }
                    }
                }
            }
        }

        // The scroll listener is attached once here, together with the observers above.
        setUpRecyclerViewPagination()
    }

    /**
     * Enabled gives the send button a purple tint and the camera button a dark grey one. Disabled
     * gives both a light grey tint. isEnabled is what actually stops the clicks.
     */
    private fun enableDisableChat(isEnable: Boolean) {
        if (isEnable) {
            binding.sendChat.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#534AE3"))
            binding.cameraIV.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#3f3f3f"))
        } else {
            binding.sendChat.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#BDBDBD"))
            binding.cameraIV.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#BDBDBD"))
        }
        binding.sendChat.isEnabled = isEnable
        binding.cameraIV.isEnabled = isEnable
    }

    /**
     * Logs into RTM with a null token and the current user id as the RTM user id. The callbacks
     * are moved to the UI thread. On success initView runs. On failure the channel is left, the
     * client logs out, and login is retried after 4000 ms unless the activity is finishing or
     * destroyed, so it keeps retrying for as long as the screen is open.
     */
    private fun initChatView() {
        mChatManager.init()
        mRtmClient?.login(null,
            mUserService.userId.toString(),
            object : ResultCallback<Void?> {
                override fun onSuccess(responseInfo: Void?) {
                    Timber.e("${TAG}login success")
                    runOnUiThread {
                            initView()
                        }
                }

                override fun onFailure(errorInfo: ErrorInfo) {
                    Timber.e("${TAG}${errorInfo.errorCode}")
                    Timber.e("${TAG}${errorInfo.errorDescription}")
                    runOnUiThread {
                        if (!isFinishing) {
                            leaveAndReleaseChannel()

                            // This runs inside runOnUiThread, so myLooper is the main looper and
                            // not null, and the retry also runs on the main thread.
                            Handler(Looper.myLooper()!!).postDelayed({
                                if (!isFinishing && !isDestroyed) {
                                    initChatView()
                                }
                            }, 4000)
                        }
                    }
                }
            })
    }

    /**
     * When scrolling stops at the very top and nothing is loading, the next page is requested. For
     * example, with page 1 shown, reaching the top asks for page 2 and sets isLoading until
     * showLoader emits false.
     */
    private fun setUpRecyclerViewPagination() {
        binding.rvChat.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // canScrollVertically(1) is true while there is content below, which means the
                // newest message is not in view.
                isChatScrolledUp = recyclerView.canScrollVertically(1)

                if (!recyclerView.canScrollVertically(-1) && newState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && !isLoading) {
                    page += 1
                    isLoading = true
                    viewModel.getChat(mChannelName, page)
                }
            }
        })
    }

    /**
     * Needs mRtmChannel to be set, and is called only from the join success callback. A member
     * list of [me, partner] gives online; [me] alone or an empty or null list gives offline.
     */
    private fun getChannelMemberList() {
        mRtmChannel!!.getMembers(object : ResultCallback<MutableList<RtmChannelMember>?> {
            override fun onSuccess(responseInfo: MutableList<RtmChannelMember>?) {
                isUserOnline = !responseInfo.isNullOrEmpty() && responseInfo.size > 1
                Timber.d("${TAG}${responseInfo?.size}>>>>${responseInfo}")
            }

            override fun onFailure(errorInfo: ErrorInfo) {
                Timber.e("${TAG}failed to get channel members, err: " + errorInfo.errorCode)
            }
        })
    }


    /**
     * Runs only after RTM login succeeds. It joins the channel, attaches the adapter, wires the
     * send button (a 40 ms vibration, hide the reply bar, clear the input), wires the camera
     * button behind the permission check, and attaches swipe-to-reply.
     */
    fun initView() {
        createAndJoinChannel()
        binding.rvChat.adapter = messageAdapter
        binding.sendChat.setOnClickListener {
                // The text is trimmed first. Blank input sends nothing, but the vibration and
                // input clearing still happen.
                onClickSendDta(binding.edtMessage.text.toString().trim())
                Utils.vibrate(this, 40L)
                binding.clReply.hide()
                binding.edtMessage.setText("")
        }

        binding.cameraIV.setOnClickListener {
            permissionHelper.getCameraPermission()
        }

        // The swiped adapter position indexes messageBeanList to choose the quoted message.
        val swipeController = MessageSwipeController(this, object : SwipeControllerActions {
            override fun showReplyUI(position: Int) {
                showQuotedMessage(messageAdapter.messageBeanList[position])
            }
        })

        val itemTouchhelper = ItemTouchHelper(swipeController)
        itemTouchhelper.attachToRecyclerView(binding.rvChat)
    }


    /**
     * RTM is released before super.onDestroy. RtcEngine.destroy() releases the static Agora RTC
     * engine instance.
     */
    override fun onDestroy() {
        leaveAndReleaseChannel()
        RtcEngine.destroy()
        super.onDestroy()
    }

    /**
     * If createChannel returns null, or the join fails, the user sees a toast and the screen
     * closes. A successful join fetches the member list so that isUserOnline is set.
     */
    private fun createAndJoinChannel() {
        // step 1: create a channel instance
        mRtmChannel = mRtmClient?.createChannel(mChannelName, MyChannelListener())

        if (mRtmChannel == null) {
            showToast(getString(R.string.join_channel_failed))
            finish()
            return
        }

        Timber.e("channel $mRtmChannel")

        // step 2: join the channel
        mRtmChannel?.join(object : ResultCallback<Void?> {
            override fun onSuccess(responseInfo: Void?) {
                Timber.e("join channel success")
                getChannelMemberList()
            }

            override fun onFailure(errorInfo: ErrorInfo) {
                Timber.e("join channel failed")
                runOnUiThread {
                    if (!isFinishing) {
                        showToast(getString(R.string.join_channel_failed))
                        finish()
                    }
                }
            }
        })
    }



    private fun sendChannelMessage(content: MessageContent) {
        // Without a created channel and client nothing goes over RTM; the caller still shows the
        // message and saves it through the view model.
        val channel = mRtmChannel ?: return
        // step 1: create a message
        val message = mRtmClient?.createMessage() ?: return
        // The whole MessageContent is serialized to JSON as the message text. MyChannelListener
        // parses it back with the same type.
        val json: String = Gson().toJson(content, object : TypeToken<MessageContent>() {}.type)
        message.text = json
        channel.sendMessage(message, object : ResultCallback<Void?> {
            override fun onSuccess(aVoid: Void?) {
                Timber.e("send channel message success")
            }

            override fun onFailure(errorInfo: ErrorInfo) {
                Timber.e("send channel message failed, err: " + errorInfo.errorCode)
            }
        })
    }


    /**
     * Handles RTM events for the joined channel. Member count and attribute updates are ignored,
     * and member join and leave only change isUserOnline.
     */
    inner class MyChannelListener : RtmChannelListener {
        override fun onMemberCountUpdated(i: Int) {}
        override fun onAttributesUpdated(list: List<RtmChannelAttribute>) {}
        override fun onMessageReceived(message: RtmMessage, fromMember: RtmChannelMember) {


            // The block check runs on the callback thread before anything is posted, so a message
            // that arrives while blocked is dropped, not queued.
            if (!isBlock) {
                runOnUiThread {
                    val userId = fromMember.userId

                    try {
                        // The row takes user_id from the sending member's id and message_time from
                        // the local arrival time, not from content.time.
                        val content = Gson().fromJson<MessageContent>(message.text, object : TypeToken<MessageContent>() {}.type)
                        val time = SimpleDateFormat("hh:mm a").format(Date())
                        val data = UsersData()
                        data.user_id = userId

                        Timber.e("DAYAYAYAYAYYA>>>>> ${content.toString()}")

                        // Order and plan fields are copied only when order_id is non-empty.
                        if (!content.order_id.isNullOrEmpty()) {
                            data.order_id = content.order_id
                            data.coupon_code = content.coupon_code
                            data.plan_id = content.plan_id
                            data.plan_name = content.plan_name
                            data.plan_price = content.plan_price

                        }

                        // A non-empty text is used; otherwise the row is filled from
                        // content.image.
                        if (!content.message.isNullOrEmpty()) {
                            data.message_text = content.message.toString()
                        } else {
                            data.message_image = content.image.toString()
                        }

                        data.message_time = time

                        if (!content.reply_to.isNullOrEmpty()) {
                            data.reply_to = content.reply_to.toString()
                        }

                        if (!content.reply_user_id.isNullOrEmpty()) {
                            data.reply_user_id = content.reply_user_id.toString()
                            // A reply that targets the current user's id is labelled with the
                            // user's own name; any other reply target is labelled with the
                            // partner's heading text.
                            if(content.reply_user_id == userService.userId.toString()) {
                                data.user_name = userService.name.toString()
                            } else {
                                data.user_name = binding.tvHeading.text.toString()
                            }
                        }
                        this@UserChatActivity.messageAdapter.updateListData(data)


                        // The list scrolls to the newest row only when the user was already at the
                        // bottom; otherwise the new-message banner is shown.
                        if (isChatScrolledUp) {
                            binding.tvNewMessage.show()
                        } else {
                            binding.rvChat.scrollToPosition(messageAdapter.itemCount - 1)
                        }
                    } catch (ex : Exception) {
                        // JSON that cannot be parsed, or any other failure, is only printed, and
                        // that message is not shown.
                        ex.printStackTrace()
                    }
                }
            }
        }

        /**
         * Any member joining sets online directly, without checking the count; any member leaving
         * clears it.
         */
        override fun onMemberJoined(member: RtmChannelMember) {
            Timber.e("DATA>>>>>> joined")

            isUserOnline = true
        }

        override fun onMemberLeft(member: RtmChannelMember) {
            Timber.e("DATA>>>>>> left")

            isUserOnline = false

        }
    }

    /**
     * Can be called more than once: the channel is nulled after release, so a second call skips
     * it, while logout runs every time the client exists. It is used on login failure and in
     * onDestroy.
     */
    private fun leaveAndReleaseChannel() {
        if (mRtmChannel != null) {
            mRtmChannel!!.leave(null)
            mRtmChannel!!.release()
            mRtmChannel = null
        }
        if (mRtmClient != null) {
            mRtmClient!!.logout(null)
        }
    }


    /**
     * The running zoom animation, shared by the open and close paths so that starting one cancels
     * the other.
     */
    internal var currentAnimator: Animator? = null
    /**
     * Starts the RTM chat login and then the RTC event and worker setup.
     */
    override fun initUi() {
        initChatView()
        initEvent()
    }

    /**
     * Registers this activity for RTC events and joins the worker channel named mChannelName with
     * the user's name and id. mUserService.name!! throws a NullPointerException if the name is
     * null.
     */
    private fun initEvent() {
        if (event() != null) {
            event()?.addEventHandler(this)
        }
        if (worker() != null) {
            worker()?.joinChannel(mChannelName, mUserService.name!!, mUserService.userId)
        }
    }

    /**
     * Leaves the worker channel when a channel name exists and unregisters the handler; any
     * exception is only printed.
     */
    override fun deInitUIandEvent() {
        try {
            doLeaveChannel()
            if (event() != null) {
                event()?.removeEventHandler(this)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun doLeaveChannel() {
        if (mChannelName.isNotEmpty()) {
            if (worker() != null) {
                worker()?.leaveChannel(mChannelName)
            }
        }
    }

    /**
     * The RTC callbacks only log; no video is handled here.
     */
    override fun onFirstRemoteVideoDecoded(
        uid: Int,
        width: Int,
        height: Int,
        elapsed: Int
    ) {

    }

    override fun onJoinChannelSuccess(channel: String, uid: Int, elapsed: Int) {
        runOnUiThread {
            Timber.e("onJoinChannelSuccess: = $channel $uid $elapsed")
        }
    }

    override fun onUserOffline(uid: Int, reason: Int) {
        Timber.e("DATA>>>>>> $uid")
    }

    override fun onUserJoined(uid: Int, elapsed: Int) {
        Timber.e("DATA>>>>>> $uid")
    }

    /**
     * The partner's data, taken from the intent in onCreate and used for analytics events.
     */
    var userData : UsersData ?= null

    /**
     * Sends one text message: it resets the scrolled-up flag, builds the RTM payload and logs
     * analytics, sends it over RTM, adds a local row, scrolls to the bottom, and saves it with the
     * current online flag. Empty text does nothing.
     */
    private fun onClickSendDta(
        msg: String
    ) {
        // The caller already trims, so input of only spaces arrives here as "" and is skipped.
        if (msg != "") {
            isChatScrolledUp = false
            val time = SimpleDateFormat("hh:mm a").format(Date())

            val message = MessageContent()

            message.message = msg
            message.time = time
            message.user_name = mUserService.name

            replayMessageKey?.let { key ->
                if (!key.message_image.isNullOrEmpty()) {
                    message.reply_to = key.message_image
                } else {
                    message.reply_to = key.message_text
                }

                if(key.sender_id == userService.userId.toString()) {
                    message.reply_user_id = key.sender_id
                } else {
                    message.reply_user_id = key.recepient_id
                }
                userData?.let {
                    Analytics().chatEvents(
                        "MESSAGE_REPLY",
                        it
                    )
                }
            } ?:run {
                userData?.let {
                    Analytics().chatEvents(
                        "MESSAGE_SEND",
                        it
                    )
                }
            }
            sendChannelMessage(message)
            val entity = UsersData()
            entity.sender_id = mUserService.userId.toString()
            entity.message_text = msg
            entity.message_time = time
            replayMessageKey?.let { key ->
                if (!key.message_image.isNullOrEmpty()) {
                    entity.reply_to = key.message_image
                } else {
                    entity.reply_to = key.message_text
                }

                if(key.sender_id == userService.userId.toString()) {
                    entity.reply_user_id = key.sender_id
                    entity.user_name =  userService.name.toString()
                } else {
                    entity.reply_user_id = key.recepient_id
                    entity.user_name =  binding.tvHeading.text.toString()
                }
            }
            messageAdapter.updateListData(entity)
            binding.rvChat.scrollToPosition(messageAdapter.itemCount - 1)

            // The saved message records whether the partner was in the channel at the moment of
            // sending.
            if (isUserOnline)
                viewModel.sendMessage(mChannelName, msg,true  , "", replayMessageKey)
            else
                viewModel.sendMessage(mChannelName, msg,false , "", replayMessageKey)
        }
    }

    /**
     * The helper takes this activity as both context and callback, so it calls permissionGranted
     * or permissionRefused here.
     */
    private val permissionHelper by lazy {
        PermissionHelper.getInstance(this, this)
    }

    override fun permissionRefused() {

    }

    /**
     * Opens CameraActivity with "from" set to the channel name; the photo comes back through
     * resultLauncher.
     */
    override fun permissionGranted() {
        val intent = Intent(this, CameraActivity::class.java)
        intent.putExtra("from", mChannelName)
        resultLauncher.launch(intent)
    }

    /**
     * Forwards the permission result so the helper can call back into this activity.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Stores the swiped message as the pending reply, focuses the input and asks for the soft
     * keyboard, then fills the reply bar with a preview and the author's name.
     */
    private fun showQuotedMessage(message: UsersData) {
        replayMessageKey = message


        binding.edtMessage.requestFocus()
        val imm = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(binding.edtMessage, InputMethodManager.SHOW_IMPLICIT)

        if (!message.message_text.isNullOrEmpty()) {
            binding.imgReply.hide()
            binding.txtQuotedMsg.text = message.message_text
        } else {
            binding.imgReply.show()
            // A quoted image shows the label "Photo" and a thumbnail that is centre-cropped with
            // 10px rounded corners.
            binding.txtQuotedMsg.text = "Photo"
            Glide.with(this).load(message.message_image)
                .transform(CenterCrop(),RoundedCorners(10)).into(binding.imgReply)
        }

        if(message.sender_id == userService.userId.toString()) {
            binding.tvUserName.text = userService.name.toString()
        } else {
            binding.tvUserName.text = binding.tvHeading.text.toString()
        }

        binding.clReply.show()

        binding.cancelButton.setOnClickListener {
            replayMessageKey = null
            binding.clReply.hide()
        }
    }

    /**
     * The count in the prompt is the number of ids passed. OK sends the list's toString form, for
     * example ids 12 and 15 become "[12, 15]", and the reload then comes from the deleteSuccess
     * observer. Cancel turns off long-press mode.
     */
    private fun showAlertDialog(deleteMessageIds : List <String ?>) {
        AlertDialog.Builder(this)
            .setMessage("Delete ${deleteMessageIds.size} messages?")
            .setPositiveButton(android.R.string.ok) { dialog, which ->
                viewModel.deleteMessages(deleteMessageIds.toString())
            }
            .setNegativeButton(android.R.string.cancel) { _: DialogInterface?, _: Int ->
                messageAdapter.enableDisableLongPressed(false)
            }
            .show()
    }

    /**
     * While the delete badge is visible, Back leaves selection mode instead of closing the screen.
     */
    override fun onBackPressed() {
        if(binding.tvDeleteCount.isVisible) {
            binding.tvDeleteCount.hide()
            messageAdapter.enableDisableLongPressed(false)
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Builds three tip balloons with the preference names "reply", "delete" and "swipe", a show
     * count of 1 and auto-dismiss after 5000 ms. It is called for every non-empty history page.
     * The reply balloon is shown at the centre of the parent, and the relay calls then chain the
     * clear-chat balloon below the options icon and the delete balloon at the centre.
     */
    private fun showReplyTour() {
        val replyBalloon =
            Balloon.Builder(baseContext).apply {
                setLayout(R.layout.layout_custom_lottie)
                    .setArrowSize(0)
                    .setHeight(Int.MIN_VALUE)
                    .setWidth(Int.MIN_VALUE)
                    .setArrowPosition(0.8f)
                    .setAlpha(1f)
                    .setFocusable(true)
                    .setBalloonOverlayAnimation(BalloonOverlayAnimation.FADE)
                    .setOnBalloonOutsideTouchListener { _, _ -> }
                    .setAutoDismissDuration(5000L)
                    .setDismissWhenTouchOutside(true)
                    .setPreferenceName("reply")
                    .setShowCounts(1)
                    .setShouldPassTouchEventToAnchor(true)
                    .setTextColorResource(R.color.black)
                    .setBackgroundColorResource(R.color.transparent)
                    .setBalloonAnimation(BalloonAnimation.ELASTIC)
                    .setLifecycleOwner(lifecycleOwner)
            }.build()

        val deleteBalloon =
            Balloon.Builder(baseContext).apply {
                setLayout(R.layout.layout_custom_lottie)
                    .setArrowSize(0)
                    .setHeight(Int.MIN_VALUE)
                    .setWidth(Int.MIN_VALUE)
                    .setArrowPosition(0.8f)
                    .setAlpha(1f)
                    .setFocusable(true)
                    .setBalloonOverlayAnimation(BalloonOverlayAnimation.FADE)
                    .setOnBalloonOutsideTouchListener { _, _ -> }
                    .setAutoDismissDuration(5000L)
                    .setDismissWhenTouchOutside(true)
                    .setPreferenceName("delete")
                    .setShowCounts(1)
                    .setShouldPassTouchEventToAnchor(true)
                    .setTextColorResource(R.color.black)
                    .setBackgroundColorResource(R.color.transparent)
                    .setBalloonAnimation(BalloonAnimation.ELASTIC)
                    .setLifecycleOwner(lifecycleOwner)
            }.build()

        // The delete balloon reuses the Lottie layout but switches to the long_press animation and
        // its own text.
        deleteBalloon.contentView.findViewById<LottieAnimationView>(R.id.swipeLottie).setAnimation(R.raw.long_press)


        val deleteMessage = deleteBalloon.contentView.findViewById<TextView>(R.id.tvMessage)
        deleteMessage.setTextColor(Color.parseColor("#000000"))
        deleteMessage.text = "Long Press to Delete"

        val clearChatBalloon =
            Balloon.Builder(baseContext).apply {
                setLayout(R.layout.layout_custom_profile)
                    .setPadding(5)
                    .setArrowSize(10)
                    .setWidthRatio(0.4F)
                    .setHeight(Int.MIN_VALUE)
                    .setWidth(Int.MIN_VALUE)
                    .setArrowPosition(0.8f)
                    .setCornerRadius(8f)
                    .setAlpha(1f)
                    .setFocusable(true)
                    .setIsVisibleOverlay(true)
                    .setOverlayColorResource(R.color.black_transparent)
                    .setOverlayPadding(8f)
                    .setBalloonOverlayAnimation(BalloonOverlayAnimation.FADE)
                    .setOnBalloonOutsideTouchListener { _, _ -> }
                    .setAutoDismissDuration(5000L)
                    .setDismissWhenTouchOutside(true)
                    .setPreferenceName("swipe")
                    .setShowCounts(1)
                    .setShouldPassTouchEventToAnchor(true)
                    .setBackgroundColorResource(R.color.board_image_Color)
                    .setBalloonAnimation(BalloonAnimation.ELASTIC)
                    .setLifecycleOwner(lifecycleOwner)
            }.build()

        val clearChatText = clearChatBalloon.contentView.findViewById<VectorTextView>(R.id.balloon_text)
        clearChatText.setTextColor( Color.parseColor("#000000"))
        clearChatText.text = "Click here to Clear chats"

        // The profile layout's submit button is hidden, since this tip only needs text.
        val submit = clearChatBalloon.contentView.findViewById<Button>(R.id.btnSubmit)
        submit.hide()

        binding.parent.showAtCenter(replyBalloon, 0, 0)

        replyBalloon.relayShowAlignBottom(
            clearChatBalloon,
            binding.imgOption,
            0,
            0
        )

        clearChatBalloon.relayShowAtCenter(deleteBalloon,binding.parent,0,0)
    }
    /**
     * Acts only when bitmap is non-null. It hides the keyboard, shows the cross, hides the
     * acceptance banner, sets a blurred background, and animates expandedImageView from the
     * thumbnail's bounds to the container's bounds over 300 ms. Tapping the expanded image
     * reverses the animation and hides it.
     */
    internal fun zoomImageFromThumb(thumbView: ImageView, expandedImageView: ImageView, bitmap: Bitmap?) {

        if(bitmap != null) {
            // If there's an animation in progress, cancel it
            // immediately and proceed with this one.
            currentAnimator?.cancel()

            // Load the high-resolution "zoomed-in" image.
            expandedImageView.setImageBitmap(bitmap)
            val white = Color.parseColor("#FFFFFF")
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            if (imm.isAcceptingText) {
                imm.hideSoftInputFromWindow(binding.root.windowToken,0)
            }
            binding.cross.show()
            // The banner's visibility is captured once, so closing the zoom restores it only if it
            // was showing before.
            val itemResponseVisibility = binding.itemResponse.visibility == View.VISIBLE
            if(itemResponseVisibility) {
                binding.itemResponse.hide()
            }
            val blurredBitmap = BlurBuilder.blur(expandedImageView.context, white)
            expandedImageView.background = BitmapDrawable(expandedImageView.resources, blurredBitmap)

            // Calculate the starting and ending bounds for the zoomed-in image.
            val startBounds = Rect()
            val finalBounds = Rect()
            val globalOffset = Point()

            // The start bounds are the global visible rectangle of the thumbnail,
            // and the final bounds are the global visible rectangle of the container
            // view. Also set the container view's offset as the origin for the
            // bounds, since that's the origin for the positioning animation
            // properties (X, Y).
            thumbView.getGlobalVisibleRect(startBounds)
            // The container's offset is subtracted from both rectangles below, so they share the
            // container's origin.
            findViewById<View>(R.id.container).getGlobalVisibleRect(finalBounds, globalOffset)

            startBounds.offset(-globalOffset.x, -globalOffset.y)
            finalBounds.offset(-globalOffset.x, -globalOffset.y)

            val startBoundsF = RectF(startBounds)
            val finalBoundsF = RectF(finalBounds)

            // Adjust the start bounds to be the same aspect ratio as the final
            // bounds using the "center crop" technique. This prevents undesirable
            // stretching during the animation. Also calculate the start scaling
            // factor (the end scaling factor is always 1.0).
            val startScale: Float
            // Example: a 100x100 thumbnail and a 1000x2000 container. 0.5 is not greater than 1,
            // so the vertical branch runs: startScale is 0.1, startHeight is 200, and deltaHeight
            // is 50. The start bounds grow by 50 at the top and bottom to 100x200, which matches
            // the container's shape.
            if ((finalBoundsF.width() / finalBoundsF.height()
                        > startBoundsF.width() / startBoundsF.height())
            ) {
                // Extend start bounds horizontally
                startScale = startBoundsF.height() / finalBoundsF.height()
                val startWidth: Float = startScale * finalBoundsF.width()
                val deltaWidth = (startWidth - startBoundsF.width()) / 2
                startBoundsF.left -= deltaWidth
                startBoundsF.right += deltaWidth
            } else {
                // Extend start bounds vertically
                startScale = startBoundsF.width() / finalBoundsF.width()
                val startHeight: Float = startScale * finalBoundsF.height()
                val deltaHeight = (startHeight - startBoundsF.height()) / 2
                startBoundsF.top -= deltaHeight
                startBoundsF.bottom += deltaHeight
            }

            // Show the zoomed-in view. When the animation begins, it will
            // position the zoomed-in view in the place of the thumbnail.
            expandedImageView.visibility = View.VISIBLE

            // Set the pivot point for SCALE_X and SCALE_Y transformations
            // to the top-left corner of the zoomed-in view (the default
            // is the center of the view).
            expandedImageView.pivotX = 0f
            expandedImageView.pivotY = 0f

            // Construct and run the parallel animation of the translation,
            // scale and alpha properties.
            val pvhScaleX = PropertyValuesHolder.ofFloat(View.SCALE_X, startScale, 1f)
            val pvhScaleY = PropertyValuesHolder.ofFloat(View.SCALE_Y, startScale, 1f)
            val pvhTranslationX = PropertyValuesHolder.ofFloat(
                View.TRANSLATION_X, startBoundsF.left, finalBoundsF.left
            )
            val pvhTranslationY = PropertyValuesHolder.ofFloat(
                View.TRANSLATION_Y, startBoundsF.top, finalBoundsF.top)
            // The zoomed view fades in from fully transparent while it scales and moves.
            val pvhAlpha = PropertyValuesHolder.ofFloat(View.ALPHA,  0f, 1f)

            // The scale and alpha animator and the translation animator are played together in one
            // AnimatorSet.
            val set1 = ObjectAnimator.ofPropertyValuesHolder(
                expandedImageView,
                pvhScaleX,
                pvhScaleY,
                pvhAlpha
            )
            val set2 = ObjectAnimator.ofPropertyValuesHolder(
                expandedImageView,
                pvhTranslationX,
                pvhTranslationY
            )

            val set = AnimatorSet()
            set.play(set1).with(set2)
            set.duration = 300
            set.interpolator = DecelerateInterpolator()
            set.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    currentAnimator = null
                }

                override fun onAnimationCancel(animation: Animator) {
                    currentAnimator = null
                }
            })
            set.start()
            // Stored after start, so a tap on the expanded image or a new zoom can cancel it.
            currentAnimator = set

            // Upon clicking the zoomed-in image, it should zoom back down
            // to the original bounds and show the thumbnail instead of
            // the expanded image.
            expandedImageView.setOnClickListener {
                // The reverse animation clones the opening holders and uses the startScale and
                // bounds captured when the zoom opened. Alpha falls only to 0.3, and the view is
                // set to GONE when the animation ends or is cancelled.
                currentAnimator?.cancel()

                binding.cross.gone()
                if(itemResponseVisibility) {
                    binding.itemResponse.show()
                }
                // Animate the positioning/sizing properties in parallel,
                // back to their original values.
                val set1Animation = ObjectAnimator.ofPropertyValuesHolder(
                    expandedImageView,
                    pvhScaleX.clone().apply { setFloatValues(1f, startScale) },
                    pvhScaleY.clone().apply { setFloatValues(1f, startScale) },
                    pvhAlpha.clone().apply { setFloatValues(1f, 0.3f) }
                )

                val set2Animation = ObjectAnimator.ofPropertyValuesHolder(
                    expandedImageView,
                    pvhTranslationX.clone().apply { setFloatValues(finalBoundsF.left, startBoundsF.left) },
                    pvhTranslationY.clone().apply { setFloatValues(finalBoundsF.top, startBoundsF.top) }
                )

                val set = AnimatorSet()
                set.play(set1Animation ).with(set2Animation )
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
                this@UserChatActivity.currentAnimator = set
            }
        }
    }
}
