package editor.animation

import android.content.Context
import app.callback.SaveCallback
import java.io.File

/**
 * Turns one image into a clip of duration seconds; the command comes from the caller.
 */
class VideoConversionTask(context: Context) {
    var inputFile: File? = null
    var outputDirPath = ""
    var outputFileName = ""
    var duration = 0
    var saveCallback: SaveCallback? = null
    lateinit var outputFile: File

    fun outputLocation(): File = outputFile

    fun execute(cmd: Array<String>, type: String) {
        MediaOptions.runFfmpeg(cmd, outputFile, type, saveCallback)
    }
}
