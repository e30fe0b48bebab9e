/*
 * Holds a mutable story id and a nullable count of watched stories.
 */
package com.garrirex.storyPlayer

data class TeacherStory(
    var id: Int = 0,
    var watchedStories: Int? = null
)
