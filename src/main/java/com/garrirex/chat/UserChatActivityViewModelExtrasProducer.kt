/*
 * Supplies CreationExtras: the given producer's result when a producer is set, otherwise the
 * activity's defaults.
 */
package com.garrirex.chat

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class UserChatActivityViewModelExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The fallback applies only when extrasProducer is null, because its result is never null.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
