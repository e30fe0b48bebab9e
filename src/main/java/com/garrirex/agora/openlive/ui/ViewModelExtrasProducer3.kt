/*
 * Supplies view model creation extras from the given producer, and falls back to the activity's
 * default extras when that producer is null or returns null.
 */
package com.garrirex.agora.openlive.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProducer3(private val extrasProducer: Function0<CreationExtras?>?,private val activity: ComponentActivity): Function0<CreationExtras>{
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
