package com.garrirex.agora.openlive.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Chooses custom ViewModel extras when provided, otherwise falls back to activity defaults.
 */
internal class HundredMsViewModelCreationExtrasProducer1(private val extrasProducer: Function0<CreationExtras?>?, private val activity: ComponentActivity): () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Falls back to activity defaults when no producer is given or it returns null.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
