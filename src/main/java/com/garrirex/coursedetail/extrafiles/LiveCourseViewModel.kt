/*
 * Keeps the live class overview detail in observable LiveData that survives configuration changes.
 */
package com.garrirex.coursedetail.extrafiles

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garrirex.model.livecoursesdetail.LiveCoursesDetail

class LiveCourseViewModel: ViewModel() {
    var mLiveClassOverViewLiveData = MutableLiveData<LiveCoursesDetail>()
}
