/*
 * Fetches referral details for a dynamic link and opens a server connection, running repository
 * calls on the IO dispatcher. When isValidNetwork fails, each method instead stores a lambda that
 * re-invokes itself in retry. dynamicLinkData receives either the fetched ReferDetails or null
 * after an exception.
 */
package com.garrirex.network

import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.garrirex.base.BaseViewModel
import com.garrirex.base.UseCaseResult
import com.garrirex.model.ReferDetails
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SplashViewModel @Inject constructor(
    private val splashRepository: SplashRepository
) : BaseViewModel() {
    /**
     * Only set when the response has data and code 200, so other successful responses leave the
     * previous value unchanged.
     */
    var dynamicLinkData = MutableLiveData<ReferDetails>()

    fun getNetWorkResponse(link: String, body: JsonObject) {
        if (isValidNetwork()) {
            launch {
                val resultCommon = withContext(Dispatchers.IO) {
                    splashRepository.getDynamicLinkData(link, body)
                }
                // Assigning MutableLiveData.value must happen on the main thread, hence this
                // switch back before updating.
                withContext(Dispatchers.Main) {
                    when (resultCommon) {
                        is UseCaseResult.Success -> {
                            val result = resultCommon.data
                            // For example, code 200 with null data is silently ignored rather than
                            // posted as null.
                            if (result.data != null && result.code == 200) {
                                dynamicLinkData.value = result.data
                            }
                        }
                        is UseCaseResult.Exception -> {
                            dynamicLinkData.value = null
                        }
                    }
                }
            }
        } else {
            // The lambda captures link and body, so a retry resends the identical request.
            retry.value = { getNetWorkResponse(link, body) }
        }
    }

    fun connection() {
        if (isValidNetwork()) {
            launch {
                withContext(Dispatchers.IO) {
                    splashRepository.establishConnection()
                }
                withContext(Dispatchers.Main) {
                }
            }
        } else {
            retry.value = { connection() }
        }
    }

}
