package com.garrirex.labs

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.garrirex.start
import com.garrirex.R
import com.garrirex.agora.openlive.ui.ExoPlayerNewActivity
import com.garrirex.stubserver.StubServer
import com.garrirex.labs.fragment.LabSubjectFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LabsTest : ScreenTest() {
    /** Labs lists the lab subjects; a class of the subject shown opens in the lab player with its own detail. */
    @Test
    fun labClassOpensInPlayer() {
        val labs = start<LabsActivity>(Intent(app, LabsActivity::class.java))
        waitFor { labs.findViewById<TextView>(R.id.tvHeading).text.toString() == "Virtual labs" }
        val subject = waitFor { (labs as FragmentActivity).supportFragmentManager.fragments
            .filterIsInstance<LabSubjectFragment>().firstOrNull { it.isResumed }?.view?.findViewById<RecyclerView>(R.id.rv_practicals) }
        row(subject, 0).findViewById<android.view.View>(R.id.parent).performClick()
        val player = next()
        assertEquals(LabsVideoPlayerActivity::class.java.name, player.component?.className)
        val screen = start<LabsVideoPlayerActivity>(player)
        val name = StubServer.collection("classes").asJsonArray.map { it.asJsonObject }.first { it["slug"].asString == player.getStringExtra("class_slug") }["name"].asString
        waitFor { screen.findViewById<TextView>(R.id.classname).text.toString() == name }
    }

    /** The labs' live view is the server's live class; as the class has started, a tap opens its player. */
    @Test
    fun liveViewOpensTheLiveClass() {
        val labs = start<LabsActivity>(Intent(app, LabsActivity::class.java))
        waitFor { labs.findViewById<TextView>(R.id.liveClassName).text.toString() == "Light: Reflection" }
        labs.findViewById<View>(R.id.homeTopLiveView).performClick()
        assertEquals(ExoPlayerNewActivity::class.java.name, next().component?.className)
    }
}
