package app.video.editor.core.processor

import android.content.Context
import editor.animation.MediaOptions

/**
 * Rotates the video by angle degrees.
 */
class RotateProcessor(context: Context) : MediaOptions() {
    var outputPath = ""
    var angle = 0
}
