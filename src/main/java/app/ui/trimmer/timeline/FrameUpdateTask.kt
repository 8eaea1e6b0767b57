/*
 * Swaps the timeline's frame bitmaps for a freshly extracted list and asks the view to redraw.
 */
package app.ui.trimmer.timeline

import android.graphics.Bitmap
import com.rennotec.video.editor.custom.video_trimmer_library.view.TimeLineView

class FrameUpdateTask(
    private val timeLineView: TimeLineView,
    private val frames: ArrayList<Bitmap?>,
) : Runnable {
    override fun run() {
        // Clearing first makes this a replacement, not an append to the earlier frames.
        timeLineView.bitmapList.clear()
        timeLineView.bitmapList.addAll(frames)
        timeLineView.invalidate()
    }
}
