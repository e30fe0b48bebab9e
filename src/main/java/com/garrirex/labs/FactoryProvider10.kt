/*
 * A zero-argument function that returns the activity's default ViewModelProvider.Factory. It reads
 * the property again on every call rather than keeping one factory.
 */
package com.garrirex.labs

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class FactoryProvider10(
    private val activity: ComponentActivity
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
