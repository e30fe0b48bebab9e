/*
 * Returns the activity's ViewModelStore when invoked, so ViewModels created through it are kept in
 * that activity's store.
 */
package com.garrirex.agora.openlive.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class HundredMsViewModelStoreProducer2(private val activity: ComponentActivity): () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
