/*
 * Gives the activity's ViewModelStore on each invocation, looked up at call time.
 */
package com.garrirex.agora.openlive.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProviderSecond(
    private val activity: ComponentActivity
): () -> ViewModelStore {

    override operator fun invoke() = activity.viewModelStore
}
