package com.garrirex.model.livecoursesdetail

import java.io.Serializable

/**
 * A subject of a live course. Nothing reads its fields yet.
 */
class LiveCourseSubject : Serializable
