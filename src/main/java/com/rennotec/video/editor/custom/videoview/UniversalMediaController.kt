/*
 * Builds a bottom control bar in code and binds it to one UniversalVideoView through
 * setMediaPlayer. The bar holds a play button, a seek bar weighted to fill the row, and the time
 * text. While the bar is visible, progressRunnable reposts itself every updateInterval ms to
 * refresh the icon, the bar and the time; hide and detaching stop it. The seek bar counts in
 * thousandths of the duration. Dragging it seeks live and keeps the controls from hiding until the
 * drag ends.
 */
package com.rennotec.video.editor.custom.videoview

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import java.util.Locale

/**
 * Controls for a [UniversalVideoView]: play/pause, a seek bar and the position/duration text.
 * [show] makes them visible and hides them after the timeout while the video plays.
 */
class UniversalMediaController @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private var player: UniversalVideoView? = null
    private val playButton = ImageButton(context)
    private val seekBar = SeekBar(context)
    private val timeText = TextView(context)
    /**
     * True during a seek-bar drag. While it is set, hide does nothing and updateProgress leaves
     * the bar where the finger put it.
     */
    private var dragging = false

    private val hideRunnable = Runnable { hide() }
    /**
     * Reposts only while the controller is visible and has a player, so a hidden controller stops
     * polling until show posts it again.
     */
    private val progressRunnable = object : Runnable {
        override fun run() {
            updateProgress()
            val p = player
            if (p != null && visibility == VISIBLE) postDelayed(this, p.updateInterval.toLong())
        }
    }

    init {
        val bar = LinearLayout(context)
        bar.orientation = LinearLayout.HORIZONTAL
        bar.gravity = Gravity.CENTER_VERTICAL
        bar.setBackgroundColor(Color.argb(0x80, 0, 0, 0))
        playButton.setBackgroundColor(Color.TRANSPARENT)
        playButton.setImageResource(android.R.drawable.ic_media_play)
        playButton.setOnClickListener { togglePlay() }
        timeText.setTextColor(Color.WHITE)
        // Progress is in thousandths of the duration: with a 90000 ms video, progress 500 seeks to
        // 90000 * 500 / 1000 = 45000 ms.
        seekBar.max = 1000
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(bar: SeekBar, progress: Int, fromUser: Boolean) {
                val p = player ?: return
                if (fromUser && p.duration > 0) {
                    // Multiplying as Long keeps duration * progress from overflowing Int on long
                    // videos.
                    p.seekTo((p.duration.toLong() * progress / 1000).toInt())
                    updateTime()
                }
            }

            override fun onStartTrackingTouch(bar: SeekBar) {
                dragging = true
                removeCallbacks(hideRunnable)
            }

            override fun onStopTrackingTouch(bar: SeekBar) {
                dragging = false
                // Restarts the hide timer that onStartTrackingTouch cancelled.
                show(DEFAULT_TIMEOUT)
            }
        })
        bar.addView(playButton)
        bar.addView(seekBar, LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        bar.addView(timeText)
        addView(bar, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
    }

    internal fun setMediaPlayer(player: UniversalVideoView) {
        this.player = player
        updateProgress()
    }

    /** Shows the controls; they hide after [timeout] ms while playing (0 keeps them shown). */
    fun show(timeout: Int) {
        visibility = VISIBLE
        // Removing the runnable first keeps repeated show calls from stacking several refresh
        // loops.
        removeCallbacks(progressRunnable)
        post(progressRunnable)
        removeCallbacks(hideRunnable)
        // A paused video keeps its controls shown, since the hide timer is only armed while
        // playing.
        if (timeout > 0 && player?.isPlaying == true) postDelayed(hideRunnable, timeout.toLong())
    }

    fun hide() {
        if (dragging) return
        removeCallbacks(progressRunnable)
        visibility = INVISIBLE
    }

    internal fun toggleVisibility() {
        if (visibility == VISIBLE) hide() else show(DEFAULT_TIMEOUT)
    }

    /** The video reached its end: show the controls with the play button and a full bar. */
    fun onPlaybackCompleted() {
        removeCallbacks(hideRunnable)
        visibility = VISIBLE
        seekBar.progress = seekBar.max
        playButton.setImageResource(android.R.drawable.ic_media_play)
        updateTime()
    }

    private fun togglePlay() {
        val p = player ?: return
        if (p.isPlaying) p.pause() else p.start()
        updateProgress()
        show(DEFAULT_TIMEOUT)
    }

    private fun updateProgress() {
        val p = player ?: return
        playButton.setImageResource(
            if (p.isPlaying) android.R.drawable.ic_media_pause else android.R.drawable.ic_media_play
        )
        val duration = p.duration
        // With a zero or unknown duration the bar is left as it is, which also avoids dividing by
        // zero.
        if (!dragging && duration > 0) {
            seekBar.progress = (p.currentPosition.toLong() * 1000 / duration).toInt()
        }
        updateTime()
    }

    private fun updateTime() {
        val p = player ?: return
        timeText.text = String.format(
            Locale.US, "%s / %s", formatTime(p.currentPosition), formatTime(p.duration.coerceAtLeast(0))
        )
    }

    private fun formatTime(ms: Int): String {
        // Integer division drops the fraction: 125900 ms becomes 125 s, shown as "02:05". Minutes
        // are not capped at 59, so 4500 s shows as "75:00".
        val seconds = ms / 1000
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60)
    }

    /**
     * Cancels pending runnables so none runs after the view leaves the window.
     */
    override fun onDetachedFromWindow() {
        removeCallbacks(progressRunnable)
        removeCallbacks(hideRunnable)
        super.onDetachedFromWindow()
    }

    private companion object {
        const val DEFAULT_TIMEOUT = 3000
    }
}
