/*
 * setMask stores the drawable and redraws. dispatchDraw draws the children into an offscreen layer
 * and then blends the mask over it, so the mask's alpha scales the children's alpha.
 */
package com.rennotec.video.editor.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * A FrameLayout that draws its children through a mask: only where the mask drawable is opaque
 * do the children show (DST_IN).
 */
class MaskableFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private var mask: Drawable? = null
    private val maskPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
    }

    fun setMask(drawable: Drawable?) {
        mask = drawable
        invalidate()
    }

    override fun dispatchDraw(canvas: Canvas) {
        val m = mask
        // With no mask, or before layout gives a size, the children draw directly and unmasked.
        if (m == null || width == 0 || height == 0) {
            super.dispatchDraw(canvas)
            return
        }
        val layer = canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), null)
        super.dispatchDraw(canvas)
        // The mask layer's paint carries DST_IN, so restoring it keeps the children's pixels in
        // proportion to the mask's alpha. A half-transparent mask pixel halves them.
        val maskLayer = canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), maskPaint)
        m.setBounds(0, 0, width, height)
        m.draw(canvas)
        canvas.restoreToCount(maskLayer)
        canvas.restoreToCount(layer)
    }
}
