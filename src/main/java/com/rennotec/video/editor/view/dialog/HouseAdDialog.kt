package com.rennotec.video.editor.view.dialog

import android.content.Context
import androidx.appcompat.app.AlertDialog
import app.callback.ProcessCallback

/**
 * State of the in-house ad dialog built from the cached ads list (adsJson). The listener hears when
 * the icon has loaded (onSuccess, which shows the dialog), and when the dialog shows, is cancelled
 * or is dismissed.
 */
class HouseAdDialog(val context: Context, val adsJson: String) {
    var listener: ProcessCallback? = null
    var hideIfInstalled = true
    var showTitle = true
    var showHeaderImage = true
    var lastLoadedIndex = 0
    var alertDialog: AlertDialog? = null
}
