package app.video.editor.core.processor

import android.content.Context
import editor.animation.MediaOptions

/**
 * Blurs away the logo in the width x height box at xPos, yPos.
 */
class RemoveWatermarkProcessor(context: Context) : MediaOptions() {
    var outputPath = ""
    var xPos = 0
    var yPos = 0
    var width = 0
    var height = 0
}
