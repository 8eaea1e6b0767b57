/*
 * Tests two BaseActivity services through a minimal subclass that records what reaches
 * onActivityResult. The first test starts the video picker with a maximum of 2 and feeds back
 * three picked Uris, expecting only the first two. The second creates a real 20-second clip with
 * FFmpeg and checks that a progress line's time= is shown as a percent of that clip's duration.
 */
package com.rennotec.video.editor.view.ui

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.widget.TextView
import com.arthenica.mobileffmpeg.FFmpeg
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.junit.rules.TemporaryFolder
import java.io.File

@RunWith(RobolectricTestRunner::class)
class BaseActivityTest {
    @get:Rule
    val folder = TemporaryFolder()

    /** A screen that reads the picker result after super, as every tool screen does. */
    class PickerScreen : BaseActivity() {
        var received: ArrayList<Uri>? = null
        // The -1 sentinel shows whether onActivityResult was ever reached.
        var receivedCode = -1

        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            // super runs first so the selection extra it builds from the picked clip data exists
            // when it is read below.
            super.onActivityResult(requestCode, resultCode, data)
            receivedCode = requestCode
            received = data?.getParcelableArrayListExtra("extra_result_selection")
        }
    }

    @Test
    fun pickedVideosReachTheScreenAsSelectionCappedAtTheMaximum() {
        val screen = Robolectric.buildActivity(PickerScreen::class.java).setup().get()
        // Asks for at most 2 videos; the started intent must allow multiple picks for that to
        // matter.
        screen.openVideoPicker(2)
        val picker = shadowOf(screen).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        assertTrue(picker.intent.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false))

        // Three Uris are returned, one more than the maximum, to exercise the cap.
        val uris = (1..3).map { Uri.parse("content://media/external/video/media/$it") }
        val result = Intent().apply {
            clipData = ClipData.newRawUri("videos", uris[0]).apply {
                addItem(ClipData.Item(uris[1]))
                addItem(ClipData.Item(uris[2]))
            }
        }
        // The shadow routes the result back under the request code the picker was started with,
        // 100 as asserted next.
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, result)

        assertEquals(100, screen.receivedCode)
        assertEquals(uris.take(2), screen.received)
    }

    @Test
    fun ffmpegTimeBecomesPercentOfTheLoadedDuration() {
        val screen = Robolectric.buildActivity(PickerScreen::class.java).setup().get()
        val path = File(folder.root, "input.mp4").path
        // Generates a 20-second, 64x48, 5 fps test pattern at path, overwriting any existing file
        // (-y), so a real duration can be read.
        FFmpeg.execute(arrayOf("-y", "-f", "lavfi", "-i", "testsrc=duration=20:size=64x48:rate=5", path))
        // A view is supplied because the progress text is written into tvProgress.
        screen.tvProgress = TextView(screen)
        // Reads the 20-second duration that the percent is taken against.
        screen.loadVideoDuration(path)

        // time=00:00:05.00 is 5 of 20 seconds, so 5 / 20 * 100 = 25.
        screen.onMessage("frame=  120 fps=30 q=28.0 size=256kB time=00:00:05.00 bitrate=419.4kbits/s speed=2x")
        // Idling runs whatever was posted to the main looper, so the updated text is in place
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("25%", screen.tvProgress.text.toString())
    }
}
