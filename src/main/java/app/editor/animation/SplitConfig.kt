package app.editor.animation

import android.content.Context
import app.callback.SaveCallback
import java.io.File

/**
 * Split job: inputFile cut into pieces of splitDuration seconds (EQUAL) or at one point (CUSTOM),
 * written as outputFileName (with %d) into the folder outputDir.
 */
class SplitConfig(context: Context) {
    enum class SplitType { CUSTOM, EQUAL }

    var inputFile: File? = null
    var outputDir = ""
    var outputFileName = ""
    var splitType = SplitType.EQUAL
    var splitDuration = ""
    var totalSeconds = 0
    var callback: SaveCallback? = null
}
