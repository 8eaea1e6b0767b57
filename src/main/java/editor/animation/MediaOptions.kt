package editor.animation

import android.os.Handler
import android.os.Looper
import app.callback.SaveCallback
import com.arthenica.mobileffmpeg.FFmpeg
import java.io.File

/**
 * Base of every ffmpeg job: input video, output file name and location, the callback that hears
 * the result, and whether ffmpeg is running. Subclasses add outputPath and their own settings.
 */
open class MediaOptions {
    var video: File? = null
    var outputFileName = ""
    var callback: SaveCallback? = null
    lateinit var outputLocation: File

    @Volatile
    var isRunning = false
        private set

    // Runs ffmpeg off the main thread; the callback hears outputLocation and type on success.
    fun execute(cmd: Array<String>, type: String) {
        isRunning = true
        runFfmpeg(cmd, outputLocation, type, callback) { isRunning = false }
    }

    // Ends the running ffmpeg; the callback then hears onError.
    fun cancel() {
        FFmpeg.cancel()
    }

    companion object {
        /**
         * Runs ffmpeg with cmd on a new thread. On the main thread afterwards, exit code 0 reports
         * [output] with [type] to [callback]; any other code deletes [output] and reports an error.
         */
        fun runFfmpeg(cmd: Array<String>, output: File, type: String, callback: SaveCallback?, finished: () -> Unit = {}) {
            Thread {
                val rc = FFmpeg.execute(cmd)
                finished()
                Handler(Looper.getMainLooper()).post {
                    if (rc == FFmpeg.RETURN_CODE_SUCCESS) {
                        callback?.onFileSaved(output, type)
                    } else {
                        if (output.isFile) output.delete()
                        val reason = if (rc == FFmpeg.RETURN_CODE_CANCEL) "cancelled" else "failed with exit code $rc"
                        callback?.onError(Exception("ffmpeg $reason"))
                    }
                }
            }.start()
        }
    }
}
