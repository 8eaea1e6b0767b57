package com.rennotec.video.editor.custom.crop_video_view

import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/** The crop box is reported in video pixels as x, y, width, height, whatever size it is shown at. */
@RunWith(RobolectricTestRunner::class)
class CropVideoViewTest {
    private val path = "/sdcard/video.mp4"

    private fun drag(view: CropVideoView, fromX: Float, fromY: Float, dx: Float, dy: Float) {
        val t = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, fromY, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, fromX + dx, fromY + dy, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, fromX + dx, fromY + dy, 0))
    }

    @Test
    fun cropRectIsInVideoPixels() {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), ShadowMediaPlayer.MediaInfo(10_000, 0))
        val view = CropVideoView(RuntimeEnvironment.getApplication())
        view.setPlayer(path)
        view.setAcceptableCropSpace(1920, 1080, 0)
        // Shown at half size: one view pixel is two video pixels.
        view.layout(0, 0, 960, 540)
        assertEquals(Rect(480, 270, 960, 540), view.cropRect)

        // Move the box by 100 x 50 view pixels from its middle.
        drag(view, 480f, 270f, 100f, 50f)
        assertEquals(Rect(680, 370, 960, 540), view.cropRect)

        // Pull its bottom-right corner past the video: it stops at the frame's edge.
        drag(view, 820f, 455f, 500f, 500f)
        assertEquals(Rect(680, 370, 1920 - 680, 1080 - 370), view.cropRect)
    }
}
