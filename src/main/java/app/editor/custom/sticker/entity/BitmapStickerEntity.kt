/*
 * An image sticker whose bitmap sets the content size, drawn through the matrix MotionEntity
 * builds from its layer. The constructor changes the given layer's scale and centre, so any
 * earlier values there are replaced.
 */
package app.editor.custom.sticker.entity

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import app.editor.custom.sticker.Layer

/** An image sticker; it starts centred at half the canvas size. */
class BitmapStickerEntity(
    layer: Layer,
    private val bitmap: Bitmap,
    canvasWidth: Int,
    canvasHeight: Int,
) : MotionEntity(layer, canvasWidth, canvasHeight) {

    /**
     * Bitmap filtering smooths the image when the matrix scales or rotates it.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)

    override val width: Int get() = bitmap.width
    override val height: Int get() = bitmap.height

    /** Scale 1 fits the bitmap inside the canvas. */
    override val baseScale: Float
        get() = if (canvasWidth <= 0 || canvasHeight <= 0) 1f
        else minOf(canvasWidth.toFloat() / bitmap.width, canvasHeight.toFloat() / bitmap.height)

    init {
        // With a 1080x1920 canvas and a 540x540 bitmap, baseScale is min(2, 3.56) = 2, so 0.5
        // draws it 540 px wide.
        layer.scale = INITIAL_SCALE
        moveToCanvasCenter()
    }

    override fun drawContent(canvas: Canvas) {
        // Origin is the content's top-left; MotionEntity.draw has already applied the layer's
        // translation, scale and rotation.
        canvas.drawBitmap(bitmap, 0f, 0f, paint)
    }

    private companion object {
        const val INITIAL_SCALE = 0.5f
    }
}
