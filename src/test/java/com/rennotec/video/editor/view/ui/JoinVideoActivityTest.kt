/*
 * Tests the join screen with several short clips made by the host's ffmpeg command. open passes
 * the paths, in order, as the "video_uri_list" extra. The Done test reads the JoinVideoModel from
 * the started intent, runs it through ShareVideoActivity and polls until the joined file is
 * written, then probes that file's duration. The remove tests lay out the RecyclerView by hand so
 * rows exist, tap a row's controls and check the list, the dialog, the toast and the player.
 */
package com.rennotec.video.editor.view.ui

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.VideoView
import androidx.appcompat.app.AlertDialog
import android.widget.TextView
import app.editor.adapter.JoinVideoAdapter
import app.editor.model.JoinVideoModel
import com.arthenica.mobileffmpeg.FFmpeg
import com.rennotec.video.editor.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.time.Duration

/** The join screen: Done joins the clips through the share screen; the last two clips stay. */
@RunWith(RobolectricTestRunner::class)
class JoinVideoActivityTest {

    @get:Rule
    val tmp = TemporaryFolder()

    /**
     * Each clip takes its own name, so several can sit in the same folder.
     */
    private fun video(name: String, seconds: Int): String {
        val file = File(tmp.root, name)
        // Merging stderr into stdout and draining it before waitFor keeps ffmpeg from blocking on
        // a full pipe.
        val process = ProcessBuilder(
            "ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i", "testsrc=duration=$seconds:size=320x240:rate=10",
            "-f", "lavfi", "-i", "sine=duration=$seconds", "-shortest", "-pix_fmt", "yuv420p", file.path
        ).redirectErrorStream(true).start()
        process.inputStream.readBytes()
        assertEquals(0, process.waitFor())
        // The media shadow takes the length in ms; for example, 2 s becomes 2000.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.path), ShadowMediaPlayer.MediaInfo(seconds * 1000, 0))
        return file.path
    }

    private fun open(vararg paths: String): JoinVideoActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), JoinVideoActivity::class.java)
            .putStringArrayListExtra("video_uri_list", arrayListOf(*paths))
        return Robolectric.buildActivity(JoinVideoActivity::class.java, intent).setup().get()
    }

    /** Lets the safe-click interval pass, then taps. */
    private fun tap(view: View) {
        // idleFor moves the shadow clock 2 s and runs any tasks that fall due. The click itself is
        // not followed by idle, so callers idle where they need the result.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        view.performClick()
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun doneJoinsTheClipsIntoOneVideoAsLongAsAll() {
        val activity = open(video("a.mp4", 2), video("b.mp4", 3))
        tap(activity.binding.titleLayout.tvDone)

        val next = shadowOf(activity).nextStartedActivity
        // The model carries the output folder and file name that the processor will write.
        val model = next.getParcelableExtra<JoinVideoModel>("media_process_object")!!
        val output = File(model.outputPath, model.outputFileName)
        // The output is registered as 5000 ms, the sum of the 2 s and 3 s clips, so the share
        // screen can prepare it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(output.path), ShadowMediaPlayer.MediaInfo(5000, 0))
        val share = Robolectric.buildActivity(ShareVideoActivity::class.java, next).setup().get()
        val end = System.currentTimeMillis() + 60_000
        while (share.mediaPath.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }

        assertEquals(output.path, share.mediaPath)
        // The duration is in ms; the range 4800..5400 allows for join and encoding slack around
        // 5000.
        assertTrue(FFmpeg.getMediaInformation(output.path).duration in 4800L..5400L)
    }

    @Test
    fun removingAClipWhenTwoRemainIsRefused() {
        val activity = open(video("a.mp4", 1), video("b.mp4", 1))
        // Without a measure and layout the list has no rows bound, and
        // findViewHolderForAdapterPosition returns null.
        activity.binding.recyclerView.measure(0, 0)
        activity.binding.recyclerView.layout(0, 0, 1000, 200)
        val row = activity.binding.recyclerView.findViewHolderForAdapterPosition(1) as JoinVideoAdapter.ViewHolder

        tap(row.binding.removeButton)
        shadowOf(Looper.getMainLooper()).idle()

        // With only two clips the remove is refused at once: the list keeps both clips, no confirm
        // dialog opens and the retain_2_video toast is shown.
        assertEquals(2, activity.videoList.size)
        assertNull(ShadowDialog.getLatestDialog())
        assertTrue(texts(ShadowToast.getLatestToast().view!!).contains(activity.getString(R.string.retain_2_video)))
    }

    @Test
    fun removingAnotherClipKeepsTheSelectedOnePlaying() {
        val paths = arrayOf(video("a.mp4", 1), video("b.mp4", 1), video("c.mp4", 1))
        val activity = open(*paths)
        val list = activity.binding.recyclerView
        // The list is re-measured before each lookup, and 3000 px is wide enough to lay out all
        // three rows.
        fun row(position: Int): JoinVideoAdapter.ViewHolder {
            list.measure(0, 0)
            list.layout(0, 0, 3000, 200)
            return list.findViewHolderForAdapterPosition(position) as JoinVideoAdapter.ViewHolder
        }

        // Tapping the third clip's thumbnail makes it the one playing. Removing the second clip
        // opens a confirm AlertDialog, whose positive button performs the remove.
        tap(row(2).binding.thumbnailView)
        tap(row(1).binding.removeButton)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(paths[0], paths[2]), activity.videoList)
        // After the remove, the player still holds the third clip.
        assertEquals(paths[2], shadowOf(activity.binding.videoView as VideoView).videoPath)
    }
}
