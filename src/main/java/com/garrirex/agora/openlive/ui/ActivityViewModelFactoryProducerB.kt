/*
 * Returns the activity's default ViewModelProvider.Factory on each call, looked up at call time
 * rather than captured.
 */
package com.garrirex.agora.openlive.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProducerB(
    private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {
    override fun invoke() = activity.defaultViewModelProviderFactory
}
