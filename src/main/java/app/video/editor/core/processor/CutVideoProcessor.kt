package app.video.editor.core.processor

import android.content.Context
import editor.animation.MediaOptions

/**
 * Removes startTime..endTime (seconds) from a videoDuration-second video.
 */
class CutVideoProcessor(context: Context) : MediaOptions() {
    var outputPath = ""
    var startTime = 0f
    var endTime = 0f
    var videoDuration = 0f
}
