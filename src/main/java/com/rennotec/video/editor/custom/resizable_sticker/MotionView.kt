package com.rennotec.video.editor.custom.resizable_sticker

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import app.editor.custom.sticker.entity.MotionEntity

/**
 * Holds stickers ([MotionEntity]) over its children. A tap selects the top sticker under the
 * finger; one finger drags it, two fingers scale and rotate it.
 */
class MotionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    interface MotionViewCallback {
        fun onEntitySelected(entity: MotionEntity?)
        fun onEntityDeselected(entity: MotionEntity)
    }

    /** Told when a finger goes down on a sticker and when it lifts again. */
    interface OnStickerTouchListener {
        fun onStickerTouchStart()
        fun onStickerTouchEnd()
    }

    /** Stickers, drawn first to last: the last is on top. */
    val entities: MutableList<MotionEntity> = ArrayList()

    var selectedEntity: MotionEntity? = null
        private set

    private var motionViewCallback: MotionViewCallback? = null
    private var stickerTouchListener: OnStickerTouchListener? = null
    private var touchingSticker = false
    private var lastX = 0f
    private var lastY = 0f
    private var lastSpan = 0f
    private var lastAngle = 0f

    init {
        setWillNotDraw(false)
    }

    fun setMotionViewCallback(callback: MotionViewCallback?) {
        motionViewCallback = callback
    }

    fun setOnStickerTouchEvent(listener: OnStickerTouchListener?) {
        stickerTouchListener = listener
    }

    /** Adds the sticker on top and selects it. */
    fun addEntity(entity: MotionEntity) {
        entities.add(entity)
        selectEntity(entity)
    }

    fun deleteSelectedEntity() {
        val entity = selectedEntity ?: return
        entities.remove(entity)
        selectEntity(null)
    }

    fun bringEntityToFront(entity: MotionEntity?) {
        if (entity != null && entities.remove(entity)) {
            entities.add(entity)
            invalidate()
        }
    }

    /** The stickers alone, drawn without selection borders on a transparent view-sized bitmap. */
    val thumbnailImage: Bitmap
        get() {
            val selected = selectedEntity
            selected?.isSelected = false
            val bitmap = Bitmap.createBitmap(
                width.coerceAtLeast(1), height.coerceAtLeast(1), Bitmap.Config.ARGB_8888
            )
            drawEntities(Canvas(bitmap))
            selected?.isSelected = true
            return bitmap
        }

    private fun selectEntity(entity: MotionEntity?) {
        val previous = selectedEntity
        if (previous != null && previous != entity) {
            previous.isSelected = false
            motionViewCallback?.onEntityDeselected(previous)
        }
        entity?.isSelected = true
        selectedEntity = entity
        motionViewCallback?.onEntitySelected(entity)
        invalidate()
    }

    private fun drawEntities(canvas: Canvas) {
        for (entity in entities) entity.draw(canvas)
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        drawEntities(canvas)
    }

    private fun entityAt(x: Float, y: Float): MotionEntity? =
        entities.lastOrNull { it.contains(x, y) }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                val entity = entityAt(event.x, event.y)
                selectEntity(entity)
                lastX = event.x
                lastY = event.y
                if (entity != null) {
                    touchingSticker = true
                    parent?.requestDisallowInterceptTouchEvent(true)
                    stickerTouchListener?.onStickerTouchStart()
                }
            }
            MotionEvent.ACTION_POINTER_DOWN -> if (event.pointerCount == 2) {
                lastSpan = span(event)
                lastAngle = angle(event)
            }
            MotionEvent.ACTION_MOVE -> {
                val entity = selectedEntity
                if (entity != null && touchingSticker) {
                    if (event.pointerCount >= 2) {
                        val span = span(event)
                        val angle = angle(event)
                        if (lastSpan > 0f) entity.layer.postScale(span / lastSpan)
                        entity.layer.postRotate(angle - lastAngle)
                        lastSpan = span
                        lastAngle = angle
                    } else {
                        entity.layer.postTranslate(event.x - lastX, event.y - lastY)
                    }
                    invalidate()
                }
                lastX = event.x
                lastY = event.y
            }
            MotionEvent.ACTION_POINTER_UP -> {
                // The finger left is the one to drag with from here on.
                val remaining = if (event.actionIndex == 0) 1 else 0
                lastX = event.getX(remaining)
                lastY = event.getY(remaining)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (touchingSticker) {
                touchingSticker = false
                stickerTouchListener?.onStickerTouchEnd()
            }
        }
        return true
    }

    private fun span(event: MotionEvent): Float =
        Math.hypot((event.getX(1) - event.getX(0)).toDouble(), (event.getY(1) - event.getY(0)).toDouble())
            .toFloat()

    private fun angle(event: MotionEvent): Float =
        Math.toDegrees(
            Math.atan2((event.getY(1) - event.getY(0)).toDouble(), (event.getX(1) - event.getX(0)).toDouble())
        ).toFloat()
}
