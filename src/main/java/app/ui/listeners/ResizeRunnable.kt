package app.ui.listeners

import android.widget.FrameLayout

// Keeps the frame square by matching its height to its width
class ResizeRunnable(private val layout: FrameLayout) : Runnable {
    /**
     * Width is 0 before the first layout pass, which would give a zero height, so run this after
     * layout.
     */
    override fun run() {
        val currentParams = layout.layoutParams
        currentParams.height = layout.width
        // Reassigning layoutParams requests a new layout; setting the height alone would not.
        layout.layoutParams = currentParams
    }
}
