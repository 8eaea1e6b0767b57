package com.rennotec.video.editor.custom.video_trimmer_library.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import app.ui.trimmer.listener.SplitBarListener

/**
 * A single split point over the timeline; its value is a percent (0..100) of the video. Touching
 * or dragging moves the point and reports it to every listener in [listeners].
 */
class SplitBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    val listeners: MutableList<SplitBarListener> = ArrayList()

    /** Starts in the middle, where SplitDurationUpdater puts the first split time. */
    var value = 50f
        private set

    private val barWidth = 4f * resources.displayMetrics.density
    private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }

    private fun xToValue(x: Float) = (x * 100f / width.coerceAtLeast(1)).coerceIn(0f, 100f)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val x = (width - barWidth) * value / 100f
        canvas.drawRect(x, 0f, x + barWidth, height.toFloat(), barPaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        value = xToValue(event.x)
        invalidate()
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                parent?.requestDisallowInterceptTouchEvent(true)
                listeners.forEach { it.onSplitBegin(this, value) }
            }
            MotionEvent.ACTION_MOVE -> listeners.forEach { it.onSplitMove(this, value) }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> listeners.forEach { it.onSplitEnd(this, value) }
        }
        listeners.forEach { it.onSplitProgress(this, value) }
        return true
    }
}
