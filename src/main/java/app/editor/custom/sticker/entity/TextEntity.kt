package app.editor.custom.sticker.entity

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.Typeface
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import app.editor.custom.sticker.TextLayer

/**
 * A text sticker: the layer's text rendered with its font (colour, size = font scale x canvas
 * width, typeface or else [typeface]) into a bitmap, centred on the canvas at first.
 */
class TextEntity(
    textLayer: TextLayer,
    canvasWidth: Int,
    canvasHeight: Int,
    private val typeface: Typeface,
) : MotionEntity(textLayer, canvasWidth, canvasHeight) {

    private val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
    private var bitmap: Bitmap = render()

    override val width: Int get() = bitmap.width
    override val height: Int get() = bitmap.height

    init {
        moveToCanvasCenter()
    }

    /**
     * Renders the text again after the layer's text or font changed. The centre stays put when
     * [moveToPreviousCenter] is set; otherwise the top-left corner does.
     */
    fun updateEntity(moveToPreviousCenter: Boolean) {
        updateMatrix()
        val oldCorner = floatArrayOf(0f, 0f).also { matrix.mapPoints(it) }
        bitmap = render()
        if (!moveToPreviousCenter) {
            updateMatrix()
            val newCorner = floatArrayOf(0f, 0f).also { matrix.mapPoints(it) }
            val c = getCenter()
            moveCenterTo(PointF(c.x + oldCorner[0] - newCorner[0], c.y + oldCorner[1] - newCorner[1]))
        }
    }

    private fun render(): Bitmap {
        val textLayer = layer as TextLayer
        val font = textLayer.font
        textPaint.color = font.color
        textPaint.typeface = font.typeface ?: typeface
        textPaint.textSize = (font.scale * canvasWidth).coerceAtLeast(MIN_TEXT_SIZE)
        val text = textLayer.text
        val lineWidth = text.split('\n').maxOf { textPaint.measureText(it) }
        val layoutWidth = Math.ceil(lineWidth.toDouble()).toInt().coerceAtLeast(1)
        val staticLayout = StaticLayout.Builder.obtain(text, 0, text.length, textPaint, layoutWidth)
            .setAlignment(Layout.Alignment.ALIGN_CENTER)
            .setIncludePad(true)
            .build()
        val result = Bitmap.createBitmap(
            layoutWidth + 2 * PADDING, staticLayout.height.coerceAtLeast(1) + 2 * PADDING,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(result)
        canvas.translate(PADDING.toFloat(), PADDING.toFloat())
        staticLayout.draw(canvas)
        return result
    }

    override fun drawContent(canvas: Canvas) {
        canvas.drawBitmap(bitmap, 0f, 0f, null)
    }

    private companion object {
        const val PADDING = 8
        const val MIN_TEXT_SIZE = 8f
    }
}
