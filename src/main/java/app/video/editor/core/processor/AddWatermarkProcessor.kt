package app.video.editor.core.processor

import android.content.Context
import editor.animation.AnimationTarget
import editor.animation.AnimationType
import editor.animation.MediaOptions

/**
 * Overlays watermarkImagePath at xPos, yPos, or moves it across the frame as animationType says:
 * each pass lasts duration seconds, starts after startDelay and repeats every duration +
 * repeatAfter seconds.
 */
class AddWatermarkProcessor(context: Context) : MediaOptions() {
    var outputPath = ""
    var watermarkImagePath = ""
    var xPos = 0
    var yPos = 0
    var startDelay = 0
    var duration = 0
    var repeatAfter = 0
    var animationType = AnimationType.STATIC
    var animationFor = AnimationTarget.MULTIPLE_TIME

    // Overlay options after the moving position: a one-time animation shows the mark for its first
    // pass only, e.g. startDelay 2 and duration 5 give ":enable='between(t,2,7)'".
    fun animationSuffix(): String =
        if (animationFor == AnimationTarget.SINGLE_TIME) ":enable='between(t,$startDelay,${startDelay + duration})'" else ""
}
