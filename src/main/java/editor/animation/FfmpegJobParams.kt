package editor.animation

import android.content.Context
import app.callback.SaveCallback
import java.io.File

/**
 * Video-to-images job: fps images per second of inputFile between startSeconds and endSeconds,
 * written as outputName into the folder outputDir.
 */
class FfmpegJobParams(context: Context) {
    var inputFile: File? = null
    var outputDir = ""
    var outputName = ""
    var startSeconds = 0
    var endSeconds = 0
    var fps = 0
    var callback: SaveCallback? = null
}
