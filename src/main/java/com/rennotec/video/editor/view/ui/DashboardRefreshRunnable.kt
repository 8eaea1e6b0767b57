package com.rennotec.video.editor.view.ui

import app.media.gallery.FileScanTask

/**
 * Runs the first history scan (onCreate clears the rescan flag, so onResume does not) and keeps the
 * list handed to the date-wise history screen up to date with every scan.
 */
class DashboardRefreshRunnable(private val activity: DashboardActivity) : Runnable {
    override fun run() {
        activity.viewModel.groupedFiles.observe(activity, { groups ->
            activity.historyList.clear()
            activity.historyList.addAll(groups)
        })
        FileScanTask(activity.viewModel).execute()
    }
}
