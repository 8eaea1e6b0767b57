/*
 * Relays a cancel of the dialog to listener.onCancel; nothing happens while listener is null.
 */
package com.rennotec.video.editor.view.dialog

import android.content.DialogInterface

class DialogCancelListener(private val dialog: HouseAdDialog) : DialogInterface.OnCancelListener {
    override fun onCancel(dialogInterface: DialogInterface?) {
        dialog.listener?.onCancel()
    }
}
