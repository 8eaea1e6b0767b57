/*
 * Turns the sticker overlay into a watermark file and starts processing. onPreExecute takes the
 * MotionView thumbnail on the UI thread. doInBackground crops it, trims transparent borders,
 * writes tmp.png and scales the trim offsets. onPostExecute builds an AddWatermarkModel with the
 * animation settings and opens ShareVideoActivity. The fields carry results between these steps,
 * and the cropped bitmap goes to AddWatermarkActivity's static watermarkBitmap.
 */
package app.editor.listeners

import android.content.Intent
import android.graphics.Bitmap
import android.os.AsyncTask
import android.os.Environment
import com.rennotec.video.editor.R
import com.rennotec.video.editor.view.ui.AddWatermarkActivity
import com.rennotec.video.editor.view.ui.ShareVideoActivity
import app.ads.VideoOperation
import app.editor.model.AddWatermarkModel
import app.ui.media.BitmapCropUtils
import app.ui.media.MediaUtils
import app.util.ScreenHelpers
import editor.animation.AnimationTarget
import editor.animation.AnimationType
import java.io.File
import java.io.FileOutputStream

/**
 * AsyncTask that reads the current MotionView sticker thumbnail, crops it to transparent
 * bounds, saves it as a PNG watermark file, computes the rendering offsets, and then
 * launches [ShareVideoActivity].
 */
internal class WatermarkRenderTask(
    private val activity: AddWatermarkActivity
) : AsyncTask<Void, Void, Boolean>() {

    /**
     * Read in onPreExecute, which runs on the UI thread, because it comes from a view; a null
     * value makes the task fail.
     */
    private var thumbnail: Bitmap? = null
    /**
     * Path of the written PNG, set only when doInBackground succeeds.
     */
    private var outputPath: String = ""
    /**
     * Trim offsets converted from watermark bitmap pixels to frame pixels.
     */
    private var offsetX: Int = 0
    private var offsetY: Int = 0

    override fun onPreExecute() {
        super.onPreExecute()
        thumbnail = activity.binding.mv.thumbnailImage
    }

    override fun doInBackground(vararg params: Void?): Boolean {
        if (thumbnail == null) return false
        AddWatermarkActivity.watermarkBitmap = BitmapCropUtils.crop(
            thumbnail, activity.frameWidth, activity.frameHeight
        )
        val bm: Bitmap = AddWatermarkActivity.watermarkBitmap!!
        var width = bm.width
        var height = bm.height
        // The bounds start inverted (min at the size, max at -1), so a fully transparent bitmap
        // leaves maxx below minx, nothing to crop, and the task returns false.
        var minx = width
        var miny = height
        var maxx = -1
        var maxy = -1
        for (y in 0 until bm.height) {
            for (x in 0 until bm.width) {
                // getPixel returns a packed ARGB int. Shifting by 24 and masking with 255 leaves
                // the alpha byte, so any alpha above 0 counts as visible.
                val alpha = (bm.getPixel(x, y) shr 24) and 255
                if (alpha > 0) {
                    // pixel is not transparent
                    if (x < minx) minx = x
                    if (x > maxx) maxx = x
                    if (y < miny) miny = y
                    if (y > maxy) maxy = y
                }
            }
        }
        // These are written to the activity before the bounds are checked, so they change even
        // when the task then returns false.
        activity.frameWidthOffset = minx
        activity.frameHeightOffset = miny
        var cropImg: Bitmap? = null
        // Bounds are inclusive: visible pixels at x 10 to 49 and y 5 to 24 give a 40 by 20 crop.
        if ((maxx >= minx) && (maxy >= miny)) cropImg =
            Bitmap.createBitmap(bm, minx, miny, maxx - minx + 1, maxy - miny + 1)
        val croppedImage: Bitmap = cropImg ?: return false
        val root = Environment.getExternalStorageDirectory().absolutePath
        val dir: String =
            (root + File.separator + activity.getString(R.string.app_name) + File.separator)
        val directory = File(dir)
        if (!directory.exists()) {
            directory.mkdirs()
        }
        val tmpFile = File(directory, "tmp.png")
        if (tmpFile.exists()) tmpFile.delete()
        var path: String? = null
        try {
            val outputStream = FileOutputStream(tmpFile)
            croppedImage.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
            outputStream.flush()
            outputStream.close()
            // path is set only after the stream is closed, so a write or close failure leaves it
            // null.
            path = "${dir}tmp.png"
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // A PNG that could not be written ends the task as a failure.
        outputPath = path ?: return false
        // Multiplying before the Int division keeps precision: frameWidth 1080, offset 100 and
        // bitmap width 540 give offsetX 200.
        offsetX = activity.frameWidth * activity.frameWidthOffset / AddWatermarkActivity.watermarkBitmap!!.width
        offsetY = activity.frameHeight * activity.frameHeightOffset / AddWatermarkActivity.watermarkBitmap!!.height
        return true
    }

    override fun onPostExecute(result: Boolean) {
        super.onPostExecute(result)
        if (result) {
            // Choosing one-time animation forces the repeat value to 0 and the target to
            // SINGLE_TIME. AnimationType is picked by spinner position, so the spinner order must
            // match the enum's declaration order.
            val addWatermarkModel = AddWatermarkModel(
                activity.videoUri,
                MediaUtils.MediaHelper.getMediaDirPath(activity),
                ScreenHelpers.concat(ScreenHelpers.uniqueName("Watermark_"), ".mp4"),
                outputPath,
                offsetX,
                offsetY,
                ScreenHelpers.readInt(activity.binding.etStartDelay),
                ScreenHelpers.readInt(activity.binding.etDuration),
                if (activity.binding.rgAnimationFor.checkedRadioButtonId == R.id.rb_one_time) 0 else ScreenHelpers.readInt(activity.binding.etRepeatAfter),
                AnimationType.values()[activity.binding.spAnimationType.selectedItemPosition],
                if (activity.binding.rgAnimationFor.checkedRadioButtonId == R.id.rb_one_time) AnimationTarget.SINGLE_TIME else AnimationTarget.MULTIPLE_TIME
            )
            val intent = Intent(
                activity,
                ShareVideoActivity::class.java
            )
            intent.putExtra("process_video", true)
            intent.putExtra("operation_type", VideoOperation.ADD_WATERMARK)
            intent.putExtra("media_process_object", addWatermarkModel)
            // Unlike the other editors' actions, the activity is not finished after launching.
            activity.startActivity(intent)
        } else {
            MediaUtils.MediaHelper.showLightToast(
                activity,
                activity.getString(R.string.something_went_wrong)
            )
        }
    }
}
