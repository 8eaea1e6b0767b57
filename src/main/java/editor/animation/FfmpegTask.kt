package editor.animation

import java.io.File

/**
 * Runs the job's command; on success the callback hears the image folder with type "images".
 */
class FfmpegTask(private val job: FfmpegJobParams) {

    fun execute(cmd: Array<String>) {
        MediaOptions.runFfmpeg(cmd, File(job.outputDir), "images", job.callback)
    }
}
