/*
 * Backs the profile screen: it runs repository calls to update the profile, load avatars, load
 * settings and fetch profile details on the IO dispatcher, then handles each result on Main. Every
 * request first sets showLoader and then checks isValidNetwork. When that check fails, it stores
 * in retry a lambda that repeats the same call with the same arguments. Avatar, settings and
 * detail results are passed to the inherited apiSuccess. The profile update reads its own
 * response, sending user data to userResponseLiveData and messages to errorMessage.
 */
package com.garrirex._profile

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.garrirex.base.BaseViewModel
import com.garrirex.base.UseCaseResult
import com.garrirex.model.UserInfo
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class ProfileViewModelNew @Inject constructor(private val repository: ProfileRepository) :
    BaseViewModel() {

    var userResponseLiveData = MutableLiveData<UserInfo>()
    /**
     * Starts at -1 rather than empty, so an observer gets a value as soon as it subscribes.
     */
    var selectedItem = MutableLiveData<Int>(-1)
    var uri = MutableLiveData<Uri>()
    val chooseImageEvent = MutableLiveData<Unit>()
    var selectGenderMutableLiveData = MutableLiveData<String>()
    var updateAboutMutableLiveData = MutableLiveData<String>()
    var updatePasswordMutableLiveData = MutableLiveData<String>()

    fun uploadFromGallery() {
        // Uses value rather than postValue, so this must be called on the main thread.
        chooseImageEvent.value = Unit
    }

    /**
     * When goBack is false, a Success response is ignored: no user data or message is published.
     * Exception results are still reported either way.
     */
    fun updateUserProfile(userDetailsObject: JsonObject,goBack:Boolean) {
        showLoader.value = true
        if (isValidNetwork()) {
            launch {
                val apiResponse = withContext(Dispatchers.IO) {
                    repository.updateProfile(userDetailsObject)
                }
                withContext(Dispatchers.Main) {
                    if (apiResponse is UseCaseResult.Success) {
                        if (goBack) {
                            val responseMsgWrapper = apiResponse.data
                            val code = responseMsgWrapper.code
                            // For example, code 200 with data publishes the user and also shows
                            // any non-empty message. Code 200 with null data, or any other code,
                            // only shows the message, which may be null.
                            if (code == 200 && responseMsgWrapper.data != null) {
                                // postValue queues delivery for a later main-loop pass, so
                                // observers see the user after the errorMessage set just below.
                                userResponseLiveData.postValue(responseMsgWrapper.data!!)
                                if (!responseMsgWrapper.message.isNullOrEmpty()) {
                                    errorMessage.value = responseMsgWrapper.message
                                }
                            } else {
                                errorMessage.value = responseMsgWrapper.message
                            }
                        }

                    } else if (apiResponse is UseCaseResult.Exception) {
                        errorMessage.value = apiResponse.exception.message
                        apiResponse.exception.printStackTrace()
                        Timber.e("Exception  ${Unit}")
                    }
                }
            }
        } else {
            // The lambda keeps the same JsonObject and goBack flag, so a retry resends the
            // identical request.
            retry.value = { updateUserProfile(userDetailsObject,goBack) }
        }
    }

    fun getAvatarList() {
        showLoader.value = true
        if (isValidNetwork()) {
            launch {
                val apiResponse = withContext(Dispatchers.IO) {
                    repository.getAvatar()
                }
                withContext(Dispatchers.Main) {
                    // Success and failure are not checked here; apiSuccess receives the raw
                    // result.
                    apiSuccess(apiResponse)
                }
            }
        } else {
            retry.value = { getAvatarList() }
        }
    }

    fun getSettings() {
        showLoader.value = true
        if (isValidNetwork()) {
            launch {
                val apiResponse = withContext(Dispatchers.IO) {
                    repository.getSettings()
                }
                withContext(Dispatchers.Main) {
                    apiSuccess(apiResponse)
                }
            }
        } else {
            retry.value = { getSettings() }
        }
    }

    fun getProfileDetails(slug:String){
        showLoader.value = true
        if (isValidNetwork()) {
            launch {
                val apiResponse = withContext(Dispatchers.IO) {
                    repository.getProfileDetails(slug)
                }
                withContext(Dispatchers.Main) {
                    apiSuccess(apiResponse)
                }
            }
        } else {
            retry.value = { getProfileDetails(slug) }
        }
    }
}
