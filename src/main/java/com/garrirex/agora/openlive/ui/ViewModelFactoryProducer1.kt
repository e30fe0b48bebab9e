/*
 * Returns the activity's default view model provider factory, read from the activity on every
 * call.
 */
package com.garrirex.agora.openlive.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProducer1(private val activity: ComponentActivity): Function0<ViewModelProvider.Factory>{
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
