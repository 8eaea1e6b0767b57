/*
 * Covers RangeSeekBarView's two thumbs, whose values are percents of the track. Setting a value is
 * clamped to 0..100 and cannot pass the other thumb. Touch events sent straight to onTouchEvent
 * pick a thumb by position and report the drag through RangeSeekListener.
 */
package com.rennotec.video.editor.custom.video_trimmer_library.view

import android.os.SystemClock
import android.view.MotionEvent
import org.robolectric.RuntimeEnvironment
import app.ui.trimmer.listener.RangeSeekListener
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The two thumbs hold percents of the video, and dragging one reports its index and percent. */
@RunWith(RobolectricTestRunner::class)
class RangeSeekBarViewTest {
    private val view = RangeSeekBarView(RuntimeEnvironment.getApplication()).apply {
        // A width of 1024 leaves exactly 1000 px of track between the thumbs at density 1, so one
        // percent is 10 px.
        layout(0, 0, 1024, 48)
    }

    // At density 1 a thumb is 12 px wide, so the track runs from x = 12 to x = 1012 (1000 px).
    private fun xOf(percent: Float) = 12f + 10f * percent

    /**
     * Events go to onTouchEvent directly, skipping dispatch, at y = 24, the middle of the 48 px
     * height.
     */
    private fun touch(action: Int, x: Float) {
        val t = SystemClock.uptimeMillis()
        view.onTouchEvent(MotionEvent.obtain(t, t, action, x, 24f, 0))
    }

    @Test
    fun thumbValuesStayInOrderWithinZeroToHundred() {
        view.setThumbValue(RangeSeekBarView.Thumb.RIGHT.index, 60f)
        // The right thumb already sits at 60, so asking for 80 on the left stops it at 60 and the
        // thumbs never cross.
        view.setThumbValue(RangeSeekBarView.Thumb.LEFT.index, 80f)
        assertEquals(60f, view.getThumbValue(RangeSeekBarView.Thumb.LEFT.index), 0f)
        // 140 is above the range and is clamped to 100.
        view.setThumbValue(RangeSeekBarView.Thumb.RIGHT.index, 140f)
        assertEquals(100f, view.getThumbValue(RangeSeekBarView.Thumb.RIGHT.index), 0f)
    }

    @Test
    fun draggingTheRightThumbReportsItsPercent() {
        val calls = ArrayList<String>()
        view.setRangeSeekListener(object : RangeSeekListener {
            override fun onSeekBegin(view: RangeSeekBarView, index: Int, value: Float) { calls += "begin $index $value" }
            override fun onSeekMove(view: RangeSeekBarView, index: Int, value: Float) { calls += "move $index $value" }
            override fun onSeekEnd(view: RangeSeekBarView, index: Int, value: Float) { calls += "end $index $value" }
            override fun onSeekProgress(view: RangeSeekBarView, index: Int, value: Float) { calls += "progress $index $value" }
        })
        // xOf(100) is 1012, and 6 px more lands at 1018, the middle of the right thumb's 12 px, so
        // thumb index 1 is grabbed.
        touch(MotionEvent.ACTION_DOWN, xOf(100f) + 6f)
        // xOf(75) is 12 + 750 = 762, which is 75 % of the track.
        touch(MotionEvent.ACTION_MOVE, xOf(75f))
        touch(MotionEvent.ACTION_UP, xOf(75f))

        // A single move reports both move and progress at 75, and begin carries the value from
        // before the drag.
        assertEquals(listOf("begin 1 100.0", "move 1 75.0", "progress 1 75.0", "end 1 75.0"), calls)
        // The left thumb keeps its default 0, showing the drag touched only the right one.
        assertEquals(0f, view.getThumbValue(RangeSeekBarView.Thumb.LEFT.index), 0f)
    }
}
