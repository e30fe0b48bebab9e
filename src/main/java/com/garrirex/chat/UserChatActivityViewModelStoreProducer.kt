/*
 * Returns the activity's ViewModelStore when invoked, which ties ViewModels to that activity.
 */
package com.garrirex.chat

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class UserChatActivityViewModelStoreProducer(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
