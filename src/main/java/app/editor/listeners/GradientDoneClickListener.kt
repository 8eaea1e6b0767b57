/*
 * Ends the gradient editor with RESULT_OK after storing its bitmap in a static field on the
 * watermark screen, so the bitmap outlives this activity.
 */
package app.editor.listeners

import android.app.Activity
import android.view.View
import com.rennotec.video.editor.view.ui.CreateWatermarkActivity
import com.rennotec.video.editor.view.ui.GradientActivity

class GradientDoneClickListener(private val activity: GradientActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        CreateWatermarkActivity.resultBitmap = activity.bitmap
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }
}
