/*
 * Samples evenly spaced frames from the timeline's video on a background task and turns each one
 * into a square thumbnail. It then hands the whole list to a FrameUpdateTask posted to the
 * main-thread handler. The view's bitmap list is changed only by that posted task, never during
 * extraction.
 */
package app.ui.trimmer.timeline

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.media.ThumbnailUtils
import android.os.Build
import android.os.SystemClock
import app.ui.trimmer.executor.BackgroundExecutor
import app.ui.trimmer.executor.UiThreadExecutor
import com.rennotec.video.editor.custom.video_trimmer_library.view.TimeLineView

class FrameExtractTask(
    val timeLineView: TimeLineView,
    private val frameCount: Int,
    private val frameSize: Int,
    id: String,
    delay: Long,
    name: String,
) : BackgroundExecutor.FrameTask(id, delay, name) {
    override fun extractFrames() {
        val retriever = MediaMetadataRetriever()
        try {
            val frames = ArrayList<Bitmap?>()
            retriever.setDataSource(timeLineView.context, timeLineView.videoUri)
            // The duration metadata is in milliseconds; multiplying by 1000 gives the microseconds
            // that the frame-time calls take.
            val duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)!!
                .toLong() * 1000 // us
            // Example: 10000 ms becomes 10,000,000 us, and with frameCount 10 the interval is
            // 1,000,000 us, so frames are taken at 0 s through 9 s. A frameCount of zero throws
            // here and ends up in the catch.
            val interval = duration / frameCount

            for (i in 0 until frameCount) {
                val frame = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                    // On API 27 and later the retriever scales while decoding, but
                    // extractThumbnail below still center-crops either result to a frameSize
                    // square.
                    retriever.getScaledFrameAtTime(
                        i * interval,
                        MediaMetadataRetriever.OPTION_CLOSEST_SYNC,
                        frameSize, frameSize
                    )
                } else {
                    retriever.getFrameAtTime(
                        i * interval,
                        MediaMetadataRetriever.OPTION_CLOSEST_SYNC
                    )
                }

                // A frame the retriever can't produce is stored as null instead of being skipped,
                // so the list keeps one entry per sample, in time order.
                val bitmap: Bitmap? = if (frame != null) {
                    ThumbnailUtils.extractThumbnail(frame, frameSize, frameSize)
                } else {
                    null
                }

                frames.add(bitmap)
            }

            retriever.release()
            val task = FrameUpdateTask(timeLineView, frames)
            // The frame update is always posted under the empty id
            val taskId = ""
            if (taskId == "") {
                UiThreadExecutor.mainHandler.postDelayed(task, 0)
            } else {
                val uptime = SystemClock.uptimeMillis()
                UiThreadExecutor.mainHandler.postAtTime(
                    task, UiThreadExecutor.acquire(taskId), uptime
                )
            }
        } catch (e: Throwable) {
            // Any failure, including a missing duration, releases the retriever and goes to the
            // default uncaught-exception handler.
            retriever.release()
            Thread.getDefaultUncaughtExceptionHandler()!!
                .uncaughtException(Thread.currentThread(), e)
        }
    }
}
