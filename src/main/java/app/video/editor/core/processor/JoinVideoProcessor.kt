package app.video.editor.core.processor

import android.content.Context
import editor.animation.MediaOptions

/**
 * Joins videoList into one width x height video.
 */
class JoinVideoProcessor(context: Context) : MediaOptions() {
    var outputPath = ""
    var videoList = ArrayList<String>()
    // Nobody sets the frame size, so every join is fitted into 720x1280.
    var width = 720
    var height = 1280
}
