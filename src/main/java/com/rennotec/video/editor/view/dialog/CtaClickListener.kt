package com.rennotec.video.editor.view.dialog

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import com.rennotec.video.editor.model.DialogModal

/**
 * The dialog's button: a web link opens as it is, anything else is a package name whose store page
 * opens (the web store when no store app is there).
 */
class CtaClickListener(private val dialog: HouseAdDialog, private val modal: DialogModal) : View.OnClickListener {
    override fun onClick(view: View?) {
        dialog.alertDialog?.dismiss()
        val packageOrUrl = modal.packageOrUrl!!.trim()
        val context = dialog.context
        if (packageOrUrl.startsWith("http")) {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(packageOrUrl)))
        } else {
            try {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageOrUrl")))
            } catch (e: ActivityNotFoundException) {
                context.startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=$packageOrUrl"))
                )
            }
        }
        dialog.listener?.onFinish()
    }
}
