/*
 * Supplies CreationExtras for ViewModel creation. It uses the given producer's result when that
 * result is not null and otherwise falls back to the activity's default extras.
 */
package com.garrirex.agora.openlive.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class HundredMsViewModelCreationExtrasProducer2(private val extrasProducer: Function0<CreationExtras?>?, private val activity: ComponentActivity): () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
