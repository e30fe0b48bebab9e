/*
 * Base for view models. LiveData fields carry loader, error, retry, network and result state to
 * the screen, and apiSuccess maps a use case result onto them. Work is launched in this scope
 * directly.
 */
package com.garrirex.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garrirex.MyApplication
import com.garrirex.model.GenericResponse
import com.garrirex.model.NetworkCallStatus
import com.garrirex.util.Utils
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * Shared state of the view models. launch { } runs in viewModelScope, so work stops when the
 * view model is cleared. A reply handed to apiSuccess goes to state (code 200) or errorMessage.
 */
abstract class BaseViewModel : ViewModel(), CoroutineScope {

    override val coroutineContext: CoroutineContext
        get() = viewModelScope.coroutineContext

    val showLoader = MutableLiveData<Boolean>()
    val errorMessage = MutableLiveData<String>()
    val retry = MutableLiveData<() -> Unit>()
    val networkCallStatusLiveData = MutableLiveData<NetworkCallStatus>()
    val state = MutableLiveData<GenericResponse<Any>>()

    /**
     * JvmName keeps this getter from clashing on the JVM with the isPagination() function below.
     */
    @get:JvmName("getIsPagination")
    val isPagination = MutableLiveData<Boolean>()

    fun isPagination() = isPagination

    @get:JvmName("getIsValidNetwork")
    val isValidNetwork: Boolean
        get() = isValidNetwork()

    /**
     * Throws a NullPointerException if MyApplication.instance is still null.
     */
    fun isValidNetwork(): Boolean = Utils.isNetworkAvailable(MyApplication.instance!!)

    @Suppress("UNCHECKED_CAST")
    fun apiSuccess(result: UseCaseResult<GenericResponse<*>>) {
        // Writes with setValue, so this must be called on the main thread. The loader is hidden
        // whatever the outcome; for example, a Success carrying code 404 sets errorMessage to the
        // reply's message and leaves state unchanged.
        showLoader.value = false
        when (result) {
            is UseCaseResult.Success ->
                if (result.data.code == 200) state.value = result.data as GenericResponse<Any>
                else errorMessage.value = result.data.message

            is UseCaseResult.Exception -> errorMessage.value = result.exception.message
        }
    }
}
