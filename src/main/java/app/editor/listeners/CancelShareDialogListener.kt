package app.editor.listeners

import android.content.DialogInterface
import com.rennotec.video.editor.view.ui.ShareVideoActivity

/**
 * "Yes" on the stop-processing dialog: ends the running ffmpeg command, deletes the partly written
 * output and closes the share screen.
 */
class CancelShareDialogListener(private val activity: ShareVideoActivity) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        activity.baseProcessor.cancel()
        val output = activity.baseProcessor.outputLocation
        if (output.exists()) {
            output.delete()
        }
        activity.finish()
    }
}
