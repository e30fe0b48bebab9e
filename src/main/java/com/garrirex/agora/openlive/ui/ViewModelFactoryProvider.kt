/*
 * Returns the activity's default ViewModel factory, read from the activity each time the function
 * is invoked.
 */
package com.garrirex.agora.openlive.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider(private val activity: ComponentActivity) :  () -> ViewModelProvider.Factory {

    override operator fun invoke() = activity.defaultViewModelProviderFactory
}
