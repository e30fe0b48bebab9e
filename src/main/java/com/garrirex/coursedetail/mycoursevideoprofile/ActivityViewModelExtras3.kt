/*
 * Produces CreationExtras for an activity-scoped ViewModel, taking the producer's result when one
 * is supplied.
 */
package com.garrirex.coursedetail.mycoursevideoprofile

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityViewModelExtras3(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity,
) : () -> CreationExtras {
    /**
     * Example: passing null as extrasProducer makes this return
     * activity.defaultViewModelCreationExtras.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
