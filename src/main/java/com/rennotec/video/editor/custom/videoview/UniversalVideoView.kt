package com.rennotec.video.editor.custom.videoview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.VideoView

/**
 * The app's player: a [VideoView] driven by a [UniversalMediaController]. With fit-to-screen it
 * fills the space its parent gives it instead of keeping the video's aspect ratio.
 */
class UniversalVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : VideoView(context, attrs, defStyleAttr) {

    private var controller: UniversalMediaController? = null
    private var fitToScreen = false

    /** How often, in ms, the controller refreshes the position while shown. */
    var updateInterval = 500
        private set

    fun setMediaController(controller: UniversalMediaController) {
        this.controller = controller
        controller.setMediaPlayer(this)
    }

    fun setFitToScreen(fit: Boolean) {
        fitToScreen = fit
        requestLayout()
    }

    fun setUpdateInterval(interval: Int) {
        updateInterval = interval
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (fitToScreen) {
            setMeasuredDimension(
                getDefaultSize(0, widthMeasureSpec),
                getDefaultSize(0, heightMeasureSpec)
            )
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val c = controller
        if (c != null && event.actionMasked == MotionEvent.ACTION_DOWN) {
            c.toggleVisibility()
            return true
        }
        return super.onTouchEvent(event)
    }
}
