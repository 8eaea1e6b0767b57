/*
 * Relays the dialog being shown to listener.onStarted; nothing happens while listener is null.
 */
package com.rennotec.video.editor.view.dialog

import android.content.DialogInterface

class DialogShowListener(private val dialog: HouseAdDialog) : DialogInterface.OnShowListener {
    override fun onShow(dialogInterface: DialogInterface?) {
        dialog.listener?.onStarted()
    }
}
