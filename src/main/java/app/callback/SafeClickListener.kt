/*
 * Wraps a click action so that repeated clicks within intervalMillis run it only once.
 */
package app.callback

import android.os.SystemClock
import android.view.View

class SafeClickListener(
    private var intervalMillis: Int = 1000,
    private val action: (View) -> Unit
) : View.OnClickListener {
    private var lastClickTime: Long = 0L

    override fun onClick(view: View) {
        val now = SystemClock.elapsedRealtime()
        // Rejected clicks leave lastClickTime unchanged, so the window counts from the last
        // accepted click.
        if (now - lastClickTime < intervalMillis) return
        lastClickTime = now
        action(view)
    }
}
