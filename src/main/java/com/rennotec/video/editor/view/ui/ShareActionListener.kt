/*
 * Handles one click from the share screen; the action is fixed when the listener is built, and it
 * works on the ShareVideoActivity it is given.
 */
package com.rennotec.video.editor.view.ui

import android.content.Intent
import android.view.View

/**
 * Action 0 goes back, 1 opens the dashboard, and 2 views the result.
 */
class ShareActionListener(private val action: Int, private val target: ShareVideoActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                with(target) {
                    onBackPressed()
                }
            }
            // finishAffinity closes the share screen and the activities below it in the task, so
            // going back from the dashboard does not lead into the editor screens.
            1 -> {
                val intent = Intent(
                    target,
                    DashboardActivity::class.java
                )
                with(target) {
                    startActivity(intent)
                    finishAffinity()
                    return
                }
            }
            2 -> {
                // Uses the processed output path when processVideo is set, and otherwise the video
                // the screen was opened with.
                val videoPath = with(target) {
                    if (processVideo)
                        mediaPath
                    else
                        videoUri
                }

                val intent = Intent(
                    target,
                    ViewImageActivity::class.java
                )

                intent.putExtra("image_path", videoPath)
                // gifMode is sent to the viewer under is_gif along with the path.
                with(target) { intent.putExtra("is_gif", gifMode) }

                with(target) { startActivity(intent) }
            }
            else -> {
                throw NullPointerException()
            }
        }
    }
}
