/*
 * Splits clicks on a View into single and double clicks: a first click waits 300 ms for a second
 * one, which fires onDoubleClick; otherwise onSingleClick runs.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import android.view.View

class DoubleClickListener(
    private val onSingleClick: () -> Unit,
    private val onDoubleClick: () -> Unit
) : View.OnClickListener {
    private var clickCount = 0
    private val DELAY_MS = 300L // Adjust the delay threshold as per your needs
    /**
     * Must be built on a Looper thread; elsewhere myLooper() is null and the !! throws.
     */
    private val handler:Handler=Handler(Looper.myLooper()!!)
    private val runnable = Runnable {
        if (clickCount == 1) {
            onSingleClick.invoke()
        }
        clickCount = 0
    }

    override fun onClick(view: View) {
        clickCount += 1
        handler.removeCallbacks(runnable)
        if (clickCount == 2) {
            onDoubleClick.invoke()
            clickCount = 0
        } else {
            handler.postDelayed(runnable, DELAY_MS)
        }
    }
}
