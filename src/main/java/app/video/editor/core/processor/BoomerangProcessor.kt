package app.video.editor.core.processor

import android.content.Context
import editor.animation.MediaOptions

/**
 * Plays startTime..endTime (seconds) forwards and backwards.
 */
class BoomerangProcessor(context: Context) : MediaOptions() {
    var outputPath = ""
    var startTime = 0
    var endTime = 0
}
