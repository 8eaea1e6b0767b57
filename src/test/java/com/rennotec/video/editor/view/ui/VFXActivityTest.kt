/*
 * Tests the chroma-key screen. A green clip with a small testsrc patch is opened in VFXActivity. A
 * background video or image is fed back to it as a faked picker result. Done then hands a
 * VFXVideoModel to ShareVideoActivity, and the file its job writes is probed. The shadow player
 * and frame grabber only know registered sources, so every clip the activity reads is first
 * registered by known, with a 3000 ms length and a solid-colour frame. For an image background the
 * activity first makes a clip of its own; the test must find that clip on storage and register it
 * before the activity goes on.
 */
package com.rennotec.video.editor.view.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.view.View
import app.editor.model.VFXVideoModel
import com.arthenica.mobileffmpeg.FFmpeg
import com.rennotec.video.editor.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.time.Duration

/**
 * Chroma key: a green-screen clip over a background video or an image gives the VFX output.
 */
@RunWith(RobolectricTestRunner::class)
class VFXActivityTest {

    /**
     * Each test gets a fresh folder, so green.mp4 and background.mp4 never clash.
     */
    @get:Rule
    val tmp = TemporaryFolder()

    private fun ffmpeg(vararg args: String): String {
        // Quiet, overwrite flags go first; the last argument is the output path and is returned as
        // a string.
        val process = ProcessBuilder(listOf("ffmpeg", "-v", "error", "-y") + args).redirectErrorStream(true).start()
        process.inputStream.readBytes()
        assertEquals(0, process.waitFor())
        return args.last()
    }

    /** What the player and the frame grabber know of a clip: its length and a first frame. */
    private fun known(path: String, color: Int) {
        // The fixed 3000 ms matches the 3-second clips made below.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), ShadowMediaPlayer.MediaInfo(3000, 0))
        val frame = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
        // Frames are registered at times 1 and -1, so a request for either gets the same coloured
        // 320x240 bitmap.
        ShadowMediaMetadataRetriever.addFrame(path, 1L, frame)
        ShadowMediaMetadataRetriever.addFrame(path, -1L, frame)
    }

    private fun greenScreen(): String {
        // Overlays an 80x60 testsrc patch at 120,90 on a green 320x240 field, which centres it:
        // 120 + 80/2 = 160 and 90 + 60/2 = 120. The sine input supplies audio, and -shortest ends
        // the file at 3 seconds.
        val path = ffmpeg(
            "-f", "lavfi", "-i", "color=c=green:size=320x240:rate=10:duration=3",
            "-f", "lavfi", "-i", "testsrc=size=80x60:rate=10:duration=3", "-f", "lavfi", "-i", "sine=duration=3",
            "-filter_complex", "[0:v][1:v]overlay=120:90,format=yuv420p[v]", "-map", "[v]", "-map", "2:a", "-shortest",
            File(tmp.root, "green.mp4").path
        )
        known(path, Color.GREEN)
        return path
    }

    private fun backgroundVideo(): String {
        // Video-only testsrc2 with the same size, rate and length as the green clip.
        val path = ffmpeg(
            "-f", "lavfi", "-i", "testsrc2=size=320x240:rate=10:duration=3", "-pix_fmt", "yuv420p",
            File(tmp.root, "background.mp4").path
        )
        // Registered as blue so its frame differs from the green clip's.
        known(path, Color.BLUE)
        return path
    }

    private fun open(): VFXActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), VFXActivity::class.java)
            .putExtra("video_uri", greenScreen())
        // The green clip is the screen's own input, given through video_uri.
        return Robolectric.buildActivity(VFXActivity::class.java, intent).setup().get()
    }

    /** Taps "add background" and answers the picker with path. */
    private fun pickBackground(activity: VFXActivity, path: String): Intent {
        // Clicking llControls starts the picker for a result. The picker is then answered with a
        // one-item list of file URIs under extra_result_selection.
        activity.binding.llControls.performClick()
        val picker = shadowOf(activity).nextStartedActivityForResult
        val result = Intent().putParcelableArrayListExtra("extra_result_selection", arrayListOf(Uri.fromFile(File(path))))
        // receiveResult delivers the result to the activity for that request, as if the picker had
        // returned RESULT_OK.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, result)
        return picker.intent
    }

    /** The background plays: the sticker is made from the green clip, then Done starts the job. */
    private fun applyAndRun(activity: VFXActivity): File {
        // The prepared callback is fired by hand, so the screen acts as if its background were
        // ready to play.
        shadowOf(activity.binding.videoView).onPreparedListener.onPrepared(null)
        // Two seconds of looper time run the work posted after prepare before Done is clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        activity.binding.darkTitle.tvDone.performClick()

        val next = shadowOf(activity).nextStartedActivity
        // The model names the folder and file name the job will write; together they give the
        // expected output path.
        val model = next.getParcelableExtra<VFXVideoModel>("media_process_object")!!
        val output = File(model.outputPath, model.outputFileName)
        // The output is registered before the share screen opens, so its preview of the result
        // finds a 3000 ms length.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(output.path), ShadowMediaPlayer.MediaInfo(3000, 0))
        val share = Robolectric.buildActivity(ShareVideoActivity::class.java, next).setup().get()
        // mediaPath becomes non-empty once the job has produced its output, and it must equal the
        // model's path.
        waitUntil { share.mediaPath.isNotEmpty() }
        assertEquals(output.path, share.mediaPath)
        return output
    }


    private fun assertThreeSecondVideo(output: File) {
        val info = FFmpeg.getMediaInformation(output.path)
        // A 2800..3400 ms band around the 3-second clips allows for encoder rounding.
        assertTrue(info.duration in 2800L..3400L)
        assertTrue(info.streams.any { it.type == "video" })
    }

    @Test
    fun greenScreenOverABackgroundVideoGivesTheVfxVideo() {
        val activity = open()
        pickBackground(activity, backgroundVideo())

        assertThreeSecondVideo(applyAndRun(activity))
    }

    @Test
    fun greenScreenOverAnImageGivesTheVfxVideo() {
        val activity = open()
        val image = ffmpeg("-f", "lavfi", "-i", "color=c=blue:size=320x240", "-frames:v", "1", File(tmp.root, "sky.png").path)
        val picker = pickBackground(activity, image)
        // The picker must be offered videos and images, in that order.
        assertEquals(listOf("video/*", "image/*"), picker.getStringArrayExtra(Intent.EXTRA_MIME_TYPES)!!.toList())

        // The image is turned into a clip first; once ffprobe can read it, the player and frame
        // grabber learn it before the activity hears of it on the main looper.
        val appDir = File(Environment.getExternalStorageDirectory(), activity.getString(R.string.app_name))
        var clip: File? = null
        val end = System.currentTimeMillis() + 60_000
        // The test looks for up to a minute for exactly one file starting with "Temp" that ffprobe
        // can read. singleOrNull gives null while there are none or several, so the loop keeps
        // waiting.
        while (System.currentTimeMillis() < end) {
            clip = appDir.listFiles { f -> f.name.startsWith("Temp") }?.singleOrNull()
            if (clip != null && FFmpeg.getMediaInformation(clip.path) != null) break
            Thread.sleep(50)
        }
        // If the minute passes without such a file, clip!! fails the test here.
        known(clip!!.path, Color.BLUE)
        // pendingPath becomes the made clip once the activity has handled it.
        waitUntil { activity.pendingPath.isNotEmpty() }
        assertEquals(clip.path, activity.pendingPath)

        assertThreeSecondVideo(applyAndRun(activity))
    }

    @Test
    fun backgroundPickedOnItsOwnScreenIsLoaded() {
        val intent = Intent(RuntimeEnvironment.getApplication(), SelectVFXBackgroundActivity::class.java)
            .putExtra("video_uri", greenScreen())
        // The background is chosen on the separate selection screen instead of inside VFXActivity.
        val select = Robolectric.buildActivity(SelectVFXBackgroundActivity::class.java, intent).setup().get()
        val background = backgroundVideo()
        // bt_select_background starts the same picker, answered the same way as in pickBackground.
        select.findViewById<View>(R.id.bt_select_background).performClick()
        val picker = shadowOf(select).nextStartedActivityForResult
        val result = Intent().putParcelableArrayListExtra("extra_result_selection", arrayListOf(Uri.fromFile(File(background))))
        shadowOf(select).receiveResult(picker.intent, Activity.RESULT_OK, result)

        // VFXActivity built from the intent the selection screen starts must hold the chosen
        // background as mediaPath.
        val vfx = Robolectric.buildActivity(VFXActivity::class.java, shadowOf(select).nextStartedActivity).setup().get()
        assertEquals(background, vfx.mediaPath)
        assertEquals(true, vfx.binding.isVisible())
    }
}
