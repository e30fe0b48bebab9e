package com.garrirex.coursedetail.teacherprofile.model

import com.garrirex.coursedetail.livecourse.livecourseadapter.TagData

/**
 * A course card's tag (text with its colour and background) is a TagData.
 */
typealias Tag = TagData
