/*
 * Returns the activity's ViewModelStore, fetched when invoked rather than when constructed.
 */
package com.garrirex.agora.openlive.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(
    private val activity: ComponentActivity
): () -> ViewModelStore {

    override operator fun invoke() = activity.viewModelStore
}
