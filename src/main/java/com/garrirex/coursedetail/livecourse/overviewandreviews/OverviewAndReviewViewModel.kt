/*
 * Injectable view model exposing a LiveData list of ItemSelectionResponse and a LiveData Int for
 * the selected item, both holding null until a value is set.
 */
package com.garrirex.coursedetail.livecourse.overviewandreviews

import androidx.lifecycle.MutableLiveData

import com.garrirex.base.BaseViewModel
import com.garrirex.model.ItemSelectionResponse

import java.util.ArrayList

import javax.inject.Inject

class OverviewAndReviewViewModel @Inject constructor() : BaseViewModel() {

    val qualityList: MutableLiveData<ArrayList<ItemSelectionResponse>> = MutableLiveData()
    var selectedItem: MutableLiveData<Int> = MutableLiveData()
}
