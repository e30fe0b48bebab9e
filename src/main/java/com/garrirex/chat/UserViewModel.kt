package com.garrirex.chat

import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.garrirex.base.BaseViewModel
import com.garrirex.base.UseCaseResult
import com.garrirex.model.GenericResponse
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UserViewModel @Inject constructor(private val usersRepository: UsersRepository) :
    BaseViewModel() {
    /**
     * Stays null until the first response with code 200.
     */
    var users: MutableLiveData<GenericResponse<ArrayList<UsersData>>> = MutableLiveData()
    var requestCount: MutableLiveData<Int> = MutableLiveData(0)
    var messCount: MutableLiveData<Int> = MutableLiveData(0)
    var deleteMessageList:MutableLiveData<ArrayList<UsersData>> = MutableLiveData(ArrayList())
    var messageResponse: MutableLiveData<Users> =  MutableLiveData(Users())
    var deleteSuccess: MutableLiveData<Boolean> = MutableLiveData(false)
    var sendMessageSuccess: MutableLiveData<Boolean> = MutableLiveData(false)
    var titleSubtitleUsers:MutableLiveData<Pair<String,String>> = MutableLiveData()
    var titleSubtitleRequests:MutableLiveData<Pair<String,String>> = MutableLiveData()

    fun getUsers() {
        showLoader.value = true
        // Without a network, the same call with the same arguments is stored in retry to run
        // later.
        if (isValidNetwork()) {
            launch {
                // The repository call runs on IO, and LiveData values are set on Main, hence the
                // switch back below.
                val result = withContext(Dispatchers.IO) {
                    usersRepository.getUsers()
                }
                withContext(Dispatchers.Main)
                {
                    showLoader.value = false
                    when (result) {
                        is UseCaseResult.Success -> {
                            // Only a code of 200 replaces users, so other codes leave the earlier
                            // list in place.
                            if (result.data.code == 200) {
                                users.value = result.data
                                // A null or empty list means nothing to show, so the title and
                                // subtitle from the same response fill the empty state.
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
                    // Every result, success or exception, is passed to apiSuccess before the
                    // empty-state check.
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

    fun submitRequestResponse(value: Boolean, id: String) {
        showLoader.value = true
        val params = JsonObject()
        // The value goes out as chat_accepted for the request from the sender id.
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
                }
            }
        } else retry.value = { submitRequestResponse(value, id) }
    }

    fun deleteMessages(ids: String) {
        showLoader.value = true
        // Reset before the call so the true set afterwards reaches observers again on a repeated
        // delete.
        deleteSuccess.value = false
        val params = JsonObject()
        // The ids go out as one string and are not split or checked here.
        params.addProperty("message_ids", ids)
        if (isValidNetwork()) {
            launch {
                val result = withContext(Dispatchers.IO) {
                    usersRepository.deleteMessages(params)
                }
                withContext(Dispatchers.Main)
                {
                    showLoader.value = false
                    deleteSuccess.value = true
                }
            }
        } else retry.value = { deleteMessages(ids) }
    }

    fun sendMessage(channel: String, message: String, isRead: Boolean, image: String = "",reply:UsersData?) {
        // Reset before sending so the later true is a fresh change observers see, even right after
        // an earlier send.
        sendMessageSuccess.value  = false
        val params = JsonObject()
        params.addProperty("channel_name", channel)
        params.addProperty("message_text", message)
        params.addProperty("is_read", isRead)
        params.addProperty("message_image", image)
        // A fixed version string goes out with every message.
        params.addProperty("version_name", "6.0.5.5")
        // Reply keys are added only when that field is non-null and non-empty, so a plain message
        // sends neither "reply_to" nor "reply_user_id".
        if(!reply?.message_id.isNullOrEmpty()){
            params.addProperty("reply_to", reply?.message_id)
        }
        if(!reply?.user_id.isNullOrEmpty()){
            params.addProperty("reply_user_id", reply?.user_id)
        }

        if (isValidNetwork()) {
            launch {
                withContext(Dispatchers.IO) {
                    usersRepository.sendMessage(params)
                }
                withContext(Dispatchers.Main)
                {
                    sendMessageSuccess.value = true
                }
            }

        } else retry.value = { sendMessage(channel, message, isRead, image,reply) }
    }

    fun blockUser(channel: String, id: String, isBlock: Boolean) {
        showLoader.value = true
        val params = JsonObject()
        params.addProperty("channel_name", channel)
        params.addProperty("blocked_id", id)
        params.addProperty("is_block", isBlock)
        if (isValidNetwork()) {
            launch {
                withContext(Dispatchers.IO) {
                    usersRepository.blockUser(params)
                }
                withContext(Dispatchers.Main)
                {
                    showLoader.value = false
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
                    when (result) {
                        is UseCaseResult.Success -> {
                            if (result.data.code == 200) {
                                // A null payload keeps the previous messageResponse rather than
                                // clearing it.
                                result.data.data?.let{
                                    messageResponse.value = it
                                }
                                showLoader.value = false
                            }
                        }
                        is UseCaseResult.Exception -> errorMessage.value = result.exception.message
                    }
                }
            }
        } else retry.value = { getChat(channel, page) }
    }
}
