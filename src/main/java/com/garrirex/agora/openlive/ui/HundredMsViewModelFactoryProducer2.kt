/*
 * Returns the activity's default ViewModel factory each time it is invoked, so it can serve as a
 * lazily called factory producer.
 */
package com.garrirex.agora.openlive.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class HundredMsViewModelFactoryProducer2(private val activity: ComponentActivity): () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
