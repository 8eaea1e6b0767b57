package app.video.editor.core.processor

import android.content.Context
import editor.animation.MediaOptions

/**
 * Speeds up fastMotionStartTime..fastMotionEndTime (seconds) of a videoDuration-second video by increaseSpeedBy.
 */
class FastMotionProcessor(context: Context) : MediaOptions() {
    var outputPath = ""
    var increaseSpeedBy = 1
    var fastMotionStartTime = 0f
    var fastMotionEndTime = 0f
    var videoDuration = 0f
}
