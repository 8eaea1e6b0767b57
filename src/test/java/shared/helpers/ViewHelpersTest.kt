/*
 * Checks which screen ViewHelpers.openHistoryFile starts for a history entry: a .gif file opens
 * ShareVideoActivity with media type gif and the file path, and an images folder opens
 * DirectoryMediaListActivity with media type image.
 */
package shared.helpers

import android.app.Activity
import android.view.View
import com.rennotec.video.editor.view.ui.DirectoryMediaListActivity
import com.rennotec.video.editor.view.ui.ShareVideoActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ViewHelpersTest {
    @get:Rule
    val folder = TemporaryFolder()

    /**
     * JUnit creates a new instance for each test method, so each test starts with a freshly set-up
     * activity and an empty list of started intents.
     */
    private val screen = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun historyGifOpensTheSharePreviewAsGif() {
        val gif = folder.newFile("Gif_1.gif")
        ViewHelpers.openHistoryFile(View(screen), gif)

        // The shadow only records intents started through this activity, which is why the view
        // passed in is built on it.
        val started = shadowOf(screen).nextStartedActivity
        assertEquals(ShareVideoActivity::class.java.name, started.component!!.className)
        assertEquals("gif", started.getStringExtra("media_type"))
        assertEquals(gif.path, started.getStringExtra("video_uri"))
    }

    @Test
    fun historyFolderOpensTheFolderGrid() {
        val images = folder.newFolder("Images_1")
        // The folder holds one .jpg file by the time it is opened.
        images.resolve("Image_1.jpg").writeBytes(byteArrayOf(1))
        ViewHelpers.openHistoryFile(View(screen), images)

        val started = shadowOf(screen).nextStartedActivity
        assertEquals(DirectoryMediaListActivity::class.java.name, started.component!!.className)
        assertEquals("image", started.getStringExtra("media_type"))
    }
}
