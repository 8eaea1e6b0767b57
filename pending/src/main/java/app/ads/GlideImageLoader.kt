package app.ads

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView

/**
 * Each overload builds options first, then sets the uri and applies the options before handing
 * over the target view.
 */
class GlideImageLoader : g.m.a.l.a {

    override fun a(
        context: Context,
        width: Int,
        height: Int,
        imageView: ImageView,
        uri: Uri?
    ) {
        val options = g.d.a.q.d().a(width, height).c()
        val glide = g.d.a.c.c(context).b()
        // Set the model to load and mark it as set
        glide.i = uri
        glide.l = true
        glide.a(options)
        glide.a(imageView)
    }

    override fun b(
        context: Context,
        width: Int,
        height: Int,
        imageView: ImageView,
        uri: Uri?
    ) {
        // Unlike the other overloads, this one requests a Drawable and sets HIGH priority.
        val options = g.d.a.q.d().a(width, height).a(g.d.a.g_2.HIGH).c()
        val glideRequests = g.d.a.c.c(context)
        val glide = glideRequests.a(Drawable::class.java)
        // Set the model to load and mark it as set
        glide.i = uri
        glide.l = true
        glide.a(options)
        glide.a(imageView)
    }

    override fun a(
        context: Context,
        placeholderId: Int,
        resizeSize: Drawable?,
        imageView: ImageView,
        uri: Uri?
    ) {
        // placeholderId fills both size arguments, so the request is square: 200 means 200 by 200.
        val options =
            g.d.a.q.d().a(placeholderId, placeholderId).c()
                .a(resizeSize)
        val glide = g.d.a.c.c(context).b()
        // Set the model to load and mark it as set
        glide.i = uri
        glide.l = true
        glide.a(options)
        glide.a(imageView)
    }

    override fun b(
        context: Context,
        placeholderId: Int,
        errorId: Drawable?,
        imageView: ImageView,
        uri: Uri?
    ) {
        // The same square sizing from placeholderId applies here, with errorId passed to a().
        val options =
            g.d.a.q.d().a(placeholderId,
                placeholderId
            ).c().a(errorId)
        val glide = g.d.a.c.c(context).b()
        // Set the model to load and mark it as set
        glide.i = uri
        glide.l = true
        glide.a(options)
        glide.a(imageView)
    }
}
