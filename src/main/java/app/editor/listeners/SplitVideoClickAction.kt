/*
 * Checks the chosen split point or part length, then builds an ffmpeg segment command and starts a
 * split task that writes numbered parts into a new folder. The radio group decides both which
 * checks run and whether one custom cut or repeated equal cuts are made. Input checks and log
 * routing happen before the task runs, and a failure to start is passed to the activity through
 * the callback.
 */
package app.editor.listeners

import android.view.View
import app.editor.animation.SplitConfig
import app.editor.animation.SplitConfig.SplitType
import app.editor.animation.SplitLogForwarder
import app.editor.animation.SplitTask
import app.ui.media.MediaUtils
import app.util.ScreenHelpers
import com.arthenica.mobileffmpeg.Config
import com.rennotec.video.editor.R
import com.rennotec.video.editor.view.ui.SplitVideoActivity
import java.io.File

class SplitVideoClickAction(private val activity: SplitVideoActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        // Each branch shows a toast and yields false when it rejects a value, so nothing below
        // runs unless the value passes.
        val isValid: Boolean = when (activity.binding.radioGroup.checkedRadioButtonId) {
            R.id.rb_custom -> {
                // Both values are milliseconds cut to whole seconds. With a startTime of 30000,
                // split points of 0, 1, 30 or 29 seconds are rejected.
                val duration = (activity.trimDuration / 1000).toInt()
                val startSeconds = (activity.startTime / 1000).toInt()
                if (duration != 0 && duration != 1 && duration != startSeconds && duration != (startSeconds - 1)) {
                    true
                } else {
                    ScreenHelpers.showToast(
                        activity,
                        R.string.split_duration_is_too_short
                    )
                    false
                }
            }
            else -> {
                // Equal mode reads the part length in seconds from the text field and checks for
                // empty, zero and one in that order, each with its own message.
                val durationInput = activity.binding.editText.text.toString()
                if (durationInput.isEmpty()) {
                    ScreenHelpers.showToast(
                        activity,
                        R.string.enter_split_duration
                    )
                    false
                } else if (durationInput.toInt() == 0) {
                    ScreenHelpers.showToast(
                        activity,
                        R.string.split_duration_can_not_be_zero
                    )
                    false
                } else if (durationInput.toInt() == 1) {
                    ScreenHelpers.showToast(
                        activity,
                        R.string.split_duration_is_too_short
                    )
                    false
                } else {
                    // As in custom mode, a length equal to the start second, or one less than it,
                    // is refused.
                    val startPoint = (activity.startTime / 1000).toInt()
                    if (durationInput.toInt() == startPoint) {
                        ScreenHelpers.showToast(
                            activity,
                            R.string.split_duration_is_too_short
                        )
                        false
                    } else {
                        if (durationInput.toInt() != (startPoint - 1)) {
                            true
                        } else {
                            ScreenHelpers.showToast(
                                activity,
                                R.string.split_duration_is_too_short
                            )
                            false
                        }
                    }
                }
            }
        }
        if (isValid) {
            activity.showProgressDialog()
            activity.useProgressDialog = true
            activity.loadVideoDuration(activity.getVideoUri())
            val timestamp = System.currentTimeMillis().toString()
            // Each run gets its own folder, named with the same timestamp that is used in the file
            // names.
            val outputPath = MediaUtils.MediaHelper.getMediaDirPath(activity) +
                    "Split_" +
                    timestamp +
                    File.separator
            val config = SplitConfig(activity).apply {
                inputFile = File(activity.getVideoUri())
                outputDir = outputPath
                // ffmpeg's segment muxer replaces the %d in the joined name with the part number.
                outputFileName = ScreenHelpers.join("Split", timestamp, "%d.mp4")
                splitType = if (activity.binding.radioGroup.checkedRadioButtonId == R.id.rb_custom) {
                    SplitType.CUSTOM
                } else {
                    SplitType.EQUAL
                }
                // Custom splits use the selected point in seconds, and equal splits use the typed
                // length. The text is parsed again, so a value such as 05 becomes 5.
                splitDuration = if (activity.binding.radioGroup.checkedRadioButtonId == R.id.rb_custom) {
                    (activity.trimDuration.toInt() / 1000).toString()
                } else {
                    activity.binding.editText.text.toString().toInt().toString()
                }
                // totalSeconds is taken from startTime in whole seconds, and it sets how many
                // equal cut points are listed below.
                totalSeconds = (activity.startTime / 1000).toInt()
                // The activity receives the errors reported below through this callback.
                callback = activity
            }
            // A missing or unreadable input is reported through the callback, and the click ends
            // without starting ffmpeg.
            if (config.inputFile == null || !config.inputFile!!.exists()) {
                ScreenHelpers.reportError(
                    "File not exists",
                    config.callback!!
                )
                return
            }
            if (!config.inputFile!!.canRead()) {
                ScreenHelpers.reportError(
                    "Can't read the file. Missing permission?",
                    config.callback!!
                )
                return
            }
            // Log messages go through this shared field, so it must point at this config before the
            // task starts.
            Config.enableLogCallback(SplitLogForwarder(config))
            // Joins the per-run folder and the numbered name pattern into the target path that is
            // passed to ffmpeg.
            val outputFile = MediaUtils.MediaHelper.getFileInFolder(
                config.outputDir,
                config.outputFileName
            )
            val cmd: Array<String>
            // A single value in -segment_times makes one cut, giving two files. Each file's times
            // start again at zero, so every part reports its own duration.
            if (config.splitType == SplitType.CUSTOM) {
                // A key frame is forced at the cut time and the video is re-encoded with libx264,
                // so the cut can land there. The 0.05 delta lets a key frame that close count as
                // the split point.
                cmd = arrayOf(
                    "-y", "-i", config.inputFile!!.path,
                    "-force_key_frames", config.splitDuration,
                    "-vcodec", "libx264",
                    "-f", "segment",
                    "-segment_times", config.splitDuration,
                    "-segment_time_delta", "0.05",
                    "-reset_timestamps", "1",
                    outputFile.path
                )
            } else {
                // Cut points at every whole multiple of the split duration
                val segmentTimes: MutableList<String> = ArrayList()
                // For example, a totalSeconds of 25 and a length of 10 give a count of 2 and cut
                // times of 10 and 20, which are joined as 10,20.
                val count = config.totalSeconds / config.splitDuration.toInt()
                for (i in 1..count) {
                    segmentTimes.add((config.splitDuration.toInt() * i).toString())
                }
                val tempSb = StringBuilder()
                for (time in segmentTimes) {
                    if (tempSb.length > 0) tempSb.append(",")
                    tempSb.append(time)
                }
                val segTimes = tempSb.toString()
                // Key frames are forced at the listed times, while -segment_time cuts every
                // splitDuration seconds.
                cmd = arrayOf(
                    "-y", "-i", config.inputFile!!.path,
                    "-force_key_frames", segTimes,
                    "-vcodec", "libx264",
                    "-f", "segment",
                    "-segment_time", config.splitDuration,
                    "-segment_time_delta", "0.05",
                    "-reset_timestamps", "1",
                    outputFile.path
                )
            }
            // If starting the task throws, the target path is removed if it exists, and the
            // exception goes to the callback.
            try {
                SplitTask(config).execute(cmd)
            } catch (e: Exception) {
                e.printStackTrace()
                if (outputFile.exists()) {
                    outputFile.delete()
                }
                config.callback!!.onError(e)
            }
        }
    }
}
