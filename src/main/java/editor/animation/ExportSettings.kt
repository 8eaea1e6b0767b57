/*
 * Holds mutable export settings: input and output paths, a crop rectangle's size and top-left
 * offset, and an optional file.
 */
package editor.animation

import android.content.Context

import java.io.File

class ExportSettings(context: Context) : MediaOptions() {
    var inputPath = ""
    var outputPath = ""
    var cropWidth = 0
    var cropHeight = 0
    var cropLeft = 0
    var cropTop = 0
    var file: File? = null
}
