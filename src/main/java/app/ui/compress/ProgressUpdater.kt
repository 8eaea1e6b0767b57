/*
 * Runnable posted to the main thread that shows conversion progress on the fragment's dialog.
 */
package app.ui.compress

import com.rennotec.video.editor.R

/**
 * Progress updater
 */
class ProgressUpdater(
    private val fragment: ConvertProgressFragment,
    private val progressStep: Float
) : Runnable {

    override fun run() {
        try {
            // Shows the percent of totalDuration plus 15, capped at 100: 90.5 s of 181 gives 50,
            // shown as 65.
            fragment.progressValue = ((progressStep * 100.0) / fragment.totalDuration).toFloat()
            if (fragment.progressValue + 15.0 > 100.0) {
                fragment.progressValue = 100F
            } else {
                fragment.progressValue += 15F
            }

            fragment.dialog.setMessage(
                String.format(
                    fragment.getString(R.string.progress_process),
                    fragment.progressValue.toInt()
                )
            )
        } catch (ex: Exception) {
            // Failures such as an unset dialog are printed rather than thrown.
            ex.printStackTrace()
        }
    }
}
