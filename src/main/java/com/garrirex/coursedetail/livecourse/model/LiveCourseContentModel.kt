package com.garrirex.coursedetail.livecourse.model

import java.io.Serializable

/**
 * Reply of the completed-schedule calls (LiveCourseRepository); nothing reads its fields yet.
 */
class LiveCourseContentModel : Serializable
