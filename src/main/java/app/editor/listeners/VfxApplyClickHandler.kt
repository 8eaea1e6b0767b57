/*
 * Turns the sticker placement on the VFX screen into a processing request. It finds the opaque
 * area of the motion view's thumbnail and crops the thumbnail to it. It then scales that area's
 * offset and size by the background frame over the video view, and launches the share screen with
 * the result. isSaving blocks repeat taps while this runs.
 */
package app.editor.listeners

import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import app.editor.custom.sticker.Layer
import app.editor.custom.sticker.entity.MotionEntity
import app.editor.model.VFXVideoModel
import app.ads.VideoOperation
import app.ui.media.MediaUtils
import com.rennotec.video.editor.R
import com.rennotec.video.editor.view.ui.ShareVideoActivity
import com.rennotec.video.editor.view.ui.VFXActivity

/**
 * Extracts the sticker layer image, scans for the non-transparent
 * bounding box (`startX/endX/startY/endY`), crops the thumbnail to that
 * box, scales it from view to video-frame size, and dispatches a
 * [VFXVideoModel] to ShareVideoActivity with [VideoOperation.VFX_VIDEO].
 * Guarded by [VFXActivity.isSaving].
 */
internal class VfxApplyClickHandler(
    private val activity: VFXActivity,
) : (View) -> Unit {
    override fun invoke(view: View) {
        // On success isSaving stays true and the activity finishes. When building the request
        // fails, the flag is cleared so the user can try again.
        if (!activity.isSaving) {
            // With no entities, only the validation toast is shown and isSaving is left unchanged.
            if (activity.binding.mv.entities.size != 0) {
                activity.isSaving = true
                try {
                    // Only the first entity is used.
                    val motionEntity: MotionEntity = activity.binding.mv.entities.get(0)
                    val layer: Layer = motionEntity.layer
                    val rotation = layer.rotation
                    val bitmap = activity.binding.mv.thumbnailImage
                    // The bounds start inverted (start at the full size, end at -1), so every
                    // opaque pixel pulls them inward. If no pixel is opaque, they stay inverted.
                    var startX = bitmap.width
                    var endX = -1
                    var startY = bitmap.height
                    var endY = -1
                    for (y in 0 until bitmap.height) {
                        for (x in 0 until bitmap.width) {
                            // Shifting the ARGB pixel right by 24 and masking with 0xFF gives its
                            // alpha. Any alpha above zero counts as content.
                            if (bitmap.getPixel(x, y) shr 24 and 0xFF > 0) {
                                if (x < startX) startX = x
                                if (x > endX) endX = x
                                if (y < startY) startY = y
                                if (y > endY) endY = y
                            }
                        }
                    }
                    // These fields receive the box's left and top pixel, and those are scaled into
                    // the overlay offset below.
                    activity.stickerWidth = startX
                    activity.stickerHeight = startY
                    var bitmapImage: Bitmap? = null
                    if (endX >= startX && endY >= startY) {
                        // The spans include both ends, so a box from x=10 to x=19 is 10 pixels
                        // wide.
                        bitmapImage = Bitmap.createBitmap(bitmap, startX, startY, (endX - startX + 1), (endY - startY + 1))
                    }
                    // If no opaque pixel was found, bitmapImage is null and the !! throws. The
                    // catch then shows the validation toast.
                    val videoWidth = activity.backgroundVideoFrame.width * bitmapImage!!.width
                    val videoHeight = activity.backgroundVideoFrame.height * bitmapImage.height
                    // Worked example: an offset of 270 with frame width 1920 and view width 1080
                    // gives 270*1920/1080 = 480.
                    val stickerWidth = activity.stickerWidth * activity.backgroundVideoFrame.width
                    val stickerHeight = activity.stickerHeight * activity.backgroundVideoFrame.height
                    // Every value is divided by the video view's pixel size using integer
                    // division, so any fraction is dropped.
                    val vfxVideoModel = VFXVideoModel(
                        activity.mediaPath,
                        MediaUtils.getMediaDirPath(activity),
                        "ChromaKey" + System.currentTimeMillis() + ".mp4",
                        activity.videoUri,
                        stickerWidth / activity.binding.videoView.width,
                        stickerHeight / activity.binding.videoView.height,
                        videoWidth / activity.binding.videoView.width,
                        videoHeight / activity.binding.videoView.height,
                        activity.isImageInput,
                        activity.hasAudioTrack,
                        rotation,
                        "0x" + activity.chromaKeyColor,
                        activity.pendingPath,
                    )

                    activity.startActivity(
                        Intent(activity, ShareVideoActivity::class.java).apply {
                            putExtra("process_video", true)
                            putExtra("operation_type", VideoOperation.VFX_VIDEO)
                            putExtra("media_process_object", vfxVideoModel)
                        },
                    )
                    activity.finish()
                } catch (e: Exception) {
                    // Any exception raised while building or launching the request ends up here.
                    val message = activity.getString(R.string.selection_validation)
                    MediaUtils.showLightToast(activity, message)
                    activity.isSaving = false
                }
            } else {
                val message = activity.getString(R.string.selection_validation)
                MediaUtils.showLightToast(activity, message)
            }
        }
    }
}
