package com.garrirex.coursedetail.livecourse.model

import java.io.Serializable

/**
 * A topper of a live course, as the server lists it; no screen reads its fields.
 */
class ToppersData : Serializable
