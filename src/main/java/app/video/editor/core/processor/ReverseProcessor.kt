/*
 * Holds a reverse job's output path and span as fields the caller sets.
 */
package app.video.editor.core.processor

import android.content.Context
import editor.animation.MediaOptions

/**
 * Reverses startTime..endTime (seconds).
 */
class ReverseProcessor(context: Context) : MediaOptions() {
    var outputPath = ""
    var startTime = 0
    var endTime = 0
}
