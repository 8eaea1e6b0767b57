package app.ui.media

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.provider.MediaStore
import java.io.File

/**
 * Bitmap and picked-media helpers: content Uri to path, loading, cropping to the video frame and
 * trimming transparent borders.
 */
object BitmapCropUtils {

    /**
     * Turns a picked Uri into a file path: file Uris give their path, content Uris the MediaStore
     * data column, and anything else is copied into the cache folder under its last segment.
     */
    @JvmStatic
    fun getPathFromUri(context: Context, uri: Uri): String {
        if (ContentResolver.SCHEME_FILE == uri.scheme || uri.scheme == null) return uri.path!!
        try {
            context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use { cursor ->
                val column = cursor.getColumnIndex(MediaStore.MediaColumns.DATA)
                if (column >= 0 && cursor.moveToFirst()) {
                    val path = cursor.getString(column)
                    if (path != null && File(path).exists()) return path
                }
            }
        } catch (e: Exception) {
            // Providers without a data column fall through to the copy below.
        }
        val name = uri.lastPathSegment?.substringAfterLast('/')?.takeIf { it.isNotEmpty() } ?: "picked_media"
        val copy = File(context.cacheDir, name)
        context.contentResolver.openInputStream(uri)!!.use { input ->
            copy.outputStream().use { output -> input.copyTo(output) }
        }
        return copy.path
    }

    /** Decodes the file at path, or null when it is missing or not an image. */
    @JvmStatic
    fun loadBitmap(path: String): Bitmap? = BitmapFactory.decodeFile(path)

    /**
     * Cuts the centre frameWidth x frameHeight part out of the bitmap (the video frame the overlay
     * was drawn over); sizes larger than the bitmap are clamped to it.
     */
    @JvmStatic
    fun crop(bitmap: Bitmap?, frameWidth: Int, frameHeight: Int): Bitmap {
        val source = bitmap!!
        val width = frameWidth.coerceIn(1, source.width)
        val height = frameHeight.coerceIn(1, source.height)
        return Bitmap.createBitmap(source, (source.width - width) / 2, (source.height - height) / 2, width, height)
    }

    /** Crops away fully transparent rows and columns; null when every pixel is transparent. */
    @JvmStatic
    fun trimBorders(bitmap: Bitmap): Bitmap? {
        var minX = bitmap.width
        var minY = bitmap.height
        var maxX = -1
        var maxY = -1
        for (y in 0 until bitmap.height) {
            for (x in 0 until bitmap.width) {
                if ((bitmap.getPixel(x, y) ushr 24) != 0) {
                    if (x < minX) minX = x
                    if (x > maxX) maxX = x
                    if (y < minY) minY = y
                    if (y > maxY) maxY = y
                }
            }
        }
        if (maxX < minX || maxY < minY) return null
        return Bitmap.createBitmap(bitmap, minX, minY, maxX - minX + 1, maxY - minY + 1)
    }

    /** True when the platform retriever can read a video track from the file. */
    @JvmStatic
    fun isPlayableVideo(context: Context, path: String): Boolean {
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(context, Uri.fromFile(File(path)))
            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_HAS_VIDEO) == "yes"
        } catch (e: Exception) {
            false
        } finally {
            retriever.release()
        }
    }
}
