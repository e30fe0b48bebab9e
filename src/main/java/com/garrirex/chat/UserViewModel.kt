/*
 * Sends the chat screens' server requests for direct messages, chat requests, blocking and group
 * chats, and hands each outcome to a LiveData field that the views observe. The direct-chat
 * methods check isValidNetwork, run the repository call on Dispatchers.IO, and switch to Main to
 * publish the result. When there is no network they store a lambda in retry that repeats the same
 * call with the same arguments. The group methods share one flow through the private request
 * helper, which runs onSuccess only for response code 200 and otherwise sends the server or
 * exception message to errorMessage. Member changes are chained by changeGroupMembers, one request
 * after another, and report done only when every request has succeeded.
 */
package com.garrirex.chat

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.garrirex.base.BaseViewModel
import com.garrirex.base.UseCaseResult
import com.garrirex.chat.groupDetails.data.ChatUserData
import com.garrirex.chat.groupDetails.data.CreateGroupData
import com.garrirex.chat.groupDetails.data.Members
import com.garrirex.chat.groupDetails.data.UserBlockedData
import com.garrirex.chat.groupDetails.data.UserGroupDetailsData
import com.garrirex.model.GenericResponse
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.garrirex.BuildConfig

class UserViewModel @Inject constructor(private val usersRepository: UsersRepository) :
    BaseViewModel() {
    /**
     * Holds the whole response, including code and titles, and is replaced only when the code is
     * 200.
     */
    var users: MutableLiveData<GenericResponse<ArrayList<UsersData>>> = MutableLiveData()
    var requestCount: MutableLiveData<Int> = MutableLiveData(0)
    var messCount: MutableLiveData<Int> = MutableLiveData(0)
    var deleteMessageList:MutableLiveData<ArrayList<UsersData>> = MutableLiveData(ArrayList())
    var messageResponse: MutableLiveData<Users> =  MutableLiveData(Users())
    var deleteSuccess: MutableLiveData<Boolean> = MutableLiveData(false)
    var sendMessageSuccess: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Filled from the response's title and subTitle only when the returned list is null or empty;
     * otherwise it keeps its last value.
     */
    var titleSubtitleUsers:MutableLiveData<Pair<String,String>> = MutableLiveData()
    var titleSubtitleRequests:MutableLiveData<Pair<String,String>> = MutableLiveData()

    fun getUsers() {
        showLoader.value = true
        // Without network nothing is sent, and retry gets a lambda that calls getUsers again.
        if (isValidNetwork()) {
            launch {
                val result = withContext(Dispatchers.IO) {
                    usersRepository.getUsers()
                }
                withContext(Dispatchers.Main)
                {
                    showLoader.value = false
                    when (result) {
                        is UseCaseResult.Success -> {
                            // A successful call with a code other than 200 clears the loader but
                            // sets neither users nor errorMessage.
                            if (result.data.code == 200) {
                                users.value = result.data
                                if(result.data.data.isNullOrEmpty()){
                                    titleSubtitleUsers.value = Pair(result.data.title,result.data.subTitle)
                                }
                            }
                        }

                        is UseCaseResult.Exception -> errorMessage.value = result.exception.message
                    }
                }
            }
        } else retry.value = { getUsers() }
    }

    fun getRequests() {
        if (isValidNetwork()) {
            launch {
                val result = withContext(Dispatchers.IO) {
                    usersRepository.getUsersRequests()
                }
                withContext(Dispatchers.Main)
                {
                    // apiSuccess receives the whole result before the branches below. The title
                    // pair is then set whenever the list is null or empty, whatever the code.
                    apiSuccess(result)
                    when (result) {
                        is UseCaseResult.Success -> {
                            if(result.data.data.isNullOrEmpty()){
                                titleSubtitleRequests.value = Pair(result.data.title,result.data.subTitle)
                            }
                        }
                        is UseCaseResult.Exception -> errorMessage.value = result.exception.message
                    }
                }
            }
        } else retry.value = { getRequests() }
    }

    /**
     * value goes out as chat_accepted for the sender id. Only failures are published, either the
     * non-200 message or the exception message.
     */
    fun submitRequestResponse(value: Boolean, id: String) {
        showLoader.value = true
        val params = JsonObject()
        params.addProperty("chat_accepted", value)
        params.addProperty("sender_id", id)
        if (isValidNetwork()) {
            launch {
                val result = withContext(Dispatchers.IO) {
                    usersRepository.submitRequestResponse(params)
                }
                withContext(Dispatchers.Main)
                {
                    showLoader.value = false
                    when (result) {
                        is UseCaseResult.Success -> if (result.data.code != 200) errorMessage.value = result.data.message
                        is UseCaseResult.Exception -> errorMessage.value = result.exception.message
                    }
                }
            }
        } else retry.value = { submitRequestResponse(value, id) }
    }

    fun deleteMessages(ids: String) {
        showLoader.value = true
        // Reset before the call so that a true seen afterwards belongs to this request; any
        // failure leaves it false.
        deleteSuccess.value = false
        val params = JsonObject()
        params.addProperty("message_ids", ids)
        if (isValidNetwork()) {
            launch {
                val result = withContext(Dispatchers.IO) {
                    usersRepository.deleteMessages(params)
                }
                withContext(Dispatchers.Main)
                {
                    showLoader.value = false
                    when (result) {
                        is UseCaseResult.Success -> if (result.data.code == 200) deleteSuccess.value = true else errorMessage.value = result.data.message
                        is UseCaseResult.Exception -> errorMessage.value = result.exception.message
                    }
                }
            }
        } else retry.value = { deleteMessages(ids) }
    }

    /**
     * No loader is raised for sending. The two reply fields are checked separately, so either one
     * can be sent without the other.
     */
    fun sendMessage(channel: String, message: String, isRead: Boolean, image: String = "",reply:UsersData?) {
        // Reset first, so sendMessageSuccess turns true only when this send returns code 200.
        sendMessageSuccess.value  = false
        val params = JsonObject()
        params.addProperty("channel_name", channel)
        params.addProperty("message_text", message)
        params.addProperty("is_read", isRead)
        params.addProperty("message_image", image)
        // The app's version name goes out with every message.
        params.addProperty("version_name", BuildConfig.VERSION_NAME)
        // A null reply makes reply?.message_id null, and isNullOrEmpty is true, so the field is
        // skipped.
        if(!reply?.message_id.isNullOrEmpty()){
            params.addProperty("reply_to", reply?.message_id)
        }
        if(!reply?.user_id.isNullOrEmpty()){
            params.addProperty("reply_user_id", reply?.user_id)
        }

        if (isValidNetwork()) {
            launch {
                val result = withContext(Dispatchers.IO) {
                    usersRepository.sendMessage(params)
                }
                withContext(Dispatchers.Main)
                {
                    when (result) {
                        is UseCaseResult.Success -> if (result.data.code == 200) sendMessageSuccess.value = true else errorMessage.value = result.data.message
                        is UseCaseResult.Exception -> errorMessage.value = result.exception.message
                    }
                }
            }

        } else retry.value = { sendMessage(channel, message, isRead, image,reply) }
    }

    /**
     * isBlock goes out as is_block. Only failures are published.
     */
    fun blockUser(channel: String, id: String, isBlock: Boolean) {
        showLoader.value = true
        val params = JsonObject()
        params.addProperty("channel_name", channel)
        params.addProperty("blocked_id", id)
        params.addProperty("is_block", isBlock)
        if (isValidNetwork()) {
            launch {
                val result = withContext(Dispatchers.IO) {
                    usersRepository.blockUser(params)
                }
                withContext(Dispatchers.Main)
                {
                    showLoader.value = false
                    when (result) {
                        is UseCaseResult.Success -> if (result.data.code != 200) errorMessage.value = result.data.message
                        is UseCaseResult.Exception -> errorMessage.value = result.exception.message
                    }
                }
            }
        } else retry.value = { blockUser(channel, id, isBlock) }
    }

    fun getChat(channel: String, page: Int) {
        showLoader.value = true
        if (isValidNetwork()) {
            launch {
                val result = withContext(Dispatchers.IO) {
                    usersRepository.getChat(channel, page)
                }
                withContext(Dispatchers.Main) {
                    showLoader.value = false
                    when (result) {
                        is UseCaseResult.Success -> {
                            if (result.data.code == 200) {
                                // A null data field leaves messageResponse holding the previous
                                // Users.
                                result.data.data?.let{
                                    messageResponse.value = it
                                }
                            }
                        }
                        is UseCaseResult.Exception -> errorMessage.value = result.exception.message
                    }
                }
            }
        } else retry.value = { getChat(channel, page) }
    }

    // Group chat: its pages of messages, details and members, and the events of its screens.
    var messageGroupResponse = MutableLiveData<ArrayList<GroupChat>>()
    /**
     * Receives the data of the send response, which can be null.
     */
    var sendGroupChatMutableLiveData = MutableLiveData<GroupChat?>()
    var showImageGroupChatData = MutableLiveData<Triple<GroupChat, Int, Boolean>?>()
    var imageMutableLiveData = MutableLiveData<Bundle?>()
    var deleteGroupMessageList = MutableLiveData<ArrayList<GroupChat>>()
    var groupDetailsLiveData = MutableLiveData<UserGroupDetailsData?>()
    var chatUserLiveData = MutableLiveData<List<ChatUserData>?>()
    var addMembersLiveData = MutableLiveData<List<ChatUserData>?>()
    /** Adapter position to user id of the members ticked for a new or existing group. */
    var addMembersToGrpData = MutableLiveData<HashMap<Int, Int>>(HashMap())
    var updateGrpMembersLiveData = MutableLiveData<Boolean>()
    var removeUserLiveData = MutableLiveData<Boolean>()
    var exitGroupLiveData = MutableLiveData<Boolean>()
    var updateGroupDetailsLiveData = MutableLiveData<Boolean>()
    var updateGroupImageLiveData = MutableLiveData<String?>()
    var createGroupDataLiveData = MutableLiveData<CreateGroupData?>()
    var userBlockedDataMutableLiveData = MutableLiveData<Pair<UserBlockedData, Members>?>()
    private val userOnline = MutableLiveData<Boolean>()

    /**
     * Returns the private field itself, typed MutableLiveData, so callers can both observe it and
     * set it.
     */
    fun isUserOnline() = userOnline

    /** isPagination stays true while a page brought messages, so older ones may follow. */
    fun getGroupChat(channel: String, page: Int) = request({ usersRepository.getGroupChat(channel, page) }) {
        // Example: a page of 20 messages posts those 20 and sets isPagination to true. A null or
        // empty page posts an empty list and sets it to false.
        val list = it.data ?: ArrayList()
        isPagination.value = list.isNotEmpty()
        messageGroupResponse.value = list
    }

    /**
     * The GroupChat is turned into a JsonObject body by Gson, so the field names follow Gson's
     * mapping of GroupChat.
     */
    fun sendGroupMessage(message: GroupChat) = request({ usersRepository.sendGroupMessage(Gson().toJsonTree(message).asJsonObject) }) {
        sendGroupChatMutableLiveData.value = it.data
    }

    /** For the member lists isPagination is the loading flag: it stays true once a page comes back empty. */
    fun getGroupDetails(channel: String, userId: Int, page: Int) = request({ usersRepository.getGroupDetails(channel, page) }) {
        // Example: a page with 10 members sets false; a page with no members or null data sets
        // true.
        isPagination.value = it.data?.members.isNullOrEmpty()
        groupDetailsLiveData.value = it.data
    }

    /**
     * Same endpoint as getAddMembersData, but with a null channel instead of a channel name.
     */
    fun getChatUserData(userId: Int, page: Int) = request({ usersRepository.getChatUsers(null, page) }) {
        isPagination.value = it.data.isNullOrEmpty()
        chatUserLiveData.value = it.data
    }

    fun getAddMembersData(userId: Int, channel: String, page: Int) = request({ usersRepository.getChatUsers(channel, page) }) {
        isPagination.value = it.data.isNullOrEmpty()
        addMembersLiveData.value = it.data
    }

    fun createChatGroup(name: String, description: String, icon: String, userId: Int, members: ArrayList<Int>) {
        val params = JsonObject()
        params.addProperty("name", name)
        params.addProperty("description", description)
        params.addProperty("group_icon", icon)
        // The creator is a member too, and the group's admin.
        params.add("members", Gson().toJsonTree(members + userId))
        // Null data is replaced by a default CreateGroupData, so a success never posts null.
        request({ usersRepository.createChatGroup(params) }) { createGroupDataLiveData.value = it.data ?: CreateGroupData() }
    }

    /**
     * Sends the map's values, the user ids, not the adapter positions, in HashMap iteration order.
     * An empty map sends nothing and sets the flag at once.
     */
    fun addGroupMembers(userId: Int, channel: String, members: HashMap<Int, Int>) =
        changeGroupMembers("add", channel, members.values) { updateGrpMembersLiveData.value = true }

    fun removeGroupMembers(userId: String, channel: String, members: ArrayList<Int>) =
        changeGroupMembers("remove", channel, members) { removeUserLiveData.value = true }

    /**
     * userId must parse as an integer; toInt throws NumberFormatException before any request
     * otherwise.
     */
    fun exitGroup(userId: String, channel: String) =
        changeGroupMembers("exit", channel, listOf(userId.toInt())) { exitGroupLiveData.value = true }

    fun updateGroupDetails(userId: Int, channel: String, name: String, description: String) {
        val params = JsonObject()
        params.addProperty("channel_name", channel)
        params.addProperty("name", name)
        params.addProperty("description", description)
        // Uses the same updateGroup call as updateGroupImage, but carries name and description
        // instead of group_icon.
        request({ usersRepository.updateGroup(params) }) { updateGroupDetailsLiveData.value = true }
    }

    fun updateGroupImage(userId: Int, channel: String, image: String) {
        val params = JsonObject()
        params.addProperty("channel_name", channel)
        params.addProperty("group_icon", image)
        // Posts the image argument, not a value from the response, once the code is 200.
        request({ usersRepository.updateGroup(params) }) { updateGroupImageLiveData.value = image }
    }

    fun getUserBlockedStatus(userId: Int, channel: String, member: Members) = request({ usersRepository.getUserBlockedStatus(channel) }) {
        // The member passes through unchanged, so the observer knows whose status arrived. Null
        // data becomes a default UserBlockedData.
        userBlockedDataMutableLiveData.value = Pair(it.data ?: UserBlockedData(), member)
    }

    // The members go one a request, in order; done runs once all have been taken.
    private fun changeGroupMembers(action: String, channel: String, ids: Collection<Int>, done: () -> Unit) {
        // Copied to a List so that indexing and drop work for any Collection.
        val rest = ids.toList()
        // Base case: with no ids left, done runs without a request.
        if (rest.isEmpty()) return done()
        val params = JsonObject()
        params.addProperty("channel_name", channel)
        params.addProperty("member_id", rest[0])
        // Example: ids [5, 8, 11] send 5, then on code 200 recurse with [8, 11], then [11], then
        // [] and run done. A failed step sets errorMessage, stops the chain and skips done.
        request({ usersRepository.changeGroupMember(action, params) }) { changeGroupMembers(action, channel, rest.drop(1), done) }
    }

    private fun <T : Any> request(call: suspend () -> UseCaseResult<GenericResponse<T>>, onSuccess: (GenericResponse<T>) -> Unit) {
        // Without network it returns before the loader is raised and sends nothing. Inside a
        // member chain, this stops the chain at that step.
        if (!isValidNetwork()) return
        showLoader.value = true
        launch {
            val result = withContext(Dispatchers.IO) { call() }
            // Cleared before the branch, so the loader goes off on success, on a server error and
            // on an exception alike.
            showLoader.value = false
            when (result) {
                is UseCaseResult.Success -> if (result.data.code == 200) onSuccess(result.data) else errorMessage.value = result.data.message
                is UseCaseResult.Exception -> errorMessage.value = result.exception.message
            }
        }
    }
}
