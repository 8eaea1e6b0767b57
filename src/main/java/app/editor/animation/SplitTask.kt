package app.editor.animation

import editor.animation.MediaOptions
import java.io.File

/**
 * Runs the split command; on success the callback hears the folder with type "multiple_video".
 */
class SplitTask(private val config: SplitConfig) {

    fun execute(cmd: Array<String>) {
        MediaOptions.runFfmpeg(cmd, File(config.outputDir), "multiple_video", config.callback)
    }
}
