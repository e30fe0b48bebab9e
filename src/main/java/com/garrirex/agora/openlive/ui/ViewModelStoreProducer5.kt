/*
 * Returns the activity's view model store each time it is invoked, without caching it.
 */
package com.garrirex.agora.openlive.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer5(private val activity: ComponentActivity): Function0<ViewModelStore>{
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
