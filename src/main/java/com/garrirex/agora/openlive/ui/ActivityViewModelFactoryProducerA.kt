/*
 * Reads the activity's default ViewModelProvider.Factory each time it is invoked, not once at
 * construction.
 */
package com.garrirex.agora.openlive.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProducerA(
    private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {
    override fun invoke() = activity.defaultViewModelProviderFactory
}
