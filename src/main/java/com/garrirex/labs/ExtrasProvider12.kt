/*
 * Supplies the CreationExtras for building a ViewModel for the activity. It prefers the caller's
 * producer and otherwise falls back to the activity's defaults.
 */
package com.garrirex.labs

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ExtrasProvider12(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val activity: ComponentActivity
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        val extrasProducer = extrasProducer

        if (extrasProducer != null) {
            val extras = extrasProducer.invoke()
            if (extras != null) {
                return extras
            }
        }

        // Reached when there is no producer or when the producer returned null.
        return activity.defaultViewModelCreationExtras
    }
}
