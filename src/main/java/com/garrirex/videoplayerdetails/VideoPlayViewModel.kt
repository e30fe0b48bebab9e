/*
 * Holds a title and two playing flags as observable, settable values.
 */
package com.garrirex.videoplayerdetails

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class VideoPlayViewModel: ViewModel() {
    /**
     * Starts with no value, so reads return null until set.
     */
    var mTitle: MutableLiveData<String> = MutableLiveData()
    var mIsLatestLecturePlaying: MutableLiveData<Boolean> = MutableLiveData()
    var mIsAllLecturePlaying: MutableLiveData<Boolean> = MutableLiveData()
}
