/*
 * Captures the watermark composed on CreateWatermarkActivity, trims it, writes it as a PNG under
 * the app's Watermarks folder and opens AddWatermarkActivity. The capture runs on the UI thread in
 * onPreExecute and is kept in frame. Trimming and saving run in doInBackground, and onPostExecute
 * closes the progress dialog, then either shows an error or moves on.
 */
package app.editor.listeners

import android.content.Intent
import android.graphics.Bitmap
import android.os.AsyncTask
import com.rennotec.video.editor.R
import com.rennotec.video.editor.view.ui.AddWatermarkActivity
import com.rennotec.video.editor.view.ui.CreateWatermarkActivity
import app.ui.media.BitmapCropUtils
import app.ui.media.MediaUtils
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream

class SaveWatermarkTask(private val activity: CreateWatermarkActivity) :
    AsyncTask<Void, Void, Bitmap?>() {

    /**
     * Set in onPreExecute and read in doInBackground; AsyncTask runs these two in that order.
     */
    private var frame: Bitmap? = null

    /** The views are deselected and drawn here on the UI thread; doInBackground works on the copy. */
    override fun onPreExecute() {
        super.onPreExecute()
        val motionView = activity.binding.motionView
        for (entity in motionView.entities) {
            entity.isSelected = false
        }
        val frameView = activity.binding.previewFrame
        frameView.isDrawingCacheEnabled = true
        frameView.buildDrawingCache(true)
        // The bitmap is copied before the cache is disabled, since disabling the drawing cache
        // also discards it.
        frame = Bitmap.createBitmap(frameView.drawingCache)
        frameView.isDrawingCacheEnabled = false
    }

    override fun doInBackground(vararg voids: Void): Bitmap? {
        var result: Bitmap? = null
        // A null from trimBorders leaves result null, which onPostExecute turns into the
        // create-watermark message.
        val selectedMask = BitmapCropUtils.trimBorders(frame!!)
        if (selectedMask != null) {
            result = selectedMask

            //Save to directory
            val watermarkFilePath =
                MediaUtils.getAppDirPath(activity) + "Watermarks/Watermark_${System.currentTimeMillis()}.png"
            val watermarkDir = File(watermarkFilePath)
            // mkdirs gets the full file path, so besides the Watermarks folder it creates a
            // directory named like the PNG. The exists and delete check below removes that empty
            // directory so the stream can open the path as a file.
            if (!watermarkDir.exists()) {
                watermarkDir.mkdirs()
            }
            try {
                val watermarkFile = File(watermarkFilePath)
                if (watermarkFile.exists()) {
                    watermarkFile.delete()
                }
                FileOutputStream(watermarkFilePath, false).use {
                    selectedMask.compress(
                        Bitmap.CompressFormat.PNG,
                        100,
                        it
                    )
                }
            } catch (e: FileNotFoundException) {
                // A missing path is only printed; the bitmap is still shared and the next screen
                // still opens.
                e.printStackTrace()
            }
            // Set before returning, so the field holds the trimmed bitmap by the time
            // onPostExecute starts AddWatermarkActivity.
            AddWatermarkActivity.watermarkBitmap = selectedMask
        }
        return result
    }

    override fun onPostExecute(selectedMask: Bitmap?) {
        super.onPostExecute(selectedMask)
        activity.dismissProgressDialog()
        if (selectedMask == null) {
            MediaUtils.showLightToast(activity, activity.getString(R.string.create_watermark_image))
        } else {
            val intent = Intent(activity, AddWatermarkActivity::class.java)
            // The source video's uri is passed through from this screen's own intent; this screen
            // is not finished afterwards.
            intent.putExtra("video_uri", activity.intent.getStringExtra("video_uri"))
            activity.startActivity(intent)
        }
    }
}
