package com.garrirex.agora.openlive.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * Provides the backing ViewModel store for the wrapping activity.
 */
internal class HundredMsViewModelStoreProducer1(private val activity: ComponentActivity): () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // The store is tied to the activity, so its ViewModels outlive configuration changes.
        return activity.viewModelStore
    }
}
