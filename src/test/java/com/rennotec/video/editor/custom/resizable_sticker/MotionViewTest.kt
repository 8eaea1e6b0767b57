/*
 * Exercises MotionView's sticker selection by touch. Adding a sticker selects it, a tap selects
 * the sticker under the finger or clears the selection on empty space, and deleteSelectedEntity
 * removes the current one. A callback records every selection change in order, so the final list
 * checks the exact sequence of notifications, not just the end state.
 */
package com.rennotec.video.editor.custom.resizable_sticker

import android.graphics.Bitmap
import android.os.SystemClock
import android.view.MotionEvent
import org.robolectric.RuntimeEnvironment
import app.editor.custom.sticker.Layer
import app.editor.custom.sticker.entity.BitmapStickerEntity
import app.editor.custom.sticker.entity.MotionEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Stickers added to the MotionView are selected, picked by tapping, and the selected one deleted. */
@RunWith(RobolectricTestRunner::class)
class MotionViewTest {
    /**
     * The view is laid out at construction so view.width and view.height are already 400 when
     * sticker() reads them.
     */
    private val view = MotionView(RuntimeEnvironment.getApplication()).apply { layout(0, 0, 400, 400) }
    private val events = ArrayList<String>()

    /**
     * Each sticker is built for the view's size; the test reads its placement from the centring
     * comment below rather than from the bitmap's 100 px.
     */
    private fun sticker() = BitmapStickerEntity(
        Layer(), Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888), view.width, view.height
    )

    /**
     * Down and up at the same point with no move in between counts as a tap, not a drag.
     */
    private fun tap(x: Float, y: Float) {
        val t = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, x, y, 0))
    }

    @Test
    fun addSelectAndDelete() {
        view.setMotionViewCallback(object : MotionView.MotionViewCallback {
            override fun onEntitySelected(entity: MotionEntity?) { events += "selected ${entity != null}" }
            override fun onEntityDeselected(entity: MotionEntity) { events += "deselected" }
        })
        val first = sticker()
        view.addEntity(first)
        // A sticker starts centred at half the view: 100..300 on both axes.
        val second = sticker().also { it.moveCenterTo(android.graphics.PointF(350f, 350f)) }
        // The newest entity takes the selection from the first one.
        view.addEntity(second)
        assertSame(second, view.selectedEntity)
        assertFalse(first.isSelected)

        // The second sticker, recentred at 350, spans 250..450, so 200,200 lies only inside the
        // first.
        tap(200f, 200f)
        assertSame(first, view.selectedEntity)
        assertTrue(first.isSelected)

        // 20,20 lies outside 100..300 and 250..450, so nothing is hit and the selection is
        // cleared.
        tap(20f, 20f)
        assertNull(view.selectedEntity)

        // 150,150 is inside the first sticker only, so it is selected again before the delete.
        tap(150f, 150f)
        view.deleteSelectedEntity()
        assertEquals(listOf<MotionEntity>(second), view.entities)
        assertNull(view.selectedEntity)
        // Trace: the first add gives selected true; the second add gives deselected, selected
        // true; the tap at 200 gives deselected, selected true; the empty tap gives deselected,
        // selected false. The tap at 150 gives only selected true, because nothing was selected;
        // the delete gives deselected, selected false.
        assertEquals(
            listOf("selected true", "deselected", "selected true", "deselected", "selected true",
                "deselected", "selected false", "selected true", "deselected", "selected false"),
            events
        )
    }
}
