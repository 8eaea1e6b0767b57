/*
 * Covers watermark creation and use across several screens. CreateWatermarkActivity builds an
 * image from a background and from text and picked-image entities. It saves the image as a PNG
 * under "Video Editor/Watermarks" in external storage, and AddWatermarkActivity.watermarkBitmap
 * holds a bitmap when AddWatermarkActivity is next started. That static field is state shared
 * between screens: the reuse test clears it before reading it, and the apply test sets it itself.
 * The apply test runs the real job and compares raw RGB frames taken before and after by the host
 * ffmpeg. It requires a large change inside the watermark's box and almost none outside it.
 */
package com.rennotec.video.editor.view.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.media.MediaPlayer
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import app.ads.VideoOperation
import app.editor.custom.sticker.TextLayer
import app.editor.custom.sticker.entity.TextEntity
import app.editor.model.AddWatermarkModel
import com.rennotec.video.editor.R
import editor.overlay.OverlayType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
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
import java.io.FileOutputStream
import java.time.Duration

/**
 * The watermark jobs: create one (shape, text, image sticker) and save it, a gradient background,
 * reuse a saved one, and apply one to a video.
 */
@RunWith(RobolectricTestRunner::class)
class WatermarkJobsTest {

    @get:Rule
    val tmp = TemporaryFolder()

    /**
     * Runs everything queued on the main looper up to the current clock time.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()


    /**
     * The default video path is only checked when it comes back unchanged in the next screen's
     * intent.
     */
    private fun intent(cls: Class<out Activity>, video: String = "/sdcard/in.mp4") =
        Intent(RuntimeEnvironment.getApplication(), cls).putExtra("video_uri", video)

    /**
     * Writes a solid-colour PNG, 40x30 by default, into a new temporary file.
     */
    private fun png(color: Int, width: Int = 40, height: Int = 30): File {
        val file = tmp.newFile()
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
        // Quality 100 is passed to compress; PNG is lossless in any case, so the colour is stored
        // exactly.
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    /**
     * Idling lets the adapter's data arrive. Measuring and laying out the list at 2000x400 then
     * creates holders for the visible positions, so the tapped position has a view.
     */
    private fun tapItem(list: RecyclerView, position: Int) {
        idle()
        list.measure(0, 0)
        list.layout(0, 0, 2000, 400)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Searches depth first for the first RecyclerView in a view tree; the saved list screen is
     * reached through its decor view rather than a binding.
     */
    private fun find(view: View): RecyclerView? = when (view) {
        is RecyclerView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
        else -> null
    }

    /**
     * Folder the created watermark is expected in, and the folder the reuse test seeds.
     */
    private fun watermarkDir() = File(Environment.getExternalStorageDirectory(), "Video Editor/Watermarks")

    @Test
    fun createdWatermarkIsSavedAndOpensAddWatermark() {
        val activity = Robolectric.buildActivity(CreateWatermarkActivity::class.java, intent(CreateWatermarkActivity::class.java)).setup().get()
        // Tapping the first shape must make SHAPE the background type.
        tapItem(activity.binding.layoutBackgroundOption.rvShape, 0)
        assertEquals(OverlayType.SHAPE, activity.backgroundState.type)

        activity.binding.layoutTextOption.btnAddText.performClick()
        activity.binding.layoutTextOption.editText.setText("Mine")
        // ivSet confirms the typed text, which must then be the selected TextEntity.
        activity.binding.layoutTextOption.ivSet.performClick()
        assertTrue(activity.binding.motionView.selectedEntity is TextEntity)
        // onColorSelected with fontRequestCode must change the selected text's font colour.
        activity.onColorSelected(activity.fontRequestCode, Color.GREEN)
        assertEquals(Color.GREEN, ((activity.binding.motionView.selectedEntity as TextEntity).layer as TextLayer).font.color)

        activity.binding.layoutImageOption.btnAddImage.performClick()
        val picker = shadowOf(activity).nextStartedActivityForResult
        // The picker is answered with the red PNG's file URI as the intent data.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(png(Color.RED))))
        // Clearing the queued intents leaves only what Done starts for the later read.
        shadowOf(activity).clearNextStartedActivities()
        idle()
        // Two entities now exist: the text and the picked image.
        assertEquals(2, activity.binding.motionView.entities.size)

        activity.binding.darkTitleInclude.tvDone.performClick()
        // One second of looper time lets Done's work run. The next screen's intent is waited on
        // because it may be started later.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        var next: Intent? = null
        waitUntil { next = shadowOf(activity).nextStartedActivity; next != null }
        assertEquals(AddWatermarkActivity::class.java.name, next!!.component!!.className)
        assertEquals("/sdcard/in.mp4", next!!.getStringExtra("video_uri"))
        // single() requires exactly one file in the folder, the saved PNG.
        val saved = watermarkDir().listFiles()!!.single()
        assertTrue(saved.name.endsWith(".png"))
        assertNotNull(AddWatermarkActivity.watermarkBitmap)
    }

    @Test
    fun emptyTextIsRefused() {
        val activity = Robolectric.buildActivity(CreateWatermarkActivity::class.java, intent(CreateWatermarkActivity::class.java)).setup().get()
        activity.binding.layoutTextOption.btnAddText.performClick()
        // ivSet is clicked while the text field is still empty.
        activity.binding.layoutTextOption.ivSet.performClick()
        idle()
        assertTrue(texts(ShadowToast.getLatestToast().view!!).contains(activity.getString(R.string.enter_some_text)))
        assertTrue(activity.binding.motionView.entities.isEmpty())
    }

    @Test
    fun gradientComesBackAsTheBackground() {
        val create = Robolectric.buildActivity(CreateWatermarkActivity::class.java, intent(CreateWatermarkActivity::class.java)).setup().get()
        create.binding.layoutBackgroundOption.btSelectGradient.performClick()
        val request = shadowOf(create).nextStartedActivityForResult
        assertEquals(GradientActivity::class.java.name, request.intent.component!!.className)

        val gradient = Robolectric.buildActivity(GradientActivity::class.java, request.intent).setup().get()
        // One colour is set through the listener method directly; Done must then finish the screen
        // with RESULT_OK.
        gradient.onColorChanged(1, Color.GREEN)
        gradient.binding.darkTitle.tvDone.performClick()
        assertTrue(gradient.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(gradient).resultCode)

        // The result is delivered with null data. Yet the creator's background is the same bitmap
        // object the gradient screen holds, so the bitmap does not travel through the intent.
        shadowOf(create).receiveResult(request.intent, Activity.RESULT_OK, null)
        assertEquals(OverlayType.GRADIENT, create.backgroundState.type)
        assertSame(gradient.bitmap, (create.binding.backgroundView.drawable as BitmapDrawable).bitmap)
    }

    @Test
    fun savedWatermarkIsReused() {
        watermarkDir().mkdirs()
        // The 60x20 fixture can be told apart from png's default width of 40 by its width of 60.
        png(Color.BLUE, 60, 20).copyTo(File(watermarkDir(), "Watermark_1.png"))
        // Cleared so that a non-null value afterwards can only come from the list tap.
        AddWatermarkActivity.watermarkBitmap = null
        val dashboard = Robolectric.buildActivity(AddWatermarkDashboardActivity::class.java, intent(AddWatermarkDashboardActivity::class.java)).setup().get()
        // The buttons ignore a click within a second of the last one (the first counts from 0).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        dashboard.findViewById<View>(R.id.bt_use_saved).performClick()
        val listIntent = shadowOf(dashboard).nextStartedActivity
        assertEquals(SavedWatermarkListActivity::class.java.name, listIntent.component!!.className)

        val list = Robolectric.buildActivity(SavedWatermarkListActivity::class.java, listIntent).setup().get()
        // The first row of the saved list is tapped.
        tapItem(find(list.window.decorView)!!, 0)
        val next = shadowOf(list).nextStartedActivity
        assertEquals(AddWatermarkActivity::class.java.name, next.component!!.className)
        assertEquals("/sdcard/in.mp4", next.getStringExtra("video_uri"))
        // The bitmap loaded for the next screen must be the 60-wide fixture.
        assertEquals(60, AddWatermarkActivity.watermarkBitmap!!.width)
    }

    private fun ffmpeg(vararg args: String): File {
        val process = ProcessBuilder(listOf("ffmpeg", "-v", "error", "-y") + args).redirectErrorStream(true).start()
        process.inputStream.readBytes()
        assertEquals(0, process.waitFor())
        // The last argument is the output file and is returned.
        return File(args.last())
    }

    /** The RGB bytes of the frame at one second. */
    private fun frame(video: File): ByteArray {
        // Putting -ss 1 before -i seeks the input to one second. rgb24 raw output holds width *
        // height * 3 bytes, 320 * 240 * 3 = 230400 for these clips.
        val out = ffmpeg("-ss", "1", "-i", video.path, "-frames:v", "1", "-f", "rawvideo", "-pix_fmt", "rgb24", File(tmp.root, "f.rgb").path)
        return out.readBytes()
    }

    @Test
    fun appliedWatermarkChangesOnlyItsPlace() {
        val input = ffmpeg(
            "-f", "lavfi", "-i", "testsrc=duration=3:size=320x240:rate=10", "-f", "lavfi", "-i", "sine=duration=3",
            "-shortest", "-pix_fmt", "yuv420p", File(tmp.root, "in.mp4").path
        )
        // The input's 3000 ms length is registered so the screen's player knows the clip.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(input.path), ShadowMediaPlayer.MediaInfo(3000, 0))
        // A 40x30 red bitmap is handed to the screen through the static field.
        AddWatermarkActivity.watermarkBitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }

        val activity = Robolectric.buildActivity(AddWatermarkActivity::class.java, intent(AddWatermarkActivity::class.java, input.path)).setup().get()
        // The frame grabber under Robolectric gives no frame of a real file; the clip is 320x240.
        activity.frameWidth = 320
        activity.frameHeight = 240
        // Firing prepared with a fresh MediaPlayer and then a second of looper time must leave
        // exactly one entity on the screen.
        shadowOf(activity.binding.videoView).onPreparedListener.onPrepared(MediaPlayer())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(1, activity.binding.mv.entities.size)
        activity.binding.spAnimationType.setSelection(0)
        // Start delay 0 and duration 3 cover the whole 3-second clip, including the frame at one
        // second that is compared.
        activity.binding.etStartDelay.setText("0")
        activity.binding.etDuration.setText("3")
        activity.binding.etRepeatAfter.setText("0")
        activity.binding.layoutDarkTitle.tvDone.performClick()
        var share: Intent? = null
        waitUntil { share = shadowOf(activity).nextStartedActivity; share != null }
        // The started intent must carry ADD_WATERMARK and an AddWatermarkModel with the placement.
        assertEquals(VideoOperation.ADD_WATERMARK, share!!.getSerializableExtra("operation_type"))
        val model = share!!.getParcelableExtra<AddWatermarkModel>("media_process_object")!!

        val shareActivity = Robolectric.buildActivity(ShareVideoActivity::class.java, share).setup().get()
        waitUntil { shareActivity.mediaPath.isNotEmpty() }
        val before = frame(input)
        val after = frame(File(shareActivity.mediaPath))
        // Equal byte counts mean the output kept the 320x240 size.
        assertEquals(before.size, after.size)
        // The watermark's own size, read from the saved image, sets the width and height of the
        // box.
        val mark = BitmapFactory.decodeFile(model.watermarkImagePath)
        var inside = 0L
        var insideCount = 0
        var outside = 0L
        var outsideCount = 0
        for (y in 0 until 240) for (x in 0 until 320) {
            // Pixel (x, y) starts at byte (y * 320 + x) * 3; for example x = 10, y = 2 gives (640
            // + 10) * 3 = 1950.
            val i = (y * 320 + x) * 3
            // and 255 turns each signed byte into 0..255 before subtracting; d sums the three
            // channels, so it lies in 0..765.
            val d = (0 until 3).sumOf { Math.abs((before[i + it].toInt() and 255) - (after[i + it].toInt() and 255)) }
            if (x in model.xPos until model.xPos + mark.width && y in model.yPos until model.yPos + mark.height) {
                inside += d; insideCount++
            } else if (x !in model.xPos - 4 until model.xPos + mark.width + 4 || y !in model.yPos - 4 until model.yPos + mark.height + 4) {
                outside += d; outsideCount++
            }
        }
        // Integer averages are compared: above 60 per pixel inside the box, below 10 everywhere
        // else.
        assertTrue(inside / insideCount > 60)
        assertTrue(outside / outsideCount < 10)
    }

    @Test
    fun applyingWithNothingVisibleIsRefused() {
        // The player is never marked prepared here, so Done is clicked with nothing shown over the
        // video.
        val activity = Robolectric.buildActivity(AddWatermarkActivity::class.java, intent(AddWatermarkActivity::class.java)).setup().get()
        activity.frameWidth = 320
        activity.frameHeight = 240
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        activity.binding.layoutDarkTitle.tvDone.performClick()
        waitUntil { ShadowToast.getLatestToast() != null }
        // The refusal must be the something_went_wrong toast, and no next screen may be started.
        assertTrue(texts(ShadowToast.getLatestToast().view!!).contains(activity.getString(R.string.something_went_wrong)))
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
