package com.rennotec.video.editor.custom.video_trimmer_library.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import app.ui.trimmer.listener.RangeSeekListener

/**
 * Range selector over the timeline: two thumbs whose values are percents (0..100) of the video.
 * Dragging a thumb reports begin, move, progress and end to the [RangeSeekListener].
 */
class RangeSeekBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    enum class Thumb(val index: Int) { LEFT(0), RIGHT(1) }

    /** CUT shades the selected part (it is removed); TRIM shades what lies outside it. */
    enum class SeekBarType { TRIM, CUT }

    private val thumbValues = floatArrayOf(0f, 100f)
    private var seekBarType = SeekBarType.TRIM
    private var listener: RangeSeekListener? = null
    private var activeThumb = -1
    private val thumbWidth = 12f * resources.displayMetrics.density

    private val shadePaint = Paint().apply { color = Color.argb(0xB0, 0, 0, 0) }
    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private val edgePaint = Paint().apply {
        color = Color.WHITE
        strokeWidth = 2f * resources.displayMetrics.density
    }

    fun setRangeSeekListener(listener: RangeSeekListener) {
        this.listener = listener
    }

    fun setSeekBarType(type: SeekBarType) {
        seekBarType = type
        invalidate()
    }

    fun getThumbValue(index: Int): Float = thumbValues[index]

    /** Sets a thumb to [value] percent, kept within 0..100 and on its own side of the other thumb. */
    fun setThumbValue(index: Int, value: Float) {
        thumbValues[index] = if (index == Thumb.LEFT.index) {
            value.coerceIn(0f, thumbValues[Thumb.RIGHT.index])
        } else {
            value.coerceIn(thumbValues[Thumb.LEFT.index], 100f)
        }
    }

    /** Redraws the thumbs at their current values. */
    fun refresh() {
        invalidate()
    }

    private val trackWidth: Float
        get() = (width - 2 * thumbWidth).coerceAtLeast(1f)

    private fun valueToX(value: Float) = thumbWidth + trackWidth * value / 100f

    private fun xToValue(x: Float) = ((x - thumbWidth) * 100f / trackWidth).coerceIn(0f, 100f)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val left = valueToX(thumbValues[Thumb.LEFT.index])
        val right = valueToX(thumbValues[Thumb.RIGHT.index])
        val h = height.toFloat()
        if (seekBarType == SeekBarType.CUT) {
            canvas.drawRect(left, 0f, right, h, shadePaint)
        } else {
            canvas.drawRect(0f, 0f, left, h, shadePaint)
            canvas.drawRect(right, 0f, width.toFloat(), h, shadePaint)
        }
        canvas.drawLine(left, 0f, right, 0f, edgePaint)
        canvas.drawLine(left, h, right, h, edgePaint)
        canvas.drawRect(left - thumbWidth, 0f, left, h, thumbPaint)
        canvas.drawRect(right, 0f, right + thumbWidth, h, thumbPaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val value = xToValue(event.x)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                activeThumb = nearestThumb(event.x)
                if (activeThumb < 0) return false
                listener?.onSeekBegin(this, activeThumb, thumbValues[activeThumb])
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                if (activeThumb < 0) return false
                setThumbValue(activeThumb, value)
                invalidate()
                listener?.onSeekMove(this, activeThumb, thumbValues[activeThumb])
                listener?.onSeekProgress(this, activeThumb, thumbValues[activeThumb])
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (activeThumb < 0) return false
                listener?.onSeekEnd(this, activeThumb, thumbValues[activeThumb])
                activeThumb = -1
            }
        }
        return true
    }

    /** The thumb within touch reach of [x], the closer one when both are; -1 when none is. */
    private fun nearestThumb(x: Float): Int {
        val reach = 2 * thumbWidth
        val dLeft = Math.abs(x - (valueToX(thumbValues[Thumb.LEFT.index]) - thumbWidth / 2))
        val dRight = Math.abs(x - (valueToX(thumbValues[Thumb.RIGHT.index]) + thumbWidth / 2))
        return when {
            dLeft > reach && dRight > reach -> -1
            dLeft < dRight -> Thumb.LEFT.index
            dRight < dLeft -> Thumb.RIGHT.index
            // Both thumbs meet: take the one that can still move toward the touch.
            x < valueToX(thumbValues[Thumb.LEFT.index]) -> Thumb.LEFT.index
            else -> Thumb.RIGHT.index
        }
    }
}
