package app.video.editor.core.processor

import android.content.Context
import editor.animation.MediaOptions

/**
 * Blurs the width x height box at xPos, yPos between startTime and endTime (seconds).
 */
class BlurMaskProcessor(context: Context) : MediaOptions() {
    var outputPath = ""
    var xPos = 0
    var yPos = 0
    var width = 0
    var height = 0
    var startTime = 0f
    var endTime = 0f
}
