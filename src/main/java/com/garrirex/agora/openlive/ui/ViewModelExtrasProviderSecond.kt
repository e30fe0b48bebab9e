/*
 * Returns creation extras from the optional producer, or, when the producer is null, the
 * activity's defaultViewModelCreationExtras, read at call time.
 */
package com.garrirex.agora.openlive.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProviderSecond(
    private val extrasProducer: (() -> CreationExtras)?
    , private val activity: ComponentActivity
) : () -> CreationExtras {
    override operator fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
