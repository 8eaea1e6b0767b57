/*
 * A Glide request listener for the header image that acts only on failure and leaves a successful
 * load untouched.
 */
package com.rennotec.video.editor.view.dialog

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * The header image is optional: when it cannot be loaded its view is hidden.
 */
class HeaderImageLoadListener(private val headerImage: ImageView) : RequestListener<Drawable> {

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
        headerImage.visibility = View.GONE
        // Returning false lets Glide go on to its own failure handling of the target after the
        // view is hidden.
        return false
    }

    override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
        // False again, so Glide puts the drawable on the target as usual.
        return false
    }
}
