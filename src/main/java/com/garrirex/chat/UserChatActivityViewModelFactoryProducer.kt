/*
 * Supplies the ViewModel factory, returning the activity's default factory on each call.
 */
package com.garrirex.chat

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class UserChatActivityViewModelFactoryProducer(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
