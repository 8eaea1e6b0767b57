package com.rennotec.video.editor.view.dialog

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.RatingBar
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.rennotec.video.editor.model.DialogModal

/**
 * The dialog is ready once its icon has loaded: the rating is filled in (hidden when the entry has
 * none) and the listener is told, which shows the dialog. A failed icon reports the error instead.
 */
class IconLoadListener(
    private val dialog: HouseAdDialog,
    private val appIcon: ImageView,
    private val modal: DialogModal,
    private val ratingBar: RatingBar
) : RequestListener<Drawable> {

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
        dialog.listener?.onProcessError(e ?: Exception("icon not loaded: " + model))
        return false
    }

    override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
        val rating = modal.rating?.toFloatOrNull()
        if (rating == null) {
            ratingBar.visibility = View.GONE
        } else {
            ratingBar.rating = rating
        }
        dialog.listener?.onSuccess()
        return false
    }
}
