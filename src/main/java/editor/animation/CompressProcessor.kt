package editor.animation

import android.content.Context
import com.arthenica.mobileffmpeg.Config
import java.io.File

/**
 * Compresses file to bitrate (bits per second), scaled to width x height when both are set.
 */
class CompressProcessor(context: Context) : MediaOptions() {
    var file: File? = null
    var outputPath = ""
    var bitrate = 0L
    var width = 0L
    var height = 0L

    fun compress() {
        val folder = File(outputPath)
        if (!folder.exists()) folder.mkdirs()
        outputLocation = File(folder, outputFileName)
        Config.enableLogCallback(CompressCallback(this))
        val cmd = arrayListOf("-y", "-i", file!!.path, "-b:v", bitrate.toString())
        if (width > 0 && height > 0) {
            // libx264 needs even dimensions, e.g. 971x545 becomes 970x544.
            cmd.addAll(listOf("-vf", "scale=${width - width % 2}:${height - height % 2}"))
        }
        cmd.addAll(listOf("-vcodec", "libx264", outputLocation.path))
        execute(cmd.toTypedArray(), "video")
    }
}
