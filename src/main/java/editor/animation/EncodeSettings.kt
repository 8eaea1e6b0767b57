/*
 * Holds mutable encode settings: input, output and foreground media paths, size, frame rate,
 * bitrate, volume, position and rotation, all defaulting to empty, zero, false or null.
 */
package editor.animation

import android.content.Context

import java.io.File

class EncodeSettings(context: Context) : MediaOptions() {
    var inputPath = ""
    var outputPath = ""
    var width = 0
    var height = 0
    var frameRate = 0
    var bitrate = 0
    var volume = 0f
    var enabled = false
    var format = ""
    var file: File?  = null
    var foregroundMediaPath = ""
    var xPos = 0
    var yPos = 0
    var hasAudio = false
    var rotation = 0f
}
