/*
 * Runs the login and OTP network calls and reports their outcome to the UI through LiveData
 * fields. Every public method follows the same sequence: show the loader, check the network, call
 * the repository on the IO dispatcher, then handle the result on the main dispatcher. All methods
 * except verifyOtp pass the result to the shared apiSuccess handler. verifyOtp reads the response
 * code itself, so it can fill verifyOTP or wrongOtp. When there is no network, each method stores
 * a retry lambda that repeats the same call with the same arguments.
 */
package com.garrirex._login

import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.garrirex.base.BaseViewModel
import com.garrirex.base.UseCaseResult
import com.garrirex.model.GenericResponse
import com.garrirex.model.NetworkCallStatus
import com.garrirex.model.UserInfo
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LoginViewModel @Inject constructor(private val loginRepo: LoginRepository) :
    BaseViewModel() {

    var otpNumber = MutableLiveData<String>()
    var wrongOtp = MutableLiveData<String>()
    var otpFailed = MutableLiveData<Boolean>()
    var OtpCanceled = MutableLiveData<Boolean>()
    /**
     * Set only when verifyOtp receives code 200. Other codes report through wrongOtp, errorMessage
     * or networkCallStatusLiveData instead.
     */
    var verifyOTP: MutableLiveData<GenericResponse<UserInfo>> = MutableLiveData()

    fun continueVerifyingMobile(mobile: String) {
        showLoader.value = true
        if (isValidNetwork()) {
            launch {
                // The repository call runs on the IO dispatcher, and its result is brought back to
                // the main dispatcher because LiveData .value must be set on the main thread.
                val result = withContext(Dispatchers.IO) { loginRepo.loginWithPhone(mobile) }
                withContext(Dispatchers.Main) {
                    apiSuccess(result)
                }
            }
        } else {
            // Without a network no request is sent, and this method does not clear the loader.
            // retry holds a lambda that reruns the call with the same mobile.
            retry.value = {
                continueVerifyingMobile(mobile)
            }
        }
    }

    fun continueWithTrueCaller(jsonObject: JsonObject) {
        showLoader.value = true
        if (isValidNetwork()) {
            launch {
                // Same sequence as continueVerifyingMobile, but the JSON object is passed
                // unchanged to the repository.
                val result = withContext(Dispatchers.IO) { loginRepo.loginWithTrueCaller(jsonObject) }
                withContext(Dispatchers.Main) {
                    apiSuccess(result)
                }
            }
        } else {
            retry.value = {
                continueWithTrueCaller(jsonObject)
            }
        }
    }


    fun resendOtp() {
        showLoader.value = true
        if (isValidNetwork()) {
            launch {
                // resendOtp and resendOtpCall differ only in which repository method they call,
                // and both results go through apiSuccess.
                val result = withContext(Dispatchers.IO) { loginRepo.resendOtp() }
                withContext(Dispatchers.Main) {
                    apiSuccess(result)
                }
            }
        } else {
            retry.value = {
                resendOtp()
            }
        }
    }

    fun resendOtpCall(){
        showLoader.value = true
        if (isValidNetwork()) {
            launch {
                val result = withContext(Dispatchers.IO) { loginRepo.resendOtpCall() }
                withContext(Dispatchers.Main) {
                    apiSuccess(result)
                }
            }
        } else {
            retry.value = {
                resendOtpCall()
            }
        }
    }

    fun registerUserInfo(jsonObject: JsonObject) {
        showLoader.value = true
        if (isValidNetwork()) {
            launch {
                // The profile JSON is sent to createProfile, and the result is handled by the
                // shared apiSuccess rather than inline.
                val result = withContext(Dispatchers.IO) { loginRepo.createProfile(jsonObject) }
                withContext(Dispatchers.Main) {
                    apiSuccess(result)
                }
            }
        } else {
            retry.value = {
                registerUserInfo(jsonObject)
            }
        }
    }
    fun verifyOtp(jsonObject: JsonObject) {
        showLoader.value = true
        if (isValidNetwork()) {
            launch {
                val result = withContext(Dispatchers.IO) { loginRepo.verifyOtp(jsonObject) }
                withContext(Dispatchers.Main) {
                    // 200: verified, 400 and above: error with message, 300: wrong OTP
                    when (result) {
                        is UseCaseResult.Success -> {
                            // A code that matches no branch, such as 201, changes no LiveData here
                            // and leaves the loader shown.
                            when {
                                result.data.code == 200 -> {
                                    verifyOTP.value = result.data
                                    showLoader.value = false
                                }
                                // For example, code 404 with message "Expired" hides the loader,
                                // sets errorMessage to "Expired" and posts FAILED. If the message
                                // is null or empty, nothing here changes and the loader stays
                                // shown.
                                result.data.code != 0 && result.data.code >= 400 -> {
                                    if (!result.data.message.isNullOrEmpty()) {
                                        showLoader.value = false
                                        errorMessage.value = result.data.message
                                        // postValue queues the update instead of setting it at
                                        // once, so observers receive FAILED after errorMessage has
                                        // already changed.
                                        networkCallStatusLiveData.postValue(NetworkCallStatus.FAILED)
                                    }
                                }
                                // A wrong OTP hides the loader and fills wrongOtp with the server
                                // message; the error state is left as it is.
                                result.data.code == 300 -> {
                                    showLoader.value = false
                                    wrongOtp.value = result.data.message
                                }
                            }
                        }
                        is UseCaseResult.Exception -> {
                            // A thrown exception hides the loader and sets errorMessage, and the
                            // exception's message may be null.
                            showLoader.value = false
                            errorMessage.value = result.exception.message
                        }
                    }
                }
            }
        } else {
            // The retry lambda captures the same jsonObject, so a retry resends the identical OTP
            // payload.
            retry.value = {
                verifyOtp(jsonObject)
            }
        }
    }
}
