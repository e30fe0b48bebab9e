/*
 * Gives creation extras from the optional producer, or the activity's default extras when the
 * producer is missing or yields null.
 */
package com.garrirex.agora.openlive.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProducer6(private val extrasProducer: Function0<CreationExtras?>?,private val activity: ComponentActivity): Function0<CreationExtras>{
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
