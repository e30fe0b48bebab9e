package com.garrirex

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.garrirex.stubserver.StubServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (README): runs the app as Android would, against the stub server. Robolectric creates the
 * manifest's application; this launches the manifest's launcher activity, follows each activity that the app
 * starts, and for each screen prints its visible texts and writes target/screens/NN-Name.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {
    @Test
    fun start() {
        val server = StubServer.start(File(System.getProperty("stub.data", "stubs/data")), 0)
        System.setProperty("garrirex.api.base", "http://127.0.0.1:$server")
        try {
            val app = RuntimeEnvironment.getApplication()
            println("application: ${app.javaClass.name}")
            var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
            val out = File("target/screens").apply { mkdirs() }
            var n = 0
            while (intent != null && n < 12) {
                val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
                val controller = Robolectric.buildActivity(cls, intent).setup()
                val activity = controller.get()
                settle()
                n++
                println("screen $n: ${cls.name}")
                texts(activity.window.decorView).forEach { println("  text: $it") }
                png(activity.window.decorView, File(out, "%02d-%s.png".format(n, cls.simpleName)))
                // Intents for other apps (pickers, the store) are passed over: only this app's screens follow.
                intent = generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.component != null }
            }
        } finally {
            StubServer.stop()
        }
    }

    /** Lets the main looper run what the background calls post, for a few seconds. */
    private fun settle() {
        repeat(30) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(100)
        }
    }

    private fun texts(v: View): List<String> = when {
        !v.isShown -> emptyList()
        v is TextView -> listOfNotNull(v.text?.toString()?.takeIf { it.isNotBlank() })
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun png(root: View, file: File) {
        if (root.width <= 0 || root.height <= 0) return
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("  png: $file")
    }
}
