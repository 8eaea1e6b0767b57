/*
 * Exercises ShareVideoActivity in its two modes. In preview mode it shows an existing file named
 * by media_type and video_uri. In job mode it runs work described by process_video, an
 * operation_type and a Parcelable model under media_process_object. Inputs come from the host
 * ffmpeg through one helper, which returns the last argument as the output file. Share rows are
 * clicked by binding a single holder by hand, and the resulting intents, toasts and dialogs are
 * read back from Robolectric shadows. The job tests wait on baseProcessor.isRunning or on
 * mediaPath, which holds the output path once the trim has finished.
 */
package com.rennotec.video.editor.view.ui

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import org.robolectric.RuntimeEnvironment
import app.ads.VideoOperation
import app.editor.adapter.ShareAdapter
import app.editor.model.TrimVideoModel
import com.arthenica.mobileffmpeg.FFmpeg
import com.facebook.drawee.drawable.ScalingUtils
import com.rennotec.video.editor.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import java.io.File

/**
 * The share screen: the share row, the preview of a video, an image and a GIF, the full-screen
 * image, stopping a running job, and one job run on Debian's ffmpeg.
 */
@RunWith(RobolectricTestRunner::class)
class ShareVideoActivityTest {

    /**
     * Each test gets a fresh folder, so fixed names such as in.mp4 and out do not leak between
     * tests.
     */
    @get:Rule
    val tmp = TemporaryFolder()

    private fun ffmpeg(vararg args: String): File {
        // Quiet and overwrite flags are put in front of the caller's arguments. The last argument
        // must be the output path, because it becomes the returned File.
        val process = ProcessBuilder(listOf("ffmpeg", "-v", "error", "-y") + args).redirectErrorStream(true).start()
        process.inputStream.readBytes()
        assertEquals(0, process.waitFor())
        return File(args.last())
    }

    /**
     * Encodes with libx264 at the ultrafast preset and 25 fps; the size parameter lets the cancel
     * test make a heavier 1280x720 clip.
     */
    private fun video(seconds: Int = 3, size: String = "320x240"): File {
        val file = ffmpeg(
            "-f", "lavfi", "-i", "testsrc=duration=$seconds:size=$size:rate=25", "-f", "lavfi", "-i", "sine=duration=$seconds",
            "-shortest", "-pix_fmt", "yuv420p", "-c:v", "libx264", "-preset", "ultrafast", File(tmp.root, "in.mp4").path
        )
        // The duration is registered with the shadow player so the preview's player knows the
        // clip, for example 3000 ms for 3 seconds.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.path), ShadowMediaPlayer.MediaInfo(seconds * 1000, 0))
        return file
    }

    /**
     * Without process_video, the screen only previews the given path with the given media type.
     */
    private fun preview(type: String, path: String): ShareVideoActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), ShareVideoActivity::class.java)
            .putExtra("media_type", type).putExtra("video_uri", path)
        return Robolectric.buildActivity(ShareVideoActivity::class.java, intent).setup().get()
    }

    private fun process(model: TrimVideoModel): ShareVideoActivity {
        // Puts the screen in job mode with a trim: the model carries the input path, the output
        // folder, the file name and two numbers for the range.
        val intent = Intent(RuntimeEnvironment.getApplication(), ShareVideoActivity::class.java)
            .putExtra("process_video", true)
            .putExtra("operation_type", VideoOperation.TRIM_VIDEO)
            .putExtra("media_process_object", model)
        return Robolectric.buildActivity(ShareVideoActivity::class.java, intent).setup().get()
    }


    private fun tapShare(activity: ShareVideoActivity, position: Int) {
        val adapter = activity.binding.recyclerView.adapter!!
        // The holder is created and bound outside any layout, so a single row can be clicked
        // without laying out the list.
        val holder = adapter.createViewHolder(activity.binding.recyclerView, 0)
        adapter.bindViewHolder(holder, position)
        (holder as ShareAdapter.ShareViewHolder).binding.executePendingBindings()
        holder.itemView.performClick()
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun shareRowSendsTheFileToAnyApp() {
        val input = video()
        val activity = preview("video", input.path)
        tapShare(activity, 0)
        val sent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, sent.action)
        assertEquals("video/*", sent.type)
        assertEquals(Uri.fromFile(input), sent.getParcelableExtra(Intent.EXTRA_STREAM))
    }

    @Test
    fun shareToAnAppThatIsNotInstalledSaysSo() {
        val activity = preview("video", video().path)
        // With checkActivities(true), startActivity throws ActivityNotFoundException for an intent
        // that no registered activity resolves.
        shadowOf(activity.application).checkActivities(true)
        // Row 2 targets an app that cannot be resolved here, so the screen must report it in a
        // toast.
        tapShare(activity, 2)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(texts(ShadowToast.getLatestToast().view!!).contains(activity.getString(R.string.app_is_not_installed)))
    }

    @Test
    fun emailRowOpensAMailChooser() {
        val input = video()
        val activity = preview("video", input.path)
        // Row 6 wraps an ACTION_SENDTO with mailto: data in a chooser, attaching the same file
        // URI.
        tapShare(activity, 6)
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto:", mail.data.toString())
        assertEquals(Uri.fromFile(input), mail.getParcelableExtra(Intent.EXTRA_STREAM))
    }

    @Test
    fun videoPreviewShowsThePlayer() {
        val activity = preview("video", video().path)
        // flContainer holds the player; it is shown for video and, as the image test checks,
        // hidden for images.
        assertEquals(View.VISIBLE, activity.binding.flContainer.visibility)
        assertEquals("video/*", activity.mediaMime)
    }

    @Test
    fun imagePreviewShowsTheImage() {
        // Writes a single 64x48 frame as a PNG.
        val image = ffmpeg("-f", "lavfi", "-i", "testsrc=size=64x48", "-frames:v", "1", File(tmp.root, "a.png").path)
        val activity = preview("image", image.path)
        // The visibility check is made on sdv's parent, the container that is shown or hidden for
        // images.
        assertEquals(View.VISIBLE, (activity.binding.sdv.parent as View).visibility)
        assertEquals(View.GONE, activity.binding.flContainer.visibility)
        assertEquals("image/*", activity.mediaMime)
        assertFalse(activity.gifMode)
    }

    @Test
    fun gifPreviewPlaysTheGif() {
        // One second at 5 frames per second gives a five-frame GIF.
        val gif = ffmpeg("-f", "lavfi", "-i", "testsrc=duration=1:size=64x48:rate=5", File(tmp.root, "a.gif").path)
        val activity = preview("gif", gif.path)
        assertTrue(activity.gifMode)
        assertEquals(activity.getString(R.string.title_share_gif), activity.binding.layoutDarkTitle.tvCenterTitle.text.toString())
        // A non-null controller shows that the drawee was given something to load.
        assertNotNull(activity.binding.sdv.controller)
    }

    @Test
    fun fullImageOpensTheImageFullScreen() {
        val image = ffmpeg("-f", "lavfi", "-i", "testsrc=size=64x48", "-frames:v", "1", File(tmp.root, "b.png").path)
        val activity = preview("image", image.path)
        activity.binding.imgFullImage.performClick()
        val started = shadowOf(activity).nextStartedActivity
        // image_path carries the same path on to the full-screen viewer.
        assertEquals(image.path, started.getStringExtra("image_path"))

        val viewer = Robolectric.buildActivity(ViewImageActivity::class.java, started).setup().get()
        // The viewer's title is the bare file name, without its folder.
        assertEquals("b.png", viewer.binding.titleBar.tvCenterTitle.text.toString())
        assertNotNull(viewer.binding.zdv.controller)
        assertEquals(ScalingUtils.ScaleType.FIT_CENTER, viewer.binding.zdv.hierarchy.actualImageScaleType)
    }

    @Test
    fun backWhileProcessingStopsFfmpegAndCloses() {
        // Twenty seconds at 1280x720 keeps the trim busy long enough for the back press to arrive
        // while it is still running.
        val input = video(seconds = 20, size = "1280x720")
        val out = File(tmp.root, "out")
        val activity = process(TrimVideoModel(input.path, out.path, "Trim_.mp4", 0, 20))
        // The job is already running right after setup, so it starts while the activity is being
        // created.
        assertTrue(activity.baseProcessor.isRunning)

        activity.onBackPressed()
        // Back pressed during a job brings up an AlertDialog; its positive button confirms
        // stopping.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idling runs the finish and cleanup posted by the dialog click.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
        waitUntil { !activity.baseProcessor.isRunning }
        assertFalse(activity.baseProcessor.isRunning)
        // A stopped job must leave no partial output file behind.
        assertFalse(File(out, "Trim_.mp4").exists())
    }

    @Test
    fun trimRunsAndPreviewsTheOutput() {
        val input = video()
        val out = File(tmp.root, "out")
        val output = File(out, "Trim_.mp4")
        // The output's length is registered before the screen opens, because the screen previews
        // the result as soon as the job ends.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(output.path), ShadowMediaPlayer.MediaInfo(1000, 0))
        // A result of about one second from the arguments 1 and 1, compared with the full clip
        // from 0 and 20, shows the last two numbers act as start and length.
        val activity = process(TrimVideoModel(input.path, out.path, "Trim_.mp4", 1, 1))
        waitUntil { activity.mediaPath.isNotEmpty() }

        assertEquals(output.path, activity.mediaPath)
        val info = FFmpeg.getMediaInformation(output.path)
        assertTrue(info.duration in 900L..1200L)
        assertTrue(info.streams.any { it.type == "video" })
        assertEquals(View.VISIBLE, activity.binding.flContainer.visibility)
        // After the job the screen shows the player and all seven share rows.
        assertEquals(7, activity.binding.recyclerView.adapter!!.itemCount)
    }
}
