package app.editor.custom.sticker.entity

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PointF
import app.editor.custom.sticker.Layer

/**
 * A sticker on a MotionView: content of [width] x [height] placed by its [layer] (centre, scale,
 * rotation) on a canvas of [canvasWidth] x [canvasHeight]. [baseScale] makes layer scale 1 the
 * entity's natural size on that canvas.
 */
abstract class MotionEntity(
    @JvmField val layer: Layer,
    protected val canvasWidth: Int,
    protected val canvasHeight: Int,
) {
    var isSelected = false

    protected val matrix = Matrix()
    private val inverse = Matrix()
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.WHITE
        strokeWidth = 3f
    }

    abstract val width: Int
    abstract val height: Int
    protected open val baseScale: Float get() = 1f

    protected abstract fun drawContent(canvas: Canvas)

    /** Content coordinates to canvas coordinates. */
    protected fun updateMatrix() {
        val s = baseScale * layer.scale
        matrix.reset()
        matrix.postTranslate(-width / 2f, -height / 2f)
        matrix.postScale(s, s)
        matrix.postRotate(layer.rotation)
        matrix.postTranslate(layer.x, layer.y)
    }

    fun getCenter(): PointF = PointF(layer.x, layer.y)

    fun moveCenterTo(center: PointF) {
        layer.x = center.x
        layer.y = center.y
    }

    fun moveToCanvasCenter() {
        moveCenterTo(PointF(canvasWidth / 2f, canvasHeight / 2f))
    }

    /** Whether the canvas point ([x], [y]) falls on the entity's content. */
    fun contains(x: Float, y: Float): Boolean {
        updateMatrix()
        matrix.invert(inverse)
        val p = floatArrayOf(x, y)
        inverse.mapPoints(p)
        return p[0] >= 0 && p[0] <= width && p[1] >= 0 && p[1] <= height
    }

    fun draw(canvas: Canvas) {
        updateMatrix()
        val count = canvas.save()
        canvas.concat(matrix)
        drawContent(canvas)
        if (isSelected) {
            // The border keeps its width whatever the entity's scale.
            borderPaint.strokeWidth = 3f / (baseScale * layer.scale)
            canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), borderPaint)
        }
        canvas.restoreToCount(count)
    }
}
