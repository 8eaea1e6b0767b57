/*
 * Builds a two-second test clip with the ffmpeg command line in a temporary folder, then runs
 * CompressProcessor on it and waits for the result. The callback collects the saved file, any
 * error and every progress message. The test then checks the output path, that the processor
 * stopped running, and the scaled size of the output's video stream.
 */
package editor.animation

import android.os.Looper
import app.callback.SaveCallback
import com.arthenica.mobileffmpeg.FFmpeg
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * Compress and resize runs ffmpeg in the background, forwards its progress lines and hands the
 * scaled file to the callback on the main thread.
 */
@RunWith(RobolectricTestRunner::class)
class CompressProcessorTest {

    @get:Rule
    val tmp = TemporaryFolder()

    @Test
    fun compressScalesTheVideoAndReportsTheOutput() {
        val input = File(tmp.root, "in.mp4")
        // The clip is a 320x240 test pattern at 10 frames per second plus a sine audio track, cut
        // to the shorter input. An ffmpeg binary must be on the PATH, or start() throws.
        val make = ProcessBuilder("ffmpeg", "-v", "error", "-f", "lavfi", "-i", "testsrc=duration=2:size=320x240:rate=10",
            "-f", "lavfi", "-i", "sine=duration=2", "-shortest", input.path).start()
        assertEquals(0, make.waitFor())

        var saved: File? = null
        var error: Exception? = null
        val messages = mutableListOf<String>()
        val processor = CompressProcessor(RuntimeEnvironment.getApplication())
        processor.file = input
        processor.outputPath = File(tmp.root, "out").path
        processor.outputFileName = "small.mp4"
        processor.bitrate = 100_000
        // The odd target of 161 by 121 is deliberate: the assertions at the end expect a 160 by
        // 120 video stream.
        processor.width = 161
        processor.height = 121
        processor.callback = object : SaveCallback {
            override fun onFileSaved(convertedFile: File, type: String) { saved = convertedFile }
            override fun onError(e: Exception) { error = e }
            override fun onMessage(message: String) { messages.add(message) }
        }
        processor.compress()
        // Polls for up to 60 seconds. Each pass idles the main looper so that callbacks posted to
        // the main thread actually run under Robolectric.
        val deadline = System.currentTimeMillis() + 60_000
        while (saved == null && error == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }

        assertNull(error)
        assertEquals(File(tmp.root, "out/small.mp4"), saved)
        assertFalse(processor.isRunning)
        assertTrue(messages.any { it.contains("time=") })
        // Probes the saved file with mobile-ffmpeg and takes its first video stream to read the
        // scaled size.
        val video = FFmpeg.getMediaInformation(saved!!.path)!!.streams.first { it.type == "video" }
        assertEquals(160L, video.width)
        assertEquals(120L, video.height)
    }
}
