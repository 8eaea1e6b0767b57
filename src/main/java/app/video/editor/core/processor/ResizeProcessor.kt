package app.video.editor.core.processor

import android.content.Context
import editor.animation.MediaOptions

/**
 * Scales the video to width x height.
 */
class ResizeProcessor(context: Context) : MediaOptions() {
    var outputPath = ""
    var width = 0
    var height = 0
}
