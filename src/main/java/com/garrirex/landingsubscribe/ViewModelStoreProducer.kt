/*
 * Returns the activity's ViewModelStore, read anew on each invocation.
 */
package com.garrirex.landingsubscribe

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

private class ViewModelStoreProducer(private val activity: ComponentActivity) :
    () -> ViewModelStore {
    override fun invoke() = activity.viewModelStore
}
