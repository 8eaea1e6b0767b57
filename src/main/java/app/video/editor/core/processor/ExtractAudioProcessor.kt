package app.video.editor.core.processor

import android.content.Context
import editor.animation.MediaOptions

/**
 * Writes the audio of startTime..endTime (seconds).
 */
class ExtractAudioProcessor(context: Context) : MediaOptions() {
    var outputPath = ""
    var startTime = 0
    var endTime = 0
}
