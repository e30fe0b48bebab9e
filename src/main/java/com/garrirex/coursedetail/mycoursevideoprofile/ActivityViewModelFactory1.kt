/*
 * Supplies the ViewModel factory for an activity-scoped lookup by deferring to the activity's
 * default provider factory.
 */
package com.garrirex.coursedetail.mycoursevideoprofile

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactory1(
    private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {
    /**
     * The property is read on every call; only the activity reference is stored.
     */
    override fun invoke(): ViewModelProvider.Factory =
        activity.defaultViewModelProviderFactory
}
