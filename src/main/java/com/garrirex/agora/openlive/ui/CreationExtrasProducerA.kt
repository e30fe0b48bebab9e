/*
 * Supplies CreationExtras for building a ViewModel, using the given producer when there is one.
 */
package com.garrirex.agora.openlive.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProducerA(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // Only a null producer leads to the activity's default extras, since the producer itself
        // returns non-null extras.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
