package app.video.editor.core.processor

import android.content.Context
import editor.animation.MediaOptions
import editor.animation.GifQuality

/**
 * Turns startTime..endTime (seconds) into a width x height GIF of gifQuality.
 */
class ExtractGifProcessor(context: Context) : MediaOptions() {
    var outputPath = ""
    var startTime = 0
    var endTime = 0
    var gifQuality = GifQuality.MEDIUM
    var width = 0
    var height = 0
}
