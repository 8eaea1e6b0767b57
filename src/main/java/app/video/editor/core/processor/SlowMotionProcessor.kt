package app.video.editor.core.processor

import android.content.Context
import editor.animation.MediaOptions

/**
 * Slows down fastMotionStartTime..fastMotionEndTime (seconds) of a videoDuration-second video by slowDownBy.
 */
class SlowMotionProcessor(context: Context) : MediaOptions() {
    var outputPath = ""
    var slowDownBy = 1
    var fastMotionStartTime = 0f
    var fastMotionEndTime = 0f
    var videoDuration = 0f
}
