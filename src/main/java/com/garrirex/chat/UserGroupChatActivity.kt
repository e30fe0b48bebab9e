/*
 * Runs one group chat screen. It loads the conversation history page by page through
 * UserViewModel, receives live messages from a socket room for the group's channel, and sends text
 * and image messages through the same view model. onCreate reads the GroupData extra, fills the
 * header, wires the LiveData observers and socket listeners, then connects; initView, called from
 * the connect handler, attaches the adapter and the send, camera and swipe actions. Before the
 * first message sent or received, a DATE entry for today is added when the newest known message is
 * from another day, tracked by isDateAdded and lastMsgTimeStamp. Back presses close expanded
 * images, selection modes and stacked fragments one layer at a time before the activity finishes
 * with a result.
 */
package com.garrirex.chat

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.app.NotificationManager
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
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.PopupMenu
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.garrirex.R
import com.garrirex._profile.editprofile.BlurBuilder
import com.garrirex.analytics.Analytics
import com.garrirex.camera.CameraActivity
import com.garrirex.chat.groupDetails.AddGroupMemberFragment
import com.garrirex.chat.groupDetails.CreateGroupFragment
import com.garrirex.chat.groupDetails.GroupChatAdapter
import com.garrirex.chat.groupDetails.ShowImageFragment
import com.garrirex.chat.groupDetails.UpdateGroupBottomDialog
import com.garrirex.chat.groupDetails.UserGroupFragment
import com.garrirex.chat.groupDetails.UserGroupShareViewModel
import com.garrirex.customwidget.swipetoreply.MessageSwipeController
import com.garrirex.customwidget.swipetoreply.SwipeControllerActions
import com.garrirex.databinding.ActivityUserGroupChatBinding
import com.garrirex.userService
import com.garrirex.util.PermissionHelper
import com.garrirex.util.ProgressBarDialog
import com.garrirex.util.Utils
import com.garrirex.util.hide
import com.garrirex.util.show
import com.garrirex.util.gone
import dagger.hilt.android.AndroidEntryPoint
import io.agora.rtc2.RtcEngine
import io.socket.client.Socket
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import timber.log.Timber

/**
 * Extends the Hilt-generated base class typed with this screen's view binding, and serves as the
 * PermissionHelper callback so the camera flow continues in permissionGranted.
 */
@AndroidEntryPoint
class UserGroupChatActivity : Hilt_UserGroupChatActivity<ActivityUserGroupChatBinding>(), PermissionHelper.PermissionCallback {


    /**
     * Returns the lazily inflated binding, so every caller and this class work on the same view
     * tree.
     */
    override fun getLayout(): ActivityUserGroupChatBinding = binding

    private val binding by lazy { ActivityUserGroupChatBinding.inflate(layoutInflater) }

    /**
     * Channel id of the group, set in setData; it names the socket channel, the history request
     * and every outgoing message.
     */
    private var mChannelName: String = ""
    private var mGroupName: String = ""
    private var userData: GroupData? = null

    /**
     * Created on first use. onCreate registers its listeners before initChatView connects it, and
     * onDestroy disconnects it.
     */
    private val socketManager: SocketManager by lazy { SocketManager(true) }
    /**
     * Keeps the first socket id seen on connect; later connect events are acted on only while the
     * socket still reports that same id.
     */
    private var socketId: String = ""
    private val TAG = "user chat "


    /**
     * Starts empty and shares this screen's view model; the lambda passed in hides the keyboard.
     */
    private val messageAdapter by lazy {
        GroupChatAdapter(arrayListOf(), viewModel) {
            Utils.hideKeyboard(this)
        }
    }
    private val viewModel: UserViewModel by viewModels()
    /**
     * Message being replied to. It is set by a swipe, cleared by the cancel button or when the
     * server returns the sent message, and copied into the reply fields of each outgoing text or
     * image message.
     */
    private var replayMessageKey: GroupChat? = null
    /**
     * Last history page requested; starts at 1 and grows by one each time the list reaches its top
     * while more pages exist.
     */
    private var page = 1
    /**
     * Follows the view model's loader and is set early by pagination, so a second page request is
     * not fired while one is still pending.
     */
    private var isLoading = false
    private val permissionHelper by lazy { PermissionHelper.getInstance(this, this) }
    private var groupIcon = ""
    private val userGroupShareViewModel: UserGroupShareViewModel by viewModels()
    private val chatGroupFragmentTag = "Chat_Group_Fragment"
    /**
     * True when the list can still scroll down, meaning the newest message is off screen; incoming
     * messages then show the new-message banner instead of moving the list.
     */
    private var isChatScrolledUp = false
    private var agoraId:String=""
    /**
     * created_at of the newest entry in the first history page, in the ISO form that
     * convertTimeStamp parses; empty until that page arrives.
     */
    private var lastMsgTimeStamp = ""
    /**
     * Never reset once set, so isLastMessageDateSame returns false at most once and this screen
     * adds at most one DATE entry per activity instance.
     */
    private var isDateAdded = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Removes every notification this app has shown, as soon as the chat opens.
        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancelAll()

        binding.imgBack.setOnClickListener { onBackPressed() }
        binding.clkGrpDetails.setOnClickListener { openGroupDetails() }
        // Jumps to the last item and clears the scrolled-up flag, so the next incoming message
        // moves the list again.
        binding.tvNewMessage.setOnClickListener {
            binding.rvChat.scrollToPosition(messageAdapter.itemCount - 1)
            binding.tvNewMessage.hide()
            isChatScrolledUp = false
        }
        binding.imgOption.setOnClickListener {
            Utils.vibrate(this, 40L)
            this.showPopupMenu(this, binding.imgOption)
        }

        // The group arrives as a serializable extra under DATA; the non-null cast throws if the
        // extra is absent.
        userData = intent.getSerializableExtra("DATA") as GroupData
        userData?.let {

            if (it.agora_id.isNotEmpty()){
                agoraId = it.agora_id
            }

            setData(it)
            Analytics().groupChatEvents(it.channel,"GROUP_CHAT_SCREEN",0,0,it.name)
        }
        // Applies group edits shared by the group fragments: first is the name, second the
        // description, third the icon URL. The icon is reloaded and wired for zooming again only
        // when a URL is given.
        userGroupShareViewModel.updateGroupInfoMutableLiveDat.observe(this) { groupInfo ->
            groupInfo ?: return@observe
            binding.tvHeading.text = groupInfo.first
            binding.tvSubHeading.text = groupInfo.second
            binding.edtMessage.clearFocus()
            if (groupInfo.third.isNullOrEmpty()) return@observe

            Glide.with(this).load(groupInfo.third).apply(RequestOptions().circleCrop())
                .placeholder(R.drawable.profile_place_holder).into(binding.imgGroupPhoto)
            groupIcon = groupInfo.third
            configImageZoom(groupIcon)
        }
        viewModel.showImageGroupChatData.observe(this) { showImgData ->
            // show data on image item fragment
            showImgData ?: return@observe
            openImage(showImgData)
            // These one-shot events are reset to null after handling, so a LiveData observer that
            // reattaches, as after rotation, does not receive them a second time.
            viewModel.showImageGroupChatData.value = null


        }
        viewModel.imageMutableLiveData.observe(this) {
            showImageItem(it ?: return@observe)
            viewModel.imageMutableLiveData.value = null
        }
        // true means the exit succeeded and the screen closes through the normal back handling;
        // false shows a retry toast.
        viewModel.exitGroupLiveData.observe(this) {
            if (it) onBackPressed()
            else showToast("Please try later")
        }
        // Listeners are registered before initChatView connects, so the first connect event
        // reaches the handler.
        setSocketListeners()
        initChatView()
    }

    /**
     * Fills the header from the GroupData, requests page 1 of history and wires the observers that
     * feed the adapter. It also adds the pagination scroll listener, so it is meant to run once
     * per activity.
     */
    private fun setData(userData: GroupData) {
        mChannelName = userData.channel
        mGroupName = userData.name
        // isLoading follows the loader, so the pagination check in the scroll listener waits for
        // the pending page.
        viewModel.showLoader.observe(this) {
            isLoading = it
            if (it) binding.rvIndicator.show()
            else binding.rvIndicator.hide()
        }
        // page is still 1 here, so this loads the newest messages.
        viewModel.getGroupChat(mChannelName, page)
        binding.tvHeading.text = userData.name
        if (!userData.description.isNullOrEmpty()) {
            binding.tvSubHeading.show()
            binding.tvSubHeading.text = userData.description
        }
        // A non-empty icon is loaded as a circle and also handed to configImageZoom, which makes
        // the header photo tappable.
        if (!userData.group_icon.isNullOrEmpty()) {
            Glide.with(this).load(userData.group_icon).apply(RequestOptions().circleCrop())
                .into(binding.imgGroupPhoto)
            groupIcon = userData.group_icon ?: ""
            configImageZoom(groupIcon)
        }

        viewModel.showLoader.observe(this) {
            if (it) binding.rvIndicator.show() else binding.rvIndicator.hide()
        }

        // The reply target is cleared only once the server returns the sent message. That message,
        // with the server's id, is then broadcast to the room over the socket, the sender included,
        // whose list shows it when it comes back.
        viewModel.sendGroupChatMutableLiveData.observe(this) { content ->
            if (content != null) {
                sendChannelMessage(content)
                replayMessageKey = null

            }
        }

        // observe live notification data
        viewModel.messageGroupResponse.observe(this)
        { messageList ->
            messageList ?: return@observe
            // A batch whose first entry is a SYSTEM NOTIFICATION is not added to the list. When it
            // has a background colour it appears in the itemResponse banner, with its animation if
            // a URL is given and its text only when a text colour is set.
            if (messageList.isNotEmpty()) {
                val groupChatData = messageList[0]
                if (groupChatData != null && groupChatData.type == "NOTIFICATION" && groupChatData.sender_name == "SYSTEM") {
                    if (groupChatData.background_colour.isNotEmpty()) {
                        binding.itemResponse.show()
                        if (groupChatData.message_animation.isNotEmpty()) {
                            binding.lottiMid.setAnimationFromUrl(groupChatData.message_animation)
                        } else {
                            binding.lottiMid.hide()
                        }
                        if (groupChatData.text_colour.isNotEmpty()) {
                            binding.tvMsg.text = groupChatData.message_text
                        } else {
                            binding.tvMsg.hide()
                        }
                    }
                    return@observe
                } else {
                    if (messageAdapter.messageBeanList.isNotEmpty()) {
                        // Fires when the incoming batch begins with a DATE entry for the same day
                        // as the first entry already shown. removeDate is called first so that
                        // day's header does not appear twice.
                        if (messageList[0]?.type == "DATE" && messageList[0]?.message_date == messageAdapter.messageBeanList[0].message_date) {
                            messageAdapter.removeDate()
                        }
                    }
                    // updateList takes the whole batch. On the first page the list jumps to the
                    // last entry, and that entry's created_at becomes the reference for today's
                    // date header.
                    messageAdapter.updateList(messageList)
                    if (page == 1) {
                        binding.rvChat.scrollToPosition(messageList.size - 1)
                        lastMsgTimeStamp = messageList[messageList.size-1]?.created_at!!
                    }
                }
            }
        }
        // Installed after the first page request, so scrolling can start loading page 2 onward.
        setUpRecyclerViewPagination()
    }

    /**
     * Loads the icon as a bitmap with rounded corners into the header photo. Once the bitmap is
     * ready, a tap on the photo zooms it to full view; the expanded view's listener set here is
     * replaced by zoomImageFromThumb on the first zoom.
     */
    private fun configImageZoom(groupImg: String) {

        val imageView: ImageView = binding.imgGroupPhoto
        val expandedImageView: ImageView = binding.expandedImage

        Glide.with(this)
            .asBitmap()
            .placeholder(R.drawable.profile_place_holder)
            .apply(RequestOptions.bitmapTransform(RoundedCorners(24)))
            .load(groupImg)
            .into(object : CustomTarget<Bitmap>() {
                override fun onLoadCleared(placeholder: Drawable?) {}

                override fun onResourceReady(
                    resource: Bitmap, transition: Transition<in Bitmap>?
                ) {
                    imageView.setImageBitmap(resource)
                    imageView.setOnClickListener {
                        Analytics().userDpOpened("USER_DP_OPENED","Group Chat Screen")
                        zoomImageFromThumb(imageView, expandedImageView, resource)
                    }
                    expandedImageView.setOnClickListener {
                        zoomImageFromThumb(expandedImageView, imageView, resource)
                    }
                }
            })

    }

    /**
     * Socket callbacks run on the socket's own thread, so the connect handler moves initView onto
     * the UI thread. On connect it joins the room keyed by the current user id; a connect error
     * disconnects unless the activity is already finishing.
     */
    private fun setSocketListeners() {
        socketManager.getSocket()?.on(Socket.EVENT_CONNECT) {
            // Only the first id is stored; a connect that reports a different id is logged but
            // neither joins the room nor runs initView.
            if (socketId.isEmpty()) socketId = socketManager.getSocket()?.id().toString()
            Timber.e("SOCKET IO id >>>>>>>> $socketId")
            Timber.e("SOCKET IO id >>>>>>>>2 ${socketManager.getSocket()?.id()}")
            if (socketId == socketManager.getSocket()?.id()) {
                Timber.e("SOCKET IO connected")
                socketManager.joinRoom(getUserService().userId)
                runOnUiThread { initView() }
            }
        }
        socketManager.getSocket()?.on(Socket.EVENT_DISCONNECT) {
            Timber.e("SOCKET IO Disconnected from server")
        }
        socketManager.getSocket()?.on(Socket.EVENT_CONNECT_ERROR) {
            if (!isFinishing) socketManager.disconnect()

            Timber.e("SOCKET IO Error connection from server")
        }
    }

    /**
     * mChannelName is already filled by setData at this point, and the channel is set before
     * connect. Any exception is only logged, which leaves the screen without live messages.
     */
    private fun initChatView() {
        try {
            Timber.e("SOCKET IO initChatView")
            socketManager.setChannel(mChannelName)
            socketManager.connect()
        } catch (e: Exception) {
            Timber.e("CHAT FRAGMENT ${e.localizedMessage}")
        }
    }

    /**
     * Checked each time scrolling changes state. When idle at the top, with more pages available
     * and nothing loading, the next page is requested, e.g. page 1 shown, top reached, page 2
     * fetched; when idle at the bottom the new-message banner is hidden.
     */
    private fun setUpRecyclerViewPagination() {

        binding.rvChat.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // canScrollVertically(1) is true while content remains below the visible area.
                isChatScrolledUp = recyclerView.canScrollVertically(1)
                if (!recyclerView.canScrollVertically(
                        -1
                    ) && newState == RecyclerView.SCROLL_STATE_IDLE && viewModel.isPagination().value == true && !isLoading
                ) {
                    page += 1
                    isLoading = true
                    viewModel.getGroupChat(mChannelName, page)
                }
                if (!recyclerView.canScrollVertically(
                        1
                    ) && newState == RecyclerView.SCROLL_STATE_IDLE
                ) {
                    if (binding.tvNewMessage.isVisible) {
                        binding.tvNewMessage.hide()
                    }
                }
            }
        })
    }

    /**
     * Called once the socket has connected: requests the member list, handles incoming messages
     * and member counts, attaches the adapter and wires send, camera and swipe-to-reply.
     */
    fun initView() {
        socketManager.getMembers()

        socketManager.onMessageReceived { message ->

            Timber.e("SOCKET>>>>>>>>> onMessageReceived >>>>> $message")
            runOnUiThread {
                try {
                    // Each socket payload is the JSON of one GroupChat; if parsing fails the
                    // exception is caught and the message is not shown.
                    val messageBean = Gson().fromJson<GroupChat>(
                        message,
                        object : TypeToken<GroupChat>() {}.type,
                    )


                    // A date entry for today is added ahead of the message if the newest known
                    // message is from another day.
                    if(!isLastMessageDateSame()){
                        messageAdapter.updateListData(createDateViewTypeData())
                    }


                    messageAdapter.updateListData(messageBean)
                    // If the reader has scrolled up, the banner shows; otherwise the list follows
                    // the new message. Any notification banner is hidden once a chat message
                    // arrives.
                    if (isChatScrolledUp) binding.tvNewMessage.show()
                    else binding.rvChat.scrollToPosition(messageAdapter.itemCount - 1)
                    binding.itemResponse.hide()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        }
        socketManager.onMemberUpdated {
            Timber.e("SOCKET>>>>>>>>> onMemberUpdated $it")
            // The payload is a member count as text. More than one member posts true and one posts
            // false, e.g. "2" gives true, "1" false; an empty value posts nothing and non-numeric
            // text throws from toInt. postValue is used because this runs off the main thread.
            if (it.isNotEmpty()) if (it.toInt() > 1) viewModel.isUserOnline()
                .postValue(true) else viewModel.isUserOnline()
                .postValue(false)
        }

        binding.rvChat.adapter = messageAdapter
        // With no item animator, new items appear without animation.
        binding.rvChat.itemAnimator = null
        binding.rvChat.clearAnimation()
        // The text is read before the field is cleared. The reply preview is hidden here, but
        // replayMessageKey stays set until the server returns the message.
        binding.sendChat.setOnClickListener {
            onClickSendDta(binding.edtMessage.text.toString().trim())
            Analytics().groupMessageSend(binding.edtMessage.text.toString().trim(),userData,"","")
            Utils.vibrate(this, 40L)
            binding.clReply.hide()
            binding.edtMessage.setText("")
        }
        binding.cameraIV.setOnClickListener {
            // If access is granted, PermissionHelper calls permissionGranted, which opens the
            // camera.
            permissionHelper.getCameraPermission()
        }

        // Swipe-to-reply quotes the swiped item.
        val messageSwipeController =
            MessageSwipeController(this, object : SwipeControllerActions {
                override fun showReplyUI(position: Int) {
                    val item = messageAdapter.messageBeanList[position]
                    showQuotedMessage(item)
                }
            })
        val itemTouchHelper = ItemTouchHelper(messageSwipeController)
        itemTouchHelper.attachToRecyclerView(binding.rvChat)

    }

    /**
     * Disconnects the socket and calls RtcEngine.destroy before the framework's own teardown.
     */
    override fun onDestroy() {

        leaveAndReleaseChannel()
        RtcEngine.destroy()
        super.onDestroy()
    }

    /**
     * Turns the server-returned GroupChat into JSON and sends it to the room; initView on each
     * receiving screen turns it back into a GroupChat.
     */
    private fun sendChannelMessage(groupChatData: GroupChat) {
        val messageBean: String = Gson().toJson(
            groupChatData,
            object : TypeToken<GroupChat?>() {}.type
        )

        socketManager.sendMessageToRoom(messageBean)
    }

    private fun leaveAndReleaseChannel() {

        socketManager.disconnect()
    }

    /**
     * Builds a text GroupChat stamped with the local time in 12-hour form, e.g. 03:07 PM, and the
     * current user's id, name and avatar. Empty text sends nothing, but the notification banner is
     * hidden in both cases.
     */
    private fun onClickSendDta(msg: String) {
        if (msg != "") {

            isChatScrolledUp = false
            var messageBean = GroupChat()

            messageBean.message_time = SimpleDateFormat("hh:mm a").format(Date())
            messageBean.sender_id = getUserService().userId
            messageBean.sender_name = getUserService().name
            messageBean.sender_avatar = getUserService().avatar
            messageBean.channel = mChannelName
            messageBean.message = msg

            // When replying, reply_to links the quoted message, and either its image or its text
            // is quoted. If the quoted sender is the current user, the user's own name is used as
            // reply_user_name.
            replayMessageKey?.let { replay ->
                messageBean.reply_to = replay.id
                if (!replayMessageKey?.message_image.isNullOrEmpty()) messageBean.reply_message_image = replay.message_image
                else messageBean.reply_message = replay.message
                if (replay.sender_id.toString() == getUserService().userId.toString()) messageBean.reply_user_name =
                    getUserService().name
                else messageBean.reply_user_name = replay.sender_name
            }
            // Only the date entry is added locally; the message itself appears when the socket
            // sends it back.
            if(!isLastMessageDateSame()){
                messageAdapter.updateListData(createDateViewTypeData())
            }
            binding.rvChat.scrollToPosition(messageAdapter.itemCount - 1)
            viewModel.sendGroupMessage(messageBean)
        }
        binding.itemResponse.hide()
    }

    /**
     * Opens CameraActivity with this screen's name and channel; the captured images come back
     * through resultLauncher.
     */
    override fun permissionGranted() {
        val intent = Intent(this, CameraActivity::class.java).apply {
            putExtra("from" , "user_group_chat")
            putExtra("ChannelName" , mChannelName)
        }
        resultLauncher.launch(intent)
    }

    /**
     * Registered as a property initialiser, so it exists before the activity starts, as the
     * Activity Result API requires. One path arrives under img_file and a list under image_list.
     * Four or more images go out as one multi-image message and fewer as one message each, e.g. 3
     * images make 3 messages and 4 make 1.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                val data: Intent? = result.data
                // single image return
                data?.getStringExtra("img_file")?.let { imageUrl ->
                    if (imageUrl.isNotEmpty()){
                        Analytics().groupMessageSend("",userData,imageUrl.toString(),"Single")
                        sendSingleImage(imageUrl)
                    }
                }
                // multiple image return
                data?.getStringArrayListExtra("image_list")?.let { imageList ->
                    if (imageList.isNotEmpty()) {
                        Analytics().groupMessageSend("",userData,imageList.toString(),"Multiple")
                        if (imageList.size >= 4){
                            sendMultipleImages(imageList)
                        }else{
                            for (image in imageList){
                                sendSingleImage(image)
                            }
                        }
                    }
                }
            }
        }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes the result on to PermissionHelper, which decides between permissionGranted and
        // permissionRefused.
        permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun permissionRefused(value: String) {}

    /**
     * Works like the text send but carries message_image. reply_to is set only when the quoted
     * message has an id. On failure the stack trace is printed and any progress dialog is
     * dismissed.
     */
    private fun sendSingleImage(imageFileUrl: String) {
        binding.itemResponse.hide()
        try {
            binding.clReply.hide()
            val messageBean = GroupChat()
            messageBean.message_time = SimpleDateFormat("hh:mm a").format(Date())
            messageBean.sender_id = getUserService().userId
            messageBean.sender_name = getUserService().name
            messageBean.sender_avatar = getUserService().avatar
            messageBean.channel = mChannelName
            messageBean.message_image = imageFileUrl
            replayMessageKey?.let { replay ->
                if(replay.id.isNotEmpty()) messageBean.reply_to = replay.id
                if (!replayMessageKey?.message_image.isNullOrEmpty()) messageBean.reply_message_image = replay.message_image
                else messageBean.reply_message = replay.message
                if (replay.sender_id.toString() == getUserService().userId.toString()) messageBean.reply_user_name =
                    getUserService().name
                else messageBean.reply_user_name = replay.sender_name
            }
            if(!isLastMessageDateSame()){
                messageAdapter.updateListData(createDateViewTypeData())
            }
            binding.rvChat.scrollToPosition(messageAdapter.itemCount - 1)
            viewModel.sendGroupMessage(messageBean)

        } catch (e: Exception) {
            e.printStackTrace()
            ProgressBarDialog.dismiss()
        }
    }

    /**
     * Sends all images in one GroupChat through message_image_list. Reply fields, the date entry
     * and error handling follow sendSingleImage.
     */
    private fun sendMultipleImages(imageList: ArrayList<String>) {
        binding.itemResponse.hide()
        try {
            binding.clReply.hide()
            val messageBean = GroupChat()
            messageBean.message_time = SimpleDateFormat("hh:mm a").format(Date())
            messageBean.sender_id = getUserService().userId
            messageBean.sender_name = getUserService().name
            messageBean.sender_avatar = getUserService().avatar
            messageBean.channel = mChannelName
            messageBean.message_image_list = imageList
            replayMessageKey?.let { replay ->
                if(replay.id.isNotEmpty()) messageBean.reply_to = replay.id
                if (!replayMessageKey?.message_image.isNullOrEmpty()) messageBean.reply_message_image = replay.message_image
                else messageBean.reply_message = replay.message
                if (replay.sender_id.toString() == getUserService().userId.toString()) messageBean.reply_user_name =
                    getUserService().name
                else messageBean.reply_user_name = replay.sender_name
            }
            if(!isLastMessageDateSame()){
                messageAdapter.updateListData(createDateViewTypeData())
            }
            binding.rvChat.scrollToPosition(messageAdapter.itemCount - 1)
            viewModel.sendGroupMessage(messageBean)

        } catch (e: Exception) {
            e.printStackTrace()
            ProgressBarDialog.dismiss()
        }
    }

    /**
     * Stores the message as the reply target and shows the preview with the keyboard. A message
     * with no text is treated as a photo: its image is loaded with rounded corners and labelled
     * Photo; otherwise the text is rendered from HTML.
     */
    private fun showQuotedMessage(message: GroupChat) {
        replayMessageKey = message
        binding.edtMessage.requestFocus()
        val imm = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(binding.edtMessage, InputMethodManager.SHOW_IMPLICIT)

        if (message.message.isNullOrEmpty()) {
            binding.imgReply.show()
            binding.txtQuotedMsg.text = "Photo"
            Glide.with(this)
                .load(message.message_image)
                .transform(CenterCrop(), RoundedCorners(10))
                .into(binding.imgReply)
        } else {
            binding.imgReply.hide()
            binding.txtQuotedMsg.text =
                HtmlCompat.fromHtml(message.message.toString(), HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
        binding.tvUserName.text = message.sender_name
        binding.clReply.show()

        // Cancelling drops the reply target, so the next message is sent without reply fields.
        binding.cancelButton.setOnClickListener {
            replayMessageKey = null
            binding.clReply.hide()
        }
    }

    private fun showAlertDialog(deleteMessageIds: List<String>, deleteAll: Boolean = false) {
        val message = if (deleteAll) "Delete all messages?" else "Delete ${deleteMessageIds.size} messages?"
        Utils.showConfirmationDialog(
            this@UserGroupChatActivity, "Delete Confirmation",
            message, "Yes", {
                binding.tvDeleteCount.hide()
            }, "No"
        ) {

        }
    }

    /**
     * Each press closes one layer, in this order: an expanded image through its click handler,
     * then delete selection, then the top fragment's own mode, and only then a back-stack pop.
     * With no fragments, the screen finishes with RESULT_OK and returns the NEW_GROUP_CREATED flag
     * it was opened with.
     */
    override fun onBackPressed() {
        if (binding.expandedImage.isVisible) binding.expandedImage.callOnClick()
        else if (binding.tvDeleteCount.isVisible) {
            binding.tvDeleteCount.hide()
            messageAdapter.enableDisableLongPressed(false)
        } else if (supportFragmentManager.fragments.isNotEmpty()) {
            // Fragments opened here share one tag, and findFragmentByTag checks added fragments
            // from the newest, so the one on top is inspected.
            val frag = supportFragmentManager.findFragmentByTag(chatGroupFragmentTag)
            if (frag is UserGroupFragment) {
                if (frag.isVisible && frag.isBottomSheetVisible) frag.removeMultiSelect()
                else if (frag.expandImageView.isVisible) frag.expandImageView.callOnClick()
                else supportFragmentManager.popBackStack()
            } else if (frag is AddGroupMemberFragment) {
                if (frag.isVisible && frag.isUserSelected()) frag.disableMultiSelect()
                else supportFragmentManager.popBackStack()
            } else if (frag is CreateGroupFragment) {
                if (frag.isVisible && frag.isUserSelected()) frag.disableMultiSelect()
                else supportFragmentManager.popBackStack()
            }
            else supportFragmentManager.popBackStack()
        } else {
            val intent = Intent()
            intent.putExtra(
                "NEW_GROUP_CREATED", this.intent.getBooleanExtra("NEW_GROUP_CREATED", false)
            )
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    /**
     * Passes the header's current text rather than the original GroupData, so edits applied
     * through the shared view model are carried over. replace removes whatever the container held
     * before.
     */
    private fun openGroupDetails() {
        Utils.hideKeyboard(this)
        val bundle = Bundle()
        bundle.putString("channelName", mChannelName)
        bundle.putString("UserGroupFragment_Group_Name", binding.tvHeading.text.toString())
        bundle.putString(
            "UserGroupFragment_Group_Description",
            binding.tvSubHeading.text.toString()
        )
        bundle.putString("UserGroupFragment_Group_Icon", groupIcon)
        val userGroupFragment = UserGroupFragment.newInstance()
        userGroupFragment.arguments = bundle
        supportFragmentManager.beginTransaction()
            .replace(binding.grpContainer.id, userGroupFragment, chatGroupFragmentTag)
            .addToBackStack(null).commit()
    }

    /**
     * Adds the fragment on top of the container's current content under the shared tag, so
     * onBackPressed can leave its selection mode before popping it.
     */
    fun openAddMembersScreen() {
        binding.edtMessage.clearFocus()
        val bundle = Bundle()
        bundle.putString("channelName", mChannelName)
        bundle.putString("groupName", mGroupName)
        val fragment = AddGroupMemberFragment.newInstance()
        fragment.arguments = bundle
        supportFragmentManager.beginTransaction()
            .add(binding.grpContainer.id, fragment, chatGroupFragmentTag).addToBackStack(null)
            .commit()
    }

    /**
     * The zoom animation in progress, if any; it is cancelled before a new one starts, so two
     * animations never drive the expanded view at once.
     */
    private var currentAnimator: Animator? = null

    /**
     * Grows the bitmap from the thumbnail's bounds to fill the container, then back on tap. Start
     * bounds are widened to the container's aspect ratio. Example: a 100x100 thumb at top 40 and a
     * 1080x1920 container take the else branch: startScale = 100/1080 ≈ 0.093, startHeight ≈ 178,
     * so the top moves from 40 to about 1 and the bottom from 140 to about 179.
     */
    internal fun zoomImageFromThumb(
        thumbView: ImageView, expandedImageView: ImageView, bitmap: Bitmap?
    ) {
        // A null bitmap does nothing.
        bitmap ?: return

        currentAnimator?.cancel()
        expandedImageView.setImageBitmap(bitmap)

        val colorCode = "#FFFFFF"
        val color: Int = Color.parseColor(colorCode)
        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The keyboard is hidden and the chat layout swapped for the cross button, so the expanded
        // image is shown on its own.
        if (inputMethodManager.isAcceptingText) inputMethodManager.hideSoftInputFromWindow(
            binding.root.windowToken, 0
        )
        binding.cross.show()
        binding.chatRl.hide()
        expandedImageView.apply {
            // The background comes from BlurBuilder.blur with white as the colour.
            background = BitmapDrawable(
                resources, BlurBuilder.blur(context, color)
            )
        }
        val startBounds = Rect()
        val finalBounds = Rect()
        val globalOffset = Point()
        thumbView.getGlobalVisibleRect(startBounds)
        findViewById<View>(R.id.container).getGlobalVisibleRect(finalBounds, globalOffset)
        // Both rects are in window coordinates; subtracting the container's offset makes them
        // relative to the container in which the expanded view moves.
        startBounds.offset(-globalOffset.x, -globalOffset.y)
        finalBounds.offset(-globalOffset.x, -globalOffset.y)
        val startRect = RectF(startBounds)
        val finalRect = RectF(finalBounds)

        var startScale: Float
        if ((finalRect.width() / finalRect.height() > startRect.width() / startRect.height())) {
            startScale = startRect.height() / finalRect.height()
            val startWidth: Float = startScale * finalRect.width()
            val deltaWidth: Float = (startWidth - startRect.width()) / 2
            startRect.left -= deltaWidth
            startRect.right += deltaWidth
        } else {
            startScale = startRect.width() / finalRect.width()
            val startHeight: Float = startScale * finalRect.height()
            val deltaHeight: Float = (startHeight - startRect.height()) / 2
            startRect.top -= deltaHeight
            startRect.bottom += deltaHeight
        }
        expandedImageView.visibility = View.VISIBLE
        // With the pivot at the top-left, scaling by startScale and translating to startRect's
        // corner place the view exactly over the widened thumbnail bounds.
        expandedImageView.pivotX = 0f
        expandedImageView.pivotY = 0f
        val scaleXHolde = PropertyValuesHolder.ofFloat(View.SCALE_X, startScale, 1f)
        val scaleYHolder = PropertyValuesHolder.ofFloat(View.SCALE_Y, startScale, 1f)
        val startXHolder = PropertyValuesHolder.ofFloat(View.TRANSLATION_X, startRect.left, finalRect.left)
        val startYHolder = PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, startRect.top, finalRect.top)
        val alphaHolder = PropertyValuesHolder.ofFloat(View.ALPHA, 0f, 1f)
        // Scale and alpha run in one animator and translation in another, played together for 300
        // ms; both end handlers clear currentAnimator.
        val targetPopAnimator = ObjectAnimator.ofPropertyValuesHolder(
            expandedImageView, scaleXHolde, scaleYHolder, alphaHolder
        )
        val targetPopPositionAnimator = ObjectAnimator.ofPropertyValuesHolder(
            expandedImageView, startXHolder, startYHolder
        )
        val zoomInSet = AnimatorSet().apply {
            play(targetPopAnimator).with(targetPopPositionAnimator)
            duration = 300
            interpolator = DecelerateInterpolator()
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    currentAnimator = null
                }

                override fun onAnimationCancel(animation: Animator) {
                    currentAnimator = null
                }
            })
        }
        zoomInSet.start()
        currentAnimator = zoomInSet

        // Tapping the expanded image shrinks it back onto the thumbnail
        expandedImageView.setOnClickListener {
            currentAnimator?.cancel()
            binding.cross.gone()
            binding.chatRl.show()
            // The reverse uses clones of the same holders with swapped ends; alpha drops only to
            // 0.3, then the end or cancel handler hides the view and restores the thumbnail's
            // alpha.
            val backAlphaAnimator = alphaHolder.clone().apply {
                setFloatValues(1f, 0.3f)
            }

            val backScaleXAnimator = scaleXHolde.clone().apply { setFloatValues(1f, startScale) }
            val backScaleYAnimator = scaleYHolder.clone().apply {
                setFloatValues(1f, startScale)
            }

            val backStartXAnimator = startXHolder.clone().apply {
                setFloatValues(finalRect.left, startRect.left)
            }
            val backStartYAnimator = startYHolder.clone().apply {
                setFloatValues(finalRect.top, startRect.top)
            }

            val shrinkPopAnimator = ObjectAnimator.ofPropertyValuesHolder(
                expandedImageView,
                backScaleXAnimator, backScaleYAnimator, backAlphaAnimator
            )
            val shrinkPopPositionAnimator = ObjectAnimator.ofPropertyValuesHolder(
                expandedImageView,
                backStartXAnimator, backStartYAnimator
            )

            val zoomOutSet = AnimatorSet().apply {
                play(shrinkPopAnimator).with(shrinkPopPositionAnimator)
                duration = 300
                interpolator = DecelerateInterpolator()
                addListener(object : AnimatorListenerAdapter() {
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
            }
            zoomOutSet.start()
            currentAnimator = zoomOutSet
        }
    }

    /**
     * The triple holds the message, the tapped position and whether it is a multi-image message.
     * Own messages are labelled You and others with the group name; a multi-image message passes
     * its list, otherwise the single URL is passed.
     */
    private fun openImage(triple: Triple<GroupChat, Int, Boolean>) {
        binding.edtMessage.clearFocus()
        Utils.hideKeyboard(this)

        val fragment = ShowImageFragment()
        val arg = Bundle()
        triple.first.apply {
            if (sender_id == getUserService().userId) arg.putString("detail_one", "You")
            else arg.putString("detail_one", binding.tvHeading.text.toString())
            if (triple.third) arg.putStringArrayList("Image_List", message_image_list)
            else arg.putString("IMAGE_URL", message_image)
            arg.putString("detail_timing", message_time)
        }

        arg.putInt("position", triple.second)
        fragment.arguments = arg
        fragment.arguments = arg
        supportFragmentManager.beginTransaction().add(binding.grpContainer.id, fragment, chatGroupFragmentTag).addToBackStack(null).commit()
    }

    /**
     * Its tag differs from chatGroupFragmentTag, so onBackPressed closes it only through the plain
     * back-stack pop.
     */
    private fun showImageItem(bundle: Bundle) {
        Utils.hideKeyboard(this)
        val showImageFragment = ShowImageFragment().apply {
            arguments = bundle
        }
        supportFragmentManager.beginTransaction().add(
            binding.container.id, showImageFragment, TAG
        ).addToBackStack(null).commit()
    }

    /**
     * The remove members item is always hidden here. Edit opens the update sheet and exit asks for
     * confirmation; returning true marks every click as handled.
     */
    private fun showPopupMenu(
        ctx: Context, view: View
    ) {
        Utils.hideKeyboard(this)
        binding.edtMessage.clearFocus()
        val menu = PopupMenu(ctx, view)
        menu.menuInflater.inflate(R.menu.group_user_details_option_menu, menu.menu)
        menu.gravity = Gravity.END
        menu.menu.findItem(R.id.remove_members).isVisible = false
        menu.setOnMenuItemClickListener {
            when (it?.itemId) {
                R.id.edit_group_details -> openGroupUpdateSheet()
                R.id.exit -> {
                    showExitDialog(ctx)
                    menu.dismiss()
                }
            }
            return@setOnMenuItemClickListener true
        }
        menu.show()
    }

    /**
     * Yes asks the view model to remove the current user from the channel; the outcome comes back
     * through exitGroupLiveData.
     */
    private fun showExitDialog(context: Context) {
        Utils.showConfirmationDialog(
            this@UserGroupChatActivity,
            "Group Exit Confirmation",
            "Are you sure you want to exit group?",
            "Yes",
            {
                viewModel.exitGroup(getUserService().userId.toString(), mChannelName)
                Analytics().groupMessageOptionClicked("EXIT_GROUP","")
            },
            "No"
        ) {

        }
    }

    /**
     * The sheet is sized from the parent's height. requireArguments throws unless the dialog
     * already holds an arguments bundle. A sheet is shown only if none tagged POP_UP_SHOWN is
     * present, so repeated taps do not stack sheets.
     */
    private fun openGroupUpdateSheet() {
        val bundle = Bundle()
        bundle.putString("UserGroupFragment_Group_Name", binding.tvHeading.text.toString())
        bundle.putString(
            "UserGroupFragment_Group_Description",
            binding.tvSubHeading.text.toString()
        )
        bundle.putString("channelName", mChannelName)
        val updateGroupSheet = UpdateGroupBottomDialog(binding.parent.height)
        updateGroupSheet.requireArguments().putAll(bundle)
        if (supportFragmentManager.findFragmentByTag("POP_UP_SHOWN") == null) updateGroupSheet.show(
            supportFragmentManager, "POP_UP_SHOWN"
        )
    }

    /**
     * Returns true when no date entry is needed. The first call adds one if the list is empty, or
     * if today, formatted as dd MMM yyyy, differs from the day of lastMsgTimeStamp; an empty or
     * unparsable timestamp gives true. Every later call returns true without checking.
     */
    private fun isLastMessageDateSame():Boolean{
        if (isDateAdded){
            return true // if today and last item is date then not insert date object in list
        }else if (messageAdapter.messageBeanList.isEmpty()){
            isDateAdded = true
            return false // if today date is not added and list is empty then insert today date in list
        }else{
            val currentDate = SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(Date())
            val lastItemDate = convertTimeStamp()
            isDateAdded = true
            return if (lastItemDate.isNotEmpty()){
                currentDate == lastItemDate
            }else{
                true // on failure condition
            }
        }
    }

    /**
     * Reformats lastMsgTimeStamp from the ISO form with milliseconds and a literal Z into dd MMM
     * yyyy, the same form used for today; returns empty when parsing fails, e.g. before the first
     * page arrives.
     */
    private fun convertTimeStamp():String{
        val originalFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
        val defaultFormat = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
        try {
            val parsedDate = originalFormat.parse(lastMsgTimeStamp)
            return parsedDate?.let { defaultFormat.format(it) }.toString()
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * Builds a DATE entry for today in the same day format that setData compares when merging
     * history.
     */
    private fun createDateViewTypeData():GroupChat{
        val currentDate = SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(Date())
        return GroupChat(message_date = currentDate, type = "DATE")
    }

}
