/*
 * Base fragment that turns FFmpeg log lines into progress on a ProcessDialogFragment and closes
 * that dialog when saving ends or fails. Subclasses must set videoUri, dialog and totalDuration
 * before messages arrive. releaseResources is their cleanup hook and runs from onDestroyView.
 */
package app.ui.compress

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import androidx.fragment.app.Fragment
import app.callback.SaveCallback
import app.ui.dialog.ProcessDialogFragment
import java.io.File
import java.util.regex.Pattern

open class ConvertProgressFragment : Fragment(), SaveCallback {

    lateinit var videoUri: String
    lateinit var dialog: ProcessDialogFragment
    private val timePattern = "\\btime=\\b\\d\\d:\\d\\d:\\d\\d.\\d\\d"
    var progressPercent = 0
    var totalDuration: Float = 0F
    var progressValue: Float = 0F

    override fun onDestroyView() {
        super.onDestroyView()
        releaseResources()
    }

    /**
     * Each time=HH:MM:SS.ss match becomes seconds: 00:01:30.50 gives 90.5, which with a
     * totalDuration of 181 is 50 percent. Every match posts a ProgressUpdater to the main thread,
     * and progressPercent keeps the value from the last match.
     */
    override fun onMessage(progress: String) {

        val matcher = Pattern.compile(timePattern).matcher(progress)
        if (!TextUtils.isEmpty(progress) && progress.contains("time=")) {
            var percent = 0
            while (matcher.find()) {
                val timeStamp =
                    matcher.group().substring(matcher.group().indexOf("time=") + 5).substring(0, 11)
                val timeChunks = timeStamp.split(":")
                val progressStep =
                    timeChunks[0].toFloat() * 3600 + timeChunks[1].toFloat() * 60 + timeChunks[2].toFloat()
                percent = ((progressStep * 100) / totalDuration).toInt()
                Handler(Looper.getMainLooper()).post(ProgressUpdater(this, progressStep))
            }
            progressPercent = percent
        }
    }

    override fun onError(e: Exception) {
        dialog.dismiss()
    }

    override fun onFileSaved(convertedFile: File, type: String) {
        dialog.dismiss()
    }


    open fun releaseResources() {}

}
