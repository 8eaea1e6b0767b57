/*
 * Drives each frame tool through Robolectric from a real clip to a probed output. video() builds
 * the clip with the host's ffmpeg command and registers it with the media shadows, so the screens
 * can read its size and length. Each test opens a screen, clicks its controls and hands the intent
 * that screen started to ShareVideoActivity, whose processor writes the result. The result is then
 * checked with mobile-ffmpeg's getMediaInformation, or by comparing its grey frame at 1 s with the
 * input's. Refusal tests instead check that nothing was started and read the latest toast.
 */
package com.rennotec.video.editor.view.ui

import android.app.Activity
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.arthenica.mobileffmpeg.FFmpeg
import com.arthenica.mobileffmpeg.StreamInformation
import com.rennotec.video.editor.R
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
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.time.Duration

/**
 * The frame tools from their screen through Done and the share screen to the output file:
 * compress (three tabs), crop, blur, remove watermark, resize and rotate.
 */
@RunWith(RobolectricTestRunner::class)
class FrameToolsJobTest {

    /**
     * TemporaryFolder gives every test a new root, so the fixed name "in.mp4" never meets a file
     * left by another test.
     */
    @get:Rule
    val tmp = TemporaryFolder()

    /** A 3 s 320x240 clip with a tone; noise makes its bitrate high enough to compress. */
    private fun video(noise: Boolean = false): String {
        val file = File(tmp.root, "in.mp4")
        // With allf=t the noise changes from frame to frame, so no two frames are alike; without
        // noise the filter list is empty and adds nothing to the command.
        val filter = if (noise) listOf("-vf", "noise=alls=20:allf=t") else emptyList()
        // Needs an ffmpeg binary on the PATH of the machine running the tests. -y overwrites, and
        // -shortest stops at the shorter of the two 3 s inputs.
        val make = ProcessBuilder(listOf("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i", "testsrc=duration=3:size=320x240:rate=10",
            "-f", "lavfi", "-i", "sine=duration=3", "-shortest") + filter + listOf("-pix_fmt", "yuv420p", "-b:a", "32k", file.path)).start()
        assertEquals(0, make.waitFor())
        // ShadowMediaPlayer fails to prepare a data source it has no info for; MediaInfo(3000, 0)
        // gives a 3000 ms duration and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.path), ShadowMediaPlayer.MediaInfo(3000, 0))
        val source = DataSource.toDataSource(file.absolutePath)
        // extractMetadata returns strings, so the values are registered as text; they match the
        // 320x240, unrotated, 3000 ms clip made above.
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "320")
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "240")
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION, "0")
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, "3000")
        return file.path
    }

    private fun <T : Activity> open(type: Class<T>, intent: Intent): T {
        // setup() takes the screen through create, start and resume; idle() then runs what those
        // steps posted, so the views are ready when the test reads them.
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /**
     * The tool screens take the clip's path from the "video_uri" extra.
     */
    private fun <T : Activity> open(type: Class<T>, path: String) = open(type, Intent().putExtra("video_uri", path))

    /** Clicks as a user would: safe-click listeners drop taps within a second of the last one. */
    private fun click(view: View) {
        // Advancing the shadow clock 2 s, past the one-second window, makes each of several
        // click() calls in a row count.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Starts the share screen with what the tool started and waits for its processor's output,
     * which carries the time in its name so that no earlier output is overwritten.
     */
    private fun output(from: Activity): String {
        // nextStartedActivity takes the intent the tool started off the shadow's queue, so
        // ShareVideoActivity is built exactly as the tool asked.
        val share = open(ShareVideoActivity::class.java, shadowOf(from).nextStartedActivity)
        val deadline = System.currentTimeMillis() + 60_000
        // mediaPath stays empty until the background job finishes. Sleeping gives that job time,
        // and idle() delivers what it posted to the main looper. After 60 s the loop gives up and
        // the isFile assertion fails.
        while (share.mediaPath.isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(File(share.mediaPath).isFile)
        // The name must be non-digits, then digits, then .mp4; for example "Abc_123.mp4" passes
        // and "Abc.mp4" does not.
        assertTrue(share.mediaPath, File(share.mediaPath).name.matches(Regex("\\D+\\d+\\.mp4")))
        return share.mediaPath
    }

    /**
     * first throws if the file has no video stream.
     */
    private fun videoStream(path: String): StreamInformation =
        FFmpeg.getMediaInformation(path).streams.first { it.type == "video" }

    /** Mean absolute grey difference of the frames at 1 s, inside and outside the box. */
    private fun frameDiff(a: String, b: String, x: Int, y: Int, w: Int, h: Int): Pair<Double, Double> {
        // Each frame is raw 8-bit grey, one byte per pixel, row by row, so a 320x240 frame is
        // 76800 bytes.
        val fa = grey(a)
        val fb = grey(b)
        var inSum = 0.0; var inN = 0; var outSum = 0.0; var outN = 0
        for (i in fa.indices) {
            // The index is split on the 320-pixel row width; for example, i = 645 gives px 5 and
            // py 2.
            val px = i % 320; val py = i / 320
            // The mask turns a signed byte into 0..255; for example, byte -56 becomes 200.
            val d = Math.abs((fa[i].toInt() and 0xff) - (fb[i].toInt() and 0xff)).toDouble()
            if (px in x until x + w && py in y until y + h) { inSum += d; inN++ } else { outSum += d; outN++ }
        }
        // An empty box leaves inN at 0, and 0.0 / 0 gives NaN, which fails every comparison in the
        // callers.
        return Pair(inSum / inN, outSum / outN)
    }

    private fun grey(path: String): ByteArray {
        // -ss before -i seeks the input to 1 s. A single grey frame is then written raw to stdout
        // ("-").
        val p = ProcessBuilder("ffmpeg", "-v", "error", "-ss", "1", "-i", path, "-frames:v", "1", "-f", "rawvideo", "-pix_fmt", "gray", "-")
            .start()
        // Stdout is read to the end before waitFor, so ffmpeg never blocks on a full pipe.
        val bytes = p.inputStream.readBytes()
        assertEquals(0, p.waitFor())
        return bytes
    }

    private fun toastText(): String {
        // Walks the view tree depth-first and joins every TextView's text in child order, with no
        // separator.
        fun texts(v: View): String = when (v) {
            is TextView -> v.text.toString()
            is ViewGroup -> (0 until v.childCount).joinToString("") { texts(v.getChildAt(it)) }
            else -> ""
        }
        // Fails if no toast was shown or the toast has no custom view.
        return texts(ShadowToast.getLatestToast().view!!)
    }

    /** Info screen → fab → quality screen, on the given tab. */
    private fun compressTab(tab: Int): CompressQualityActivity {
        val path = video(noise = true)
        val info = open(CompressVideoActivity::class.java, path)
        click(info.findViewById(R.id.fab))
        val quality = open(CompressQualityActivity::class.java, shadowOf(info).nextStartedActivity)
        // After the tab is selected, idle() lets its page attach, so clickRow can find it.
        quality.binding.tabLayout.getTabAt(tab)!!.select()
        shadowOf(Looper.getMainLooper()).idle()
        return quality
    }

    private fun assertLowerBitrate(quality: CompressQualityActivity): StreamInformation {
        // The input bitrate is probed from the path held in CompressVideoActivity's class-level
        // videoPath.
        val input = videoStream(CompressVideoActivity.videoPath).bitrate
        val out = videoStream(output(quality))
        assertTrue("${out.bitrate} < $input", out.bitrate < input)
        return out
    }

    private fun clickRow(quality: CompressQualityActivity, tab: Int, row: Int) {
        // The page fragment is looked up by the tag "f" plus the tab index.
        val rv = quality.supportFragmentManager.findFragmentByTag("f$tab")!!.requireView().findViewById<RecyclerView>(R.id.rv)
        // findViewHolderForAdapterPosition returns null for rows not laid out, so the row is
        // scrolled into view and the looper run first.
        rv.scrollToPosition(row)
        shadowOf(Looper.getMainLooper()).idle()
        click(rv.findViewHolderForAdapterPosition(row)!!.itemView)
    }

    @Test
    fun compressClosesOnAVideoThatCannotBeRead() {
        // An empty file has no readable video, so the info screen finishes as soon as it opens.
        val info = open(CompressVideoActivity::class.java, tmp.newFile("empty.mp4").path)
        assertTrue(info.isFinishing)
    }

    @Test
    fun compressPresetLowersTheBitrate() {
        val quality = compressTab(0)
        clickRow(quality, 0, 15)
        assertLowerBitrate(quality)
    }

    @Test
    fun compressAndResizePresetLowersTheBitrate() {
        val quality = compressTab(1)
        clickRow(quality, 1, 4)
        assertLowerBitrate(quality)
    }

    @Test
    fun customCompressLowersTheBitrate() {
        val quality = compressTab(2)
        val page = quality.supportFragmentManager.findFragmentByTag("f2")!!.requireView()
        page.findViewById<IndicatorSeekBar>(R.id.isb_compress).setProgress(30f)
        click(page.findViewById(R.id.bt_compress))
        val out = assertLowerBitrate(quality)
        // Custom compression keeps the input's 320x240 frame size.
        assertEquals(320L, out.width)
        assertEquals(240L, out.height)
    }

    @Test
    fun cropGivesTheBoxSize() {
        val crop = open(CropVideoActivity::class.java, video())
        // The crop rect is read before Done, as the crop view set it up on opening.
        val box = crop.binding.cropVideoView.cropRect
        click(crop.findViewById(R.id.tv_done))
        val out = videoStream(output(crop))
        // The output width and height are compared with the rect's right and bottom edges.
        assertEquals(box.right.toLong(), out.width)
        assertEquals(box.bottom.toLong(), out.height)
    }

    @Test
    fun blurChangesTheBoxOnly() {
        val path = video()
        val blur = open(BlurVideoActivity::class.java, path)
        val box = blur.binding.cropVideoView.cropRect
        click(blur.findViewById(R.id.tv_done))
        // box.right and box.bottom are passed as the w and h arguments of frameDiff.
        val (inside, outside) = frameDiff(path, output(blur), box.left, box.top, box.right, box.bottom)
        // A mean change above 10 grey levels counts as altered inside; below 3 outside allows for
        // re-encoding differences alone.
        assertTrue("inside $inside, outside $outside", inside > 10 && outside < 3)
    }

    @Test
    fun removeWatermarkChangesTheBoxOnly() {
        val path = video()
        val remove = open(RemoveWatermarkActivity::class.java, path)
        val box = remove.binding.cropVideoView.cropRect
        click(remove.findViewById(R.id.tv_done))
        val (inside, outside) = frameDiff(path, output(remove), box.left, box.top, box.right, box.bottom)
        assertTrue("inside $inside, outside $outside", inside > 10 && outside < 3)
    }

    /**
     * Picks the custom option, types both sizes and presses Done, then returns the screen so
     * callers can check either the started job or a refusal.
     */
    private fun customSize(width: String, height: String): ResizeVideoActivity {
        val resize = open(ResizeVideoActivity::class.java, video())
        click(resize.findViewById(R.id.rb_custom))
        resize.findViewById<EditText>(R.id.et_width).setText(width)
        resize.findViewById<EditText>(R.id.et_height).setText(height)
        click(resize.findViewById(R.id.tv_done))
        return resize
    }

    @Test
    fun resizeGivesTheAskedSize() {
        val out = videoStream(output(customSize("200", "100")))
        assertEquals(200L, out.width)
        assertEquals(100L, out.height)
    }

    @Test
    fun resizeRefusesACustomSizeLargerThanTheVideo() {
        // The width of 640 is larger than the clip's 320.
        val resize = customSize("640", "100")
        assertNull(shadowOf(resize).nextStartedActivity)
        assertEquals(resize.getString(R.string.custom_size_should_not_larger), toastText())
    }

    @Test
    fun rotate90SwapsWidthAndHeight() {
        val rotate = open(RotateVideoActivity::class.java, video())
        // One left step turns the picture a quarter turn, so the output's width and height come
        // out swapped.
        click(rotate.findViewById(R.id.tv_rotate_left))
        click(rotate.findViewById(R.id.bt_proceed))
        val out = videoStream(output(rotate))
        assertEquals(240L, out.width)
        assertEquals(320L, out.height)
    }

    @Test
    fun rotatePreviewFollowsBothButtons() {
        val rotate = open(RotateVideoActivity::class.java, video())
        // Two lefts and one right leave a net of one left step, and both preview views end at 90
        // degrees.
        listOf(R.id.tv_rotate_left, R.id.tv_rotate_left, R.id.tv_rotate_right).forEach { click(rotate.findViewById(it)) }
        assertEquals(90f, rotate.findViewById<View>(R.id.ll_player).rotation)
        assertEquals(90f, rotate.findViewById<View>(R.id.img).rotation)
    }

    @Test
    fun rotateRefusesNoRotation() {
        val rotate = open(RotateVideoActivity::class.java, video())
        // Proceed with no rotation chosen starts nothing and shows the choose_rotation toast.
        click(rotate.findViewById(R.id.bt_proceed))
        assertNull(shadowOf(rotate).nextStartedActivity)
        assertEquals(rotate.getString(R.string.choose_rotation), toastText())
    }
}
