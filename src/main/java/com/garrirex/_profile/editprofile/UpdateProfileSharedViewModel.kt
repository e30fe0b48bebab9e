/*
 * Holds a single replaceable LiveData of a name string.
 */
package com.garrirex._profile.editprofile

import androidx.lifecycle.MutableLiveData
import com.garrirex.base.BaseViewModel

class UpdateProfileSharedViewModel : BaseViewModel() {
    var updateNameMutableLiveData = MutableLiveData<String>()
}
