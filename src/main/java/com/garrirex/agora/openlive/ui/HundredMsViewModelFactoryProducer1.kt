package com.garrirex.agora.openlive.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * Provides the default ViewModel factory for the wrapping activity.
 */
internal class HundredMsViewModelFactoryProducer1(private val activity: ComponentActivity): () -> ViewModelProvider.Factory {
    /**
     * Read on each call rather than captured when this producer is built.
     */
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
