/*
 * Copies watched-story state from the visible teachers into the held story list, then shows the
 * stories divider and list and passes the list to the activity's adapter.
 */
package com.garrirex.landingsubscribe

import android.view.View

import com.garrirex.storyPlayer.StoryData
import com.garrirex.storyPlayer.TeacherStory
import com.garrirex.util.show

import java.util.ArrayList

internal class VisibleStoriesHandler(
    private val stories: ArrayList<StoryData>,
    private val activity: LandingPageBeforeSubscribeActivity
) : (List<TeacherStory>?) -> Unit {

    override fun invoke(visibleTeachers: List<TeacherStory>?) {

        if (!visibleTeachers.isNullOrEmpty()) {
            // Matching by id updates the shared list in place; null or empty input skips the
            // merge, but the list is still shown.
            visibleTeachers.forEach { vt ->
                stories.forEach { story ->
                    if (story.id == vt.id) story.watchedStories = vt.watchedStories
                }
            }
        }

        activity.binding.includeMain.apply {
            dividerStories.show()
            rvStories.visibility = View.VISIBLE
            rvStories.adapter = activity.storiesAdapter
            activity.storiesAdapter.updateAdapter(stories)
        }
    }
}
