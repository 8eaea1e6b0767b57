/*
 * Relays a dismiss of the dialog to listener.onFinish; nothing happens while listener is null.
 */
package com.rennotec.video.editor.view.dialog

import android.content.DialogInterface

class DialogDismissListener(private val dialog: HouseAdDialog) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialogInterface: DialogInterface?) {
        dialog.listener?.onFinish()
    }
}
