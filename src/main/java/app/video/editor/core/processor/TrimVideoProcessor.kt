/*
 * Holds a trim job's output path and kept span as caller-set fields.
 */
package app.video.editor.core.processor

import android.content.Context
import editor.animation.MediaOptions

/**
 * Keeps startTime..endTime (seconds).
 */
class TrimVideoProcessor(context: Context) : MediaOptions() {
    var outputPath = ""
    var startTime = 0
    var endTime = 0
}
