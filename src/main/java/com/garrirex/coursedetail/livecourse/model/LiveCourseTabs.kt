package com.garrirex.coursedetail.livecourse.model

import java.io.Serializable

/**
 * A tab of a live course's profile, as the server lists it; no screen reads its fields.
 */
class LiveCourseTabs : Serializable
