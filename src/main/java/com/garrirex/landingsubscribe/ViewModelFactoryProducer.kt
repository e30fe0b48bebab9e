package com.garrirex.landingsubscribe

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

private class ViewModelFactoryProducer(private val thisViewModels: ComponentActivity) :
    () -> ViewModelProvider.Factory
        {
        // Read on each call instead of being captured at construction.
        override fun invoke() = thisViewModels.defaultViewModelProviderFactory
        }
