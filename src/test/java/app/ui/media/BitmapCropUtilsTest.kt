/*
 * Checks how BitmapCropUtils.getPathFromUri turns a Uri into a file path. A file Uri yields its
 * path directly. A content Uri whose provider only serves a stream yields a readable file holding
 * the same bytes.
 */
package app.ui.media

import android.net.Uri
import org.robolectric.RuntimeEnvironment
import android.content.Context
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayInputStream
import java.io.File

@RunWith(RobolectricTestRunner::class)
class BitmapCropUtilsTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun fileUriGivesItsPath() {
        assertEquals("/sdcard/Movies/clip.mp4", BitmapCropUtils.getPathFromUri(context, Uri.parse("file:///sdcard/Movies/clip.mp4")))
    }

    @Test
    fun contentUriWithoutDataColumnIsCopiedToAReadableFile() {
        val uri = Uri.parse("content://com.android.providers.downloads.documents/document/clip.mp4")
        // The content only has to survive the copy byte for byte; its meaning plays no part.
        val bytes = byteArrayOf(0, 0, 0, 24, 102, 116, 121, 112)
        // Only a stream is registered for this Uri, with no cursor, so the resolver has no data
        // column to offer a path from.
        shadowOf(context.contentResolver).registerInputStream(uri, ByteArrayInputStream(bytes))

        val path = BitmapCropUtils.getPathFromUri(context, uri)

        // Reading the returned path proves the copy happened and is complete.
        assertArrayEquals(bytes, File(path).readBytes())
    }
}
