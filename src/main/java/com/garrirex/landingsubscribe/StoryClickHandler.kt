/*
 * Handles a story tap given the story list and the tapped index: logs the click with the
 * activity's screen name, then opens StoryPlayerActivity with the full list and the index.
 */
package com.garrirex.landingsubscribe

import android.content.Intent

import com.garrirex.analytics.Analytics
import com.garrirex.storyPlayer.StoryData
import com.garrirex.storyPlayer.StoryPlayerActivity

import java.util.ArrayList

internal class StoryClickHandler(
    private val activity: LandingPageBeforeSubscribeActivity
) : (Pair<ArrayList<StoryData>, Int>) -> Unit {

    override fun invoke(pair: Pair<ArrayList<StoryData>, Int>) {

        // The index must lie within the list, or this lookup throws before any activity starts.
        Analytics().storyClicked(pair.first[pair.second], activity.screenName)

        Intent(activity, StoryPlayerActivity::class.java).apply {
            putParcelableArrayListExtra("Status", pair.first)
            putExtra("position", pair.second)
        }.also { activity.startActivity(it) }
    }
}
