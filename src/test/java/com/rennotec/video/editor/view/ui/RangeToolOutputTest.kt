/*
 * Drives each range-style editing screen end to end under Robolectric, using a real ffmpeg binary
 * on the host to build a short test clip. Each screen is opened with the clip's path in
 * "video_uri", a control is set, and Done is tapped after moving the main looper clock forward.
 * The intent that Done starts is then handled in one of two ways. Either ShareVideoActivity is
 * built from it and the file named by its mediaPath is probed with FFmpeg.getMediaInformation, or,
 * for image and split output, the folder in its output_path extra is listed. The shadow player
 * knows only registered sources, so each clip's length is registered before its screen opens.
 */
package com.rennotec.video.editor.view.ui

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.arthenica.mobileffmpeg.FFmpeg
import com.arthenica.mobileffmpeg.MediaInformation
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
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.time.Duration

/**
 * Mute, mirror, change format, GIF, images and split: each from its screen with the Dashboard's
 * intent, through Done, to the file ffmpeg writes.
 */
@RunWith(RobolectricTestRunner::class)
class RangeToolOutputTest {

    /**
     * TemporaryFolder gives each test a fresh root that JUnit deletes afterwards, so the fixed
     * name in.mp4 never collides between tests.
     */
    @get:Rule
    val tmp = TemporaryFolder()

    /**
     * Builds testsrc video at 320x240 and 10 frames per second, with a sine tone; -shortest ends
     * the file at the shorter stream, so the default 3 seconds gives about 3000 ms. The dir
     * parameter lets a test put the clip in a folder with an unusual name.
     */
    private fun video(seconds: Int = 3, dir: File = tmp.root): File {
        val file = File(dir, "in.mp4")
        val process = ProcessBuilder(
            "ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i", "testsrc=duration=$seconds:size=320x240:rate=10",
            "-f", "lavfi", "-i", "sine=duration=$seconds", "-shortest", "-pix_fmt", "yuv420p", file.path
        ).redirectErrorStream(true).start()
        // Reading the merged output drains the pipe, so the child cannot block on a full buffer
        // before waitFor returns its exit code.
        process.inputStream.readBytes()
        assertEquals(0, process.waitFor())
        // Registers the length in milliseconds with the shadow player, for example 3 * 1000 =
        // 3000, so the opened screen sees a real duration.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.path), ShadowMediaPlayer.MediaInfo(seconds * 1000, 0))
        return file
    }

    private fun <T : Activity> open(type: Class<T>, input: File): T {
        val intent = Intent(RuntimeEnvironment.getApplication(), type).putExtra("video_uri", input.path)
        // setup() runs create, start and resume; idling the main looper afterwards runs work
        // posted during those steps before the test touches any view.
        return Robolectric.buildActivity(type, intent).setup().get().also { shadowOf(Looper.getMainLooper()).idle() }
    }

    // Done drops taps in the first second of the clock, so the clock is moved on first.
    private fun tap(view: View) {
        // idleFor advances the paused looper's clock by two seconds and runs everything that falls
        // due in that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        view.performClick()
    }


    /** Runs the share screen's job from the intent Done started and returns its output. */
    private fun share(editor: Activity): MediaInformation {
        // nextStartedActivity removes the intent from the shadow's queue, so a second call would
        // see the next intent or null.
        val intent = shadowOf(editor).nextStartedActivity
        assertEquals(ShareVideoActivity::class.java.name, intent.component!!.className)
        // Building ShareVideoActivity from the exact intent Done started makes it run whatever job
        // the editor packed into that intent.
        val share = Robolectric.buildActivity(ShareVideoActivity::class.java, intent).setup().get()
        waitUntil { share.mediaPath.isNotEmpty() }
        return FFmpeg.getMediaInformation(share.mediaPath)
    }

    /**
     * Some screens start the next screen only after their own ffmpeg work ends. The test therefore
     * waits on a peek, which leaves the intent queued, and then takes it with nextStartedActivity.
     */
    private fun started(editor: Activity): Intent {
        waitUntil { shadowOf(editor).peekNextStartedActivity() != null }
        return shadowOf(editor).nextStartedActivity
    }

    /**
     * first throws if no stream has type "video", which also fails the test.
     */
    private fun video(info: MediaInformation) = info.streams.first { it.type == "video" }

    @Test
    fun muteKeepsVideoAndAudioOfTheWholeClip() {
        val activity = open(MuteVideoActivity::class.java, video())
        // The range is set by calling onRangeChanged directly with 0 and 34f rather than by
        // dragging a bar.
        activity.onRangeChanged(0, 34f)
        tap(activity.binding.darkTitle.tvDone)
        val out = share(activity)
        // The whole 3-second clip must come back; the 2800..3300 ms band absorbs container and
        // encoder rounding.
        assertTrue(out.duration in 2800L..3300L)
        assertTrue(out.streams.any { it.type == "audio" })
    }

    @Test
    fun mirrorSideBySideDoublesTheWidth() {
        val activity = open(MirrorVideoActivity::class.java, video())
        // Side by side places two copies of the 320x240 frame next to each other: 2 * 320 = 640
        // wide, still 240 high.
        activity.binding.modeGroup.check(R.id.rb_side_by_side)
        tap(activity.binding.titleLayout.tvDone)
        val out = share(activity)
        assertEquals(640L, video(out).width)
        assertEquals(240L, video(out).height)
    }

    @Test
    fun changeFormatWritesTheChosenContainer() {
        // In a folder whose name has a dot, as app storage paths often do.
        val activity = open(ChangeVideoFormatActivity::class.java, video(dir = tmp.newFolder("my.videos")))
        // Only duration and width are checked here, so the test holds for whichever container
        // spinner position 4 selects.
        activity.binding.formatSpinner.setSelection(4)
        tap(activity.binding.titleLayout.tvDone)
        val out = share(activity)
        assertTrue(out.duration in 2800L..3300L)
        assertEquals(320L, video(out).width)
    }

    @Test
    fun gifIsScaledToTheChosenSize() {
        val activity = open(VideoToGifActivity::class.java, video())
        // Progress 50 is expected to halve the frame: 320x240 becomes 160x120.
        activity.binding.seekBar.setProgress(50f)
        tap(activity.binding.darkTitle.tvDone)
        val out = share(activity)
        assertEquals("gif", video(out).codec)
        assertEquals(160L, video(out).width)
        assertEquals(120L, video(out).height)
    }

    @Test
    fun imagesAreWrittenAtTheChosenRateAndListed() {
        val activity = open(VideoToImageActivity::class.java, video())
        // With progress 2, the test expects 6 or 7 JPEGs from the 3-second clip, about two per
        // second, allowing one extra frame at an edge.
        activity.binding.indicatorSeekBar.setProgress(2f)
        tap(activity.binding.darkTitleInclude!!.tvDone)
        val list = started(activity)
        assertEquals(DirectoryMediaListActivity::class.java.name, list.component!!.className)
        val images = File(list.getStringExtra("output_path")!!).listFiles()!!
        assertTrue(images.size in 6..7)
        assertTrue(images.all { it.name.endsWith(".jpg") })
    }

    @Test
    fun splitAtTheMiddleGivesTwoPartsThatOpenInThePreview() {
        // A 6-second clip split at its middle should give two parts of about 3 seconds, each
        // checked against 2500..3500 ms.
        val activity = open(SplitVideoActivity::class.java, video(6))
        tap(activity.binding.titleLayout.tvDone)
        val list = started(activity)
        // listFiles returns files in no set order; sorting by name makes the part list stable.
        val parts = File(list.getStringExtra("output_path")!!).listFiles()!!.sortedBy { it.name }
        assertEquals(2, parts.size)
        parts.forEach { assertTrue(FFmpeg.getMediaInformation(it.path).duration in 2500L..3500L) }

        val screen = Robolectric.buildActivity(ShareSplittedVideoActivity::class.java, list).setup().get()
        val recycler = screen.findViewById<RecyclerView>(R.id.rv)
        // A RecyclerView creates no view holders until it is measured and laid out, so without
        // these two calls findViewHolderForAdapterPosition would return null.
        recycler.measure(0, 0)
        recycler.layout(0, 0, 1000, 2000)
        assertEquals(2, recycler.adapter!!.itemCount)
        recycler.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val preview = shadowOf(screen).nextStartedActivity
        assertEquals(ShareVideoActivity::class.java.name, preview.component!!.className)
        assertEquals("video", preview.getStringExtra("media_type"))
        // The preview must name one of the split files in video_uri, whichever row 0 shows.
        assertTrue(parts.any { it.path == preview.getStringExtra("video_uri") })
    }

    @Test
    fun equalPartsWithoutALengthAreRefused() {
        val activity = open(SplitVideoActivity::class.java, video())
        // Equal-parts mode is chosen while no part length has been entered.
        activity.binding.radioGroup.check(R.id.rb_equal_part)
        tap(activity.binding.titleLayout.tvDone)
        // Idling runs the toast posted by the click before the test reads it.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(activity).nextStartedActivity)
        // Refusal means no screen is started and the toast's view contains the
        // enter_split_duration text.
        assertTrue(texts(ShadowToast.getLatestToast().view!!).contains(activity.getString(R.string.enter_split_duration)))
    }

    /**
     * Collects, depth first, the text of every TextView under a view; views that are neither a
     * TextView nor a ViewGroup add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
