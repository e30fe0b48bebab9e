package com.garrirex._database.networkcache.beforesubcribehome

import java.io.Serializable

/**
 * A course card of its own type, apart from LiveCourseCard. Nothing reads its fields yet.
 */
class FreeVideosCard : Serializable
