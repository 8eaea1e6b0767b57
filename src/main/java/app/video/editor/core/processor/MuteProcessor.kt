/*
 * Carries a mute job's output path and span as plain mutable fields.
 */
package app.video.editor.core.processor

import android.content.Context
import editor.animation.MediaOptions

/**
 * Silences start..end (seconds).
 */
class MuteProcessor(context: Context) : MediaOptions() {
    var outputPath = ""
    var start = 0
    var end = 0
}
