/*
 * Returns the activity's view model store, read from the activity on each call.
 */
package com.garrirex.agora.openlive.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer2(private val activity: ComponentActivity): Function0<ViewModelStore>{
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
