/*
 * Returns the activity's default ViewModel factory, read at the time of each call.
 */
package com.garrirex.landingsubscribe

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

private class ViewModelFactoryProducer(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory
        {
        override fun invoke() = activity.defaultViewModelProviderFactory
        }
