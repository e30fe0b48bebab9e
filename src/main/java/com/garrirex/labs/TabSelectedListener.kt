/*
 * Handles tab changes in the lab video player. Selecting a tab logs it to analytics, vibrates
 * briefly and highlights the tab. The collapse-toolbar button shows only for the tab mapped to
 * "comments". Unselecting a tab clears its highlight.
 */
package com.garrirex.labs

import android.content.res.Resources
import androidx.core.content.ContextCompat
import com.google.android.material.tabs.TabLayout
import com.garrirex.R
import com.garrirex.analytics.Analytics
import com.garrirex.util.Utils
import com.garrirex.util.hide
import com.garrirex.util.show

class TabSelectedListener(
    private val activity: LabsVideoPlayerActivity
) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab) {
        Analytics().recordedVideoTabClicked(
            tab.text.toString(),
            activity.data,
            "LabVideoPlayerActivity"
        )
        Utils.vibrate(activity, 30)
        // If the selector drawable cannot be found, the tab gets a transparent background instead.
        try {
            tab.view.setBackgroundResource(R.drawable.tab_background_selector)
        } catch (e: Resources.NotFoundException) {
            tab.view.setBackgroundColor(ContextCompat.getColor(activity, android.R.color.transparent))
        }
        // The lookup uses the tab's shown text, so a tab with no entry in the map hides the
        // button.
        if (activity.tabsIconMap[tab.text] == "comments") {
            activity.binding.collapseToolbarButton.show()
        } else {
            activity.binding.collapseToolbarButton.hide()
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        tab.view.setBackgroundResource(android.R.color.transparent)
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
    }

}
