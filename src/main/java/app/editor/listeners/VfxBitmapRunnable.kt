package app.editor.listeners

import android.graphics.Bitmap
import app.editor.custom.sticker.Layer
import app.editor.custom.sticker.entity.BitmapStickerEntity
import com.rennotec.video.editor.view.ui.VFXActivity

/** Adds the bitmap to the motion view as a sticker layer sized to the view. */
internal class VfxBitmapRunnable(
    private val activity: VFXActivity,
    private val bitmap: Bitmap,
) : Runnable {
    /**
     * Width and height are read when the runnable runs, not when it is built, so a posted run sees
     * the measured view.
     */
    override fun run() {
        activity.binding.mv.addEntity(
            BitmapStickerEntity(
                Layer(),
                bitmap,
                activity.binding.mv.width,
                activity.binding.mv.height,
            ),
        )
    }
}
