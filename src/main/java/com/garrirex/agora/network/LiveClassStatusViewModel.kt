/*
 * Holds a live-class screen's state as LiveData and fills it from network calls and from a chat
 * socket. Each request method builds its body or takes one from the caller, checks the network,
 * runs the call on the IO dispatcher and hands the result to a handler on the main thread. With no
 * network, it stores a lambda in retry that repeats the same call with the same arguments.
 * connectSocket must run before joinSocketChannel, setSocketListeners and sendMessToSocket,
 * because their safe calls do nothing while socketManager is null. Incoming socket messages are
 * routed by type into the chat, poll and doubt-section fields.
 */
package com.garrirex.agora.network

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.garrirex._user.UserService
import com.garrirex.agora.message.model.DoubtShow
import com.garrirex.agora.message.model.McqShow
import com.garrirex.agora.message.model.MessageBean
import com.garrirex.agora.message.model.MessageContent
import com.garrirex.agora.openlive.model.LiveLeaderBoard
import com.garrirex.base.BaseViewModel
import com.garrirex.base.UseCaseResult
import com.garrirex.chat.SocketManager
import com.garrirex.coursedetail.singleliveclassprofile.LiveClassRepository
import com.garrirex.model.GenericResponse
import com.garrirex.model.livecoursesdetail.Comments
import com.garrirex.model.livecoursesdetail.VideoDoubtsDataDiscussion
import io.socket.client.Socket
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LiveClassStatusViewModel @Inject constructor(internal val liveClassRepo: LiveClassRepository) : BaseViewModel() {

    var mLiveClassStatus = MutableLiveData<LiveClassStatusModel>()
    var chatStatus = MutableLiveData<Boolean>()
    /**
     * Starts false and is switched only by "show_doubt" socket messages in the shown code.
     */
    var doubtSection = MutableLiveData<Boolean>(false)
    var blockedUsersList = MutableLiveData<ArrayList<String>>()
    var authToken = MutableLiveData<String>("")
    var doubtsData = MutableLiveData<GenericResponse<ArrayList<Comments>>>()
    var doubtsList = MutableLiveData<GenericResponse<VideoDoubtsDataDiscussion>>()
    var submitPollResponse = MutableLiveData<LiveClassStatusResponse>()
    var submitDoubtResponse = MutableLiveData<String>("")

    // The free-class screens: the class chat over the socket, and what its messages and the chat
    // status polls announce.
    val messageData = MutableLiveData<MessageBean?>()
    /**
     * Set with postValue from the socket's connect callback, so it can be written from a thread
     * other than the main one.
     */
    val clientLoginSuccess = MutableLiveData<Boolean>()
    val channelName = MutableLiveData<String>()
    /**
     * Set once for each blocked user in a poll reply, one after another on the main thread.
     */
    val blockedUser = MutableLiveData<String>()
    val userBlockedMessage = MutableLiveData<String?>()
    /**
     * Holds null when the member count text from the socket is not a whole number.
     */
    val updateMemberCount = MutableLiveData<Int?>()
    val showMcqPoll = MutableLiveData<McqShow?>()
    val showDoubtPoll = MutableLiveData<DoubtShow?>()
    /**
     * classEnd and classReScheduled are set from the same poll reply, and only one of them fires
     * for each reply.
     */
    val classEnd = MutableLiveData<Boolean>()
    val classReScheduled = MutableLiveData<Boolean>()
    val logIdLandscape = MutableLiveData<String?>()
    val logIdPortrait = MutableLiveData<String?>()

    // The poll leaderboard panel.
    val closeLeaderBoard = MutableLiveData<Boolean>()
    val hitLeaderboardApi = MutableLiveData<Boolean>()
    val leaderBoard = MutableLiveData<LiveLeaderBoard>()
    /**
     * Carries the server's message when the leaderboard list is null or empty; leaderBoard is
     * still set in that case.
     */
    val emptyData = MutableLiveData<String?>()

    /**
     * Created on the first connectSocket call and reused after that, including after
     * disConnectSocket.
     */
    private var socketManager: SocketManager? = null

    /**
     * Overload for callers with no player type, so class_type is left out of the body.
     */
    fun getLiveClassStatus(slug: String, value: Boolean) = getLiveClassStatus(slug, value, null)

    /**
     * type names the player ("Agora", "Hms", "Hls") and is sent as class_type when given.
     */
    fun getLiveClassStatus(slug: String, value: Boolean, type: String?) {
        val jsonObject = JsonObject()
        // Left out when type is null instead of being sent as JSON null.
        if (type != null) jsonObject.addProperty("class_type", type)
        jsonObject.addProperty("slug", slug)
        // The flag is added only when value is true and is never sent as false. For example,
        // ("abc", true, "Hls") gives {"class_type":"Hls","slug":"abc","AnalyticsData":true}.
        if(value) {
            jsonObject.addProperty("AnalyticsData", true)
        }

        if (isValidNetwork()) {
            launch {
                // The request runs on the IO dispatcher and the handler runs on Main, where
                // LiveData can be written with value.
                val result = withContext(Dispatchers.IO) { requestLiveClassStatus(jsonObject) }
                withContext(Dispatchers.Main) {
                    handleLiveClassStatusResult(result)
                }
            }
        } else {
            // The lambda captures slug, value and type, so a retry sends the same body again.
            retry.value = { getLiveClassStatus(slug, value, type) }
        }
    }

    fun sendLiveDoubts(classID: Int, question: String) {
        val jsonObject = JsonObject()
        jsonObject.addProperty("class_id", classID)
        jsonObject.addProperty("question", question)

        if (isValidNetwork()) {
            launch {
                val result = withContext(Dispatchers.IO) { requestSendLiveDoubts(this@LiveClassStatusViewModel, jsonObject) }
                withContext(Dispatchers.Main) {
                    handleSendLiveDoubtsResult(this@LiveClassStatusViewModel, result)
                }
            }
        } else {
            retry.value = { sendLiveDoubts(classID, question) }
        }
    }
    /**
     * The three ids go to the request as they are, with no JSON body built here.
     */
    fun  getLiveDoubts(slug: String, classID: String,board_id:String){
        if (isValidNetwork()) {
            launch {
                val result = withContext(Dispatchers.IO) { requestLiveDoubts(slug, classID, board_id) }
                withContext(Dispatchers.Main) {
                    handleLiveDoubtsResult(result)
                }
            }
        } else {
            retry.value = { getLiveDoubts(slug, classID,board_id) }
        }
    }

    fun getLiveChatStatus(classId:Int,userId:Int?) {
        // A classId of 0 skips the request and stores no retry.
        if (classId!=0){
            val jsonObject = JsonObject()
            jsonObject.addProperty("class_id", classId)
            // Gson adds a null userId as JSON null rather than leaving the key out.
            jsonObject.addProperty("user_id", userId)

            if (isValidNetwork()) {
                launch {
                    val result = withContext(Dispatchers.IO) { requestLiveChatStatus(jsonObject) }
                    withContext(Dispatchers.Main) {
                        handleLiveChatStatusResult(result)
                    }
                }
            } else {
                retry.value = { getLiveChatStatus(classId,userId) }
            }
        }
    }

    /**
     * The free-class poll: sends the viewing log id and orientation too, and passes on what the
     * reply says of blocked users and of the class having ended or moved.
     */
    fun getLiveChatStatus(classId: Int, userId: Int?, logId: String?, orientation: Int) {
        // A classId of 0 skips the request and stores no retry, as in the shorter overload.
        if (classId != 0) {
            val jsonObject = JsonObject()
            jsonObject.addProperty("class_id", classId)
            jsonObject.addProperty("user_id", userId)
            // A null logId is sent as JSON null; orientation is always sent.
            jsonObject.addProperty("log_id", logId)
            jsonObject.addProperty("orientation", orientation)

            if (isValidNetwork()) {
                launch {
                    val result = withContext(Dispatchers.IO) { requestLiveChatStatus(jsonObject) }
                    withContext(Dispatchers.Main) {
                        handleLiveChatStatusResult(result)
                        // The shared handler runs first. Only a Success reply with a non-null
                        // model goes on to the extra fields below.
                        val model = (result as? UseCaseResult.Success)?.data?.liveClassStatusModel ?: return@withContext
                        model.blocked_users?.forEach { blockedUser.value = it }
                        // is_ended is checked first, so a reply with both flags set reports only
                        // the class end.
                        if (model.is_ended) classEnd.value = true
                        else if (model.class_rescheduled) classReScheduled.value = true
                    }
                }
            } else {
                retry.value = { getLiveChatStatus(classId, userId, logId, orientation) }
            }
        }
    }

    /**
     * The caller builds the body, and a retry reuses that same JsonObject.
     */
    fun submitAnswerLivePollMcq(jsonObject: JsonObject) {
        if (isValidNetwork()) {
            launch {
                val result = withContext(Dispatchers.IO) { requestSubmitMcq(this@LiveClassStatusViewModel, jsonObject) }
                withContext(Dispatchers.Main) {
                    handleSubmitMcqResult(this@LiveClassStatusViewModel, result)
                }
            }
        } else {
            retry.value = { submitAnswerLivePollMcq(jsonObject) }
        }
    }

    /**
     * The caller's JsonObject is passed as it is and reused by the retry.
     */
    fun submitAnswerLivePollDoubt(jsonObject: JsonObject) {
        if (isValidNetwork()) {
            launch {
                val result = withContext(Dispatchers.IO) { requestSubmitDoubt(this@LiveClassStatusViewModel, jsonObject) }
                withContext(Dispatchers.Main) {
                    handleSubmitDoubtResult(this@LiveClassStatusViewModel, result)
                }
            }
        } else {
            retry.value = { submitAnswerLivePollDoubt(jsonObject) }
        }
    }

    /**
     * The room id is the only field in the body.
     */
    fun getAuthToken(roomID: String) {
        val jsonObject = JsonObject()
        jsonObject.addProperty("room_id", roomID)

        if (isValidNetwork()) {
            launch {
                val result = withContext(Dispatchers.IO) { requestAuthToken(jsonObject) }
                withContext(Dispatchers.Main) {
                    handleAuthTokenResult(result)
                }
            }
        } else {
            retry.value = { getAuthToken(roomID) }
        }
    }

    /**
     * isSingleLiveClass goes to the request and into the retry lambda unchanged.
     */
    fun sendDataToServer(jsonObject: JsonObject, isSingleLiveClass : Boolean) {
        if (isValidNetwork()) {
            launch {
                val result = withContext(Dispatchers.IO) { requestSendDataToServer(this@LiveClassStatusViewModel, jsonObject, isSingleLiveClass) }
                withContext(Dispatchers.Main) {
                    handleSendDataToServer(this@LiveClassStatusViewModel, result)
                }
            }
        } else {
            retry.value = { sendDataToServer(jsonObject,isSingleLiveClass) }
        }
    }

    fun getLeaderBoardData(classId: String) {
        if (isValidNetwork()) {
            // The loader is shown only when a request is actually made, and it is hidden once any
            // result arrives.
            showLoader.value = true
            launch {
                val result = withContext(Dispatchers.IO) { liveClassRepo.liveLeaderBoard(classId) }
                withContext(Dispatchers.Main) {
                    showLoader.value = false
                    // A Success whose code is not 200 changes no field except the loader.
                    if (result is UseCaseResult.Success && result.data.code == 200) {
                        if (result.data.data.isNullOrEmpty()) emptyData.value = result.data.message
                        leaderBoard.value = result.data
                    } else if (result is UseCaseResult.Exception) errorMessage.value = result.exception.message
                }
            }
        } else {
            retry.value = { getLeaderBoardData(classId) }
        }
    }

    /**
     * The free-class chat goes over the socket.io relay; login success is announced once it
     * connects.
     */
    fun connectSocket() {
        // An existing manager is kept. Only the connect listener and the connect call repeat.
        if (socketManager == null) socketManager = SocketManager(false)
        socketManager?.getSocket()?.on(Socket.EVENT_CONNECT) { clientLoginSuccess.postValue(true) }
        socketManager?.connect()
    }

    fun disConnectSocket() {
        // Listeners are removed by event name before disconnecting. The manager object is kept, so
        // connectSocket reuses it.
        socketManager?.getSocket()?.off(Socket.EVENT_CONNECT)
        socketManager?.getSocket()?.off("members-updated")
        socketManager?.disconnect()
    }

    fun joinSocketChannel(channel: String) {
        // The channel is set before joining, and the join uses the current user's id.
        socketManager?.setChannel(channel)
        socketManager?.joinRoom(UserService().userId)
    }

    /**
     * A message is a MessageContent in JSON. mcq_show, any_doubt and show_doubt are the teacher's
     * controls; one with no type is a chat line.
     */
    fun setSocketListeners() {
        // Each raw text message is parsed as a MessageContent.
        socketManager?.onMessageReceived { text ->
            val content = try {
                // A message that throws while parsing, or that parses to null, is dropped without
                // any error.
                Gson().fromJson(text, MessageContent::class.java)
            } catch (e: Exception) {
                null
            } ?: return@onMessageReceived
            // Values are written inside launch rather than directly in the socket callback. A type
            // not listed below is ignored.
            launch {
                when (content.type) {
                    // A chat line is paired with its sender's id.
                    null -> messageData.value = MessageBean(content.userID, content)
                    "mcq_show" -> showMcqPoll.value = content.mcq
                    "any_doubt" -> showDoubtPoll.value = content.doubt
                    "show_doubt" -> doubtSection.value = content.show == true
                }
            }
        }
        // The count arrives as text and becomes null when it is not numeric.
        socketManager?.onMemberUpdated { count -> updateMemberCount.postValue(count.toIntOrNull()) }
        // Called only after both listeners are attached.
        socketManager?.getMembers()
    }

    fun sendMessToSocket(messageContent: MessageContent) {
        // Serialized with Gson into the same JSON form that setSocketListeners parses.
        socketManager?.sendMessageToRoom(Gson().toJson(messageContent))
    }
}
