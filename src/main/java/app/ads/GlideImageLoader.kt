package app.ads

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.request.RequestOptions
import com.zhihu.matisse.engine.ImageEngine

/**
 * Each overload builds options first, then sets the uri and applies the options before handing
 * over the target view.
 */
class GlideImageLoader : ImageEngine {

    override fun loadGifImage(
        context: Context,
        width: Int,
        height: Int,
        imageView: ImageView,
        uri: Uri?
    ) {
        val options = RequestOptions().override(width, height).centerCrop()
        val glide = Glide.with(context).asBitmap()
        // Set the model to load and mark it as set
        glide.load(uri)
        glide.apply(options)
        glide.into(imageView)
    }

    override fun loadImage(
        context: Context,
        width: Int,
        height: Int,
        imageView: ImageView,
        uri: Uri?
    ) {
        // Unlike the other overloads, this one requests a Drawable and sets HIGH priority.
        val options = RequestOptions().override(width, height).priority(Priority.HIGH).centerCrop()
        val glide = Glide.with(context).`as`(Drawable::class.java)
        // Set the model to load and mark it as set
        glide.load(uri)
        glide.apply(options)
        glide.into(imageView)
    }

    override fun loadThumbnail(
        context: Context,
        resize: Int,
        placeholder: Drawable?,
        imageView: ImageView,
        uri: Uri?
    ) {
        // resize fills both size arguments, so the request is square: 200 means 200 by 200.
        val options =
            RequestOptions().override(resize, resize).centerCrop()
                .placeholder(placeholder)
        val glide = Glide.with(context).asBitmap()
        // Set the model to load and mark it as set
        glide.load(uri)
        glide.apply(options)
        glide.into(imageView)
    }

    override fun loadGifThumbnail(
        context: Context,
        resize: Int,
        placeholder: Drawable?,
        imageView: ImageView,
        uri: Uri?
    ) {
        // The same square sizing from resize applies here.
        val options =
            RequestOptions().override(resize,
                resize
            ).centerCrop().placeholder(placeholder)
        val glide = Glide.with(context).asBitmap()
        // Set the model to load and mark it as set
        glide.load(uri)
        glide.apply(options)
        glide.into(imageView)
    }
}
