/*
 * Returns the activity's ViewModelStore, so ViewModels resolved through it are scoped to that
 * activity.
 */
package com.garrirex.coursedetail.mycoursevideoprofile

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStore1(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
