/*
 * Runs the video-to-image export. It shows progress and fills an FfmpegJobParams with a
 * timestamped output folder, the range and the rate from the indicator seek bar. It then checks
 * the input file, routes FFmpeg logging to the job and runs the command. The activity is the job's
 * callback and receives any errors.
 */
package app.editor.listeners

import android.view.View
import app.ui.media.MediaUtils
import app.util.ScreenHelpers
import com.arthenica.mobileffmpeg.Config
import com.rennotec.video.editor.view.ui.VideoToImageActivity
import editor.animation.FfmpegJobParams
import editor.animation.FfmpegLogForwarder
import editor.animation.FfmpegTask
import java.io.File

/**
 * Click action: checks the input video and runs the FFmpeg frame-extraction job
 * for the selected range.
 */
internal class VideoToImageClickAction(
    private val activity: VideoToImageActivity
) : (View) -> Unit {
    override fun invoke(it: View) {
        activity.showProgressDialog()
        activity.useProgressDialog = true
        activity.loadVideoDuration(activity.videoUri)
        val timestamp = System.currentTimeMillis().toString()
        // create a new image directory every time a new job is executed
        val imageOutputPath =
            (MediaUtils.MediaHelper.getMediaDirPath(activity) + "Images_"
                    + timestamp + File.separator)

        val job = FfmpegJobParams(activity)
        job.inputFile = File(activity.videoUri)
        job.outputDir = imageOutputPath

        // output -> folder/Image<timestamp>%d.jpg
        job.outputName = ScreenHelpers.join("Image", timestamp, "%d.jpg")
        // Int division truncates to whole seconds. For example, startTime 2500 gives 2 and endTime
        // 7900 gives 7; with fps 3 that is roughly 15 frames.
        job.startSeconds = activity.startTime.toInt() / 1000
        job.endSeconds = activity.endTime.toInt() / 1000
        job.fps = activity.binding.indicatorSeekBar.progress
        job.callback = activity

        // Missing or unreadable input is reported through the callback and stops the job before
        // FFmpeg is set up.
        if (job.inputFile == null || !job.inputFile!!.exists()) {
            ScreenHelpers.reportError("File not exists", job.callback!!)
            return
        }
        if (!job.inputFile!!.canRead()) {
            ScreenHelpers.reportError("Can't read the file. Missing permission?", job.callback!!)
            return
        }
        // The log callback is set before execute so that this job's FFmpeg log output goes through
        // FfmpegLogForwarder.
        Config.enableLogCallback(FfmpegLogForwarder(job))
        val outputLocation = MediaUtils.MediaHelper.getFileInFolder(job.outputDir, job.outputName)
        // -ss and -to sit before -i, so they act as input options. The fps filter sets the frame
        // rate, and the %d in the name numbers the images.
        val command = arrayOf(
            "-y",
            "-ss",
            job.startSeconds.toString(),
            "-to",
            job.endSeconds.toString(),
            "-i",
            job.inputFile!!.path,
            "-vf",
            ScreenHelpers.builder("fps=").append(job.fps).toString(),
            "-y",
            outputLocation.path
        )
        try {
            FfmpegTask(job).execute(command)
        } catch (e: Exception) {
            e.printStackTrace()
            if (outputLocation.exists()) outputLocation.delete()
            job.callback!!.onError(e)
        }
    }
}
