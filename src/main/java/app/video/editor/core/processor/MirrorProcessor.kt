/*
 * Carries a mirror job's settings as mutable fields over MediaOptions, set one by one after
 * construction.
 */
package app.video.editor.core.processor

import android.content.Context
import editor.animation.MediaOptions
import editor.animation.MirrorMode

/**
 * Mirrors start..end (seconds) as mode says.
 */
class MirrorProcessor(context: Context) : MediaOptions() {
    var outputPath = ""
    var start = 0
    var end = 0
    var mode = MirrorMode.FLIP
}
