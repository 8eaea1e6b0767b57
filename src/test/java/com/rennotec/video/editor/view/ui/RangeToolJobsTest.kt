/*
 * Each test opens one range tool on a new 4 s clip, as the Dashboard would, with the path in
 * "video_uri". It drags the RangeSeekBarView thumbs with synthetic touch events and presses Done.
 * done() then follows the started intent into ShareVideoActivity and polls up to a minute until
 * that screen's mediaPath is set. Afterwards the output's length and stream types are probed with
 * mobile-ffmpeg. Refusal tests press Done on the untouched range and expect no started screen and
 * a toast.
 */
package com.rennotec.video.editor.view.ui

import android.app.Activity
import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.os.Parcelable
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.arthenica.mobileffmpeg.FFmpeg
import com.rennotec.video.editor.R
import com.rennotec.video.editor.custom.video_trimmer_library.view.RangeSeekBarView
import com.warkiz.widget.IndicatorSeekBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.time.Duration

/**
 * The range tools, each from its screen (opened as the Dashboard opens it, with a real 4 s clip)
 * through Done and ShareVideoActivity's processor to the file in the output folder.
 */
@RunWith(RobolectricTestRunner::class)
class RangeToolJobsTest {

    @get:Rule
    val tmp = TemporaryFolder()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Done is a safe click: it acts only a second after the clock's start, as after a real wait. */
    private fun click(done: View) {
        // idleFor moves the shadow clock forward and runs any tasks that fall due, including work
        // the screen posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        done.performClick()
    }

    /**
     * 4000 ms matches the clip. The same helper registers the output path, so the share screen can
     * prepare the result.
     */
    private fun playable(path: String) =
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), ShadowMediaPlayer.MediaInfo(4000, 0))

    /** Opens the tool with a 4 s 320x240 clip that has a sine audio track. */
    private fun <T : Activity> open(tool: Class<T>): T {
        val video = File(tmp.root, "in.mp4")
        // ffmpeg's output goes to a log file in the temporary folder, so no unread pipe can fill
        // up.
        val ffmpeg = ProcessBuilder(
            "ffmpeg", "-y", "-f", "lavfi", "-i", "testsrc=duration=4:size=320x240:rate=10",
            "-f", "lavfi", "-i", "sine=duration=4", "-shortest", "-pix_fmt", "yuv420p", video.path
        ).redirectErrorStream(true).redirectOutput(File(tmp.root, "ffmpeg.log")).start()
        assertEquals(0, ffmpeg.waitFor())
        playable(video.path)
        return Robolectric.buildActivity(tool, Intent().putExtra("video_uri", video.path)).setup().get()
            .also { idle() }
    }

    /** Drags the left thumb to [left] and the right one to [right] percent, as a finger does. */
    private fun select(editor: Activity, left: Float, right: Float) {
        val bar = editor.findViewById<RangeSeekBarView>(R.id.rangeSeekBarView)
        // The thumb is taken as 12 dp, converted to pixels by density; for example, density 2
        // gives 24 px.
        val thumb = 12f * bar.resources.displayMetrics.density
        // Maps a percentage to a pixel between the two thumb insets. For example, with width 412
        // and thumb 12, 26% gives 12 + 388 * 0.26 = 112.88.
        fun x(percent: Float) = thumb + (bar.width - 2 * thumb) * percent / 100f
        fun drag(from: Float, to: Float) = listOf(
            MotionEvent.ACTION_DOWN to from, MotionEvent.ACTION_MOVE to to, MotionEvent.ACTION_UP to to
        ).forEach { (action, at) ->
            val t = SystemClock.uptimeMillis()
            // Each event is made with the same down and event time, at the bar's vertical middle,
            // and is sent through the view's normal touch dispatch.
            bar.dispatchTouchEvent(MotionEvent.obtain(t, t, action, at, bar.height / 2f, 0))
        }
        // Each press starts half a thumb to the outer side of that thumb's current centre, so the
        // drag grabs the intended thumb.
        drag(x(bar.getThumbValue(0)) - thumb / 2, x(left))
        drag(x(bar.getThumbValue(1)) + thumb / 2, x(right))
        idle()
    }

    /**
     * Done → the started ShareVideoActivity runs its processor; returns the probed output, named
     * [prefix], the time and [extension], so that no earlier output is overwritten.
     */
    private fun done(editor: Activity, done: View, prefix: String, extension: String = ".mp4"): File {
        click(done)
        val next = shadowOf(editor).nextStartedActivity
        // Done must start ShareVideoActivity and nothing else.
        assertEquals(ShareVideoActivity::class.java.name, next.component!!.className)
        val model = next.getParcelableExtra<Parcelable>("media_process_object")!!
        // The output name is read reflectively, so any Parcelable model with a getOutputFileName
        // method works here.
        val outputName = model.javaClass.getMethod("getOutputFileName").invoke(model) as String
        // The prefix and extension are escaped, so "Trim_" with ".mp4" accepts, for example,
        // "Trim_123.mp4".
        assertTrue(outputName, outputName.matches(Regex(Regex.escape(prefix) + "\\d+" + Regex.escape(extension))))
        // The expected file is the name inside the app_name/Media folder of external storage.
        val output = File(Environment.getExternalStorageDirectory(), "${editor.getString(R.string.app_name)}/Media/$outputName")
        playable(output.path)
        val share = Robolectric.buildActivity(ShareVideoActivity::class.java, next).setup().get()
        val deadline = System.currentTimeMillis() + 60_000
        while (share.mediaPath.isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            idle()
        }
        // Both sides go through File.path, so differences in path form do not fail the match.
        assertEquals(output.path, File(share.mediaPath).path)
        return output
    }

    /**
     * getMediaInformation reports ms; for example, 2040 becomes 2.04 s.
     */
    private fun seconds(file: File) = FFmpeg.getMediaInformation(file.path).duration / 1000f

    /**
     * Sorting makes the check independent of stream order in the file.
     */
    private fun streamTypes(file: File) = FFmpeg.getMediaInformation(file.path).streams.map { it.type }.sorted()

    /**
     * The tolerance is 0.35 s either way.
     */
    private fun assertAbout(expected: Float, actual: Float) =
        assertTrue("expected about $expected s, got $actual s", Math.abs(expected - actual) < 0.35f)

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun assertRefused(editor: Activity, done: View, message: Int) {
        click(done)
        idle()
        assertNull(shadowOf(editor).nextStartedActivity)
        assertTrue(texts(ShadowToast.getLatestToast().view!!).contains(editor.getString(message)))
    }

    @Test
    fun trimKeepsTheChosenRange() {
        val a = open(TrimVideoActivity::class.java)
        // On the 4 s clip, 26% to 78% is 1.04 s to 3.12 s, which is 2.08 s and is checked as about
        // 2 s.
        select(a, 26f, 78f)
        val out = done(a, a.findViewById(R.id.tv_done), "Trim_")
        assertAbout(2f, seconds(out))
        assertEquals(listOf("audio", "video"), streamTypes(out))
    }

    @Test
    fun trimWithAnUntouchedRangeIsRefused() {
        val a = open(TrimVideoActivity::class.java)
        // With the thumbs left where the screen placed them, Done is refused with the
        // select_video_part_to_trim toast.
        assertRefused(a, a.findViewById(R.id.tv_done), R.string.select_video_part_to_trim)
    }

    @Test
    fun cutRemovesTheChosenPart() {
        val a = open(CutVideoActivity::class.java)
        select(a, 26f, 78f)
        // The Cut prefix has no underscore, unlike the other tools.
        val out = done(a, a.findViewById(R.id.tv_done), "Cut")
        // 0..1.04 s and 3.12..4 s stay
        assertAbout(1.92f, seconds(out))
        assertEquals(listOf("audio", "video"), streamTypes(out))
    }

    @Test
    fun cutOfTheWholeClipIsRefused() {
        val a = open(CutVideoActivity::class.java)
        assertRefused(a, a.findViewById(R.id.tv_done), R.string.select_video_part_to_cut)
    }

    @Test
    fun boomerangPlaysTheRangeThereAndBackThreeTimesFaster() {
        val a = open(BoomerangVideoActivity::class.java)
        select(a, 26f, 78f)
        val out = done(a, a.findViewById(R.id.tv_done), "Boomerang_")
        // 2 s, six times, at 0.3 of the time: 3.6 s, without sound.
        assertAbout(3.6f, seconds(out))
        // The boomerang output has a video stream only.
        assertEquals(listOf("video"), streamTypes(out))
    }

    @Test
    fun reverseGivesTheRangeBackwards() {
        val a = open(ReverseVideoActivity::class.java)
        select(a, 26f, 78f)
        val out = done(a, a.findViewById(R.id.tv_done), "Reverse_")
        assertAbout(2f, seconds(out))
        assertEquals(listOf("audio", "video"), streamTypes(out))
    }

    @Test
    fun speedUpPlaysTheRangeFaster() {
        val a = open(SpeedUpVideoActivity::class.java)
        select(a, 26f, 78f)
        // The speed bar is set to 2.
        a.findViewById<IndicatorSeekBar>(R.id.isb).setProgress(2f)
        val out = done(a, a.findViewById(R.id.tv_done), "SpeedUp_")
        // 1.04 s + 2.08 s at twice the speed + 0.88 s
        assertAbout(2.96f, seconds(out))
    }

    @Test
    fun slowMotionPlaysTheRangeSlower() {
        val a = open(SlowMotionVideoActivity::class.java)
        select(a, 26f, 78f)
        val out = done(a, a.findViewById(R.id.tv_done), "SlowMotion_")
        // The factor the screen opens with, 2: 1.04 s + 2.08 s at half the speed + 0.88 s
        assertAbout(6.08f, seconds(out))
    }

    @Test
    fun extractAudioGivesTheRangesSound() {
        val a = open(ExtractAudioActivity::class.java)
        select(a, 26f, 78f)
        // Audio extraction writes an .mp3 file with a single audio stream.
        val out = done(a, a.findViewById(R.id.tv_done), "Audio_", ".mp3")
        assertAbout(2f, seconds(out))
        assertEquals(listOf("audio"), streamTypes(out))
    }
}
