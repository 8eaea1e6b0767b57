/*
 * Lets the user mark a time range of the video named by the "video_uri" extra, which plays with a
 * media controller above its timeline. onRangeChanged converts range seek bar thumb positions into
 * startTime, endTime and trimDuration and refreshes the three labels. The state lives in public
 * fields, and this activity is passed to each listener object it creates. The done button goes to
 * MuteVideoClickHandler.
 */
package com.rennotec.video.editor.view.ui

import android.net.Uri
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.rennotec.video.editor.R
import com.rennotec.video.editor.custom.video_trimmer_library.view.RangeSeekBarView
import app.databinding.MuteVideoBinding
import app.ui.media.MediaUtils
import app.ads.AdManager
import app.editor.listeners.MuteVideoSeekRunnable
import app.editor.listeners.MuteVideoClickHandler
import app.editor.listeners.MuteVideoSeekListener
import app.util.ScreenHelpers
import shared.helpers.ViewHelpers

class MuteVideoActivity : BaseActivity() {

    lateinit var binding: MuteVideoBinding

    var duration: Float = 0f
    /**
     * Set equal to duration once in onCreate, so it keeps the probed length even if duration is
     * later reassigned.
     */
    var originalDuration: Float = 0f
    /**
     * These three fields are in ms, like the duration they are scaled from, and they start at 0.
     */
    var startTime: Float = 0f
    var endTime: Float = 0f
    var trimDuration: Float = 0f

    // Turns a thumb position given in percent of the video into a time and refreshes the labels.
    fun onRangeChanged(index: Int, value: Float) {
        if (index == RangeSeekBarView.Thumb.LEFT.index) {
            // For example, duration 40000 and value 50 give 40000 * 50 / 100 = 20000 ms; dividing
            // a Float by 100L keeps the fraction.
            startTime = duration * value / 100L
            // Only the left thumb seeks the player, so the preview follows the new start.
            binding.videoView.seekTo(startTime.toInt())
        } else if (index == RangeSeekBarView.Thumb.RIGHT.index) {
            endTime = duration * value / 100L
        }
        // Recomputed after either thumb moves, so start 20000 and end 30000 give 10000.
        trimDuration = endTime - startTime
        updateDurationLabels()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mute_video)
        binding.lifecycleOwner = this
        AdManager.showInterstitialAfterClicks()
        ScreenHelpers.setBackVisible(binding.darkTitle, true)
        ScreenHelpers.setDoneVisible(binding.darkTitle, true)
        ScreenHelpers.setTitleVisible(binding.darkTitle, true)
        binding.darkTitle.tvCenterTitle.text = getString(R.string.title_mute_video)

        videoUri = intent.getStringExtra("video_uri")!!
        MediaUtils.setupVideoView(binding.videoView, binding.mediaController, videoUri)
        binding.timeLine.setVideo(Uri.parse(videoUri))

        // Total video duration in ms; the whole clip is the first selection.
        duration = (probeOrClose(videoUri) ?: return).duration!!.toFloat()
        originalDuration = duration
        // Posted, so it runs after onCreate returns, when duration and originalDuration are
        // already set.
        binding.rangeSeekBar.post(MuteVideoSeekRunnable(this))

        AdManager.loadBanner(binding.adView, this)
        ViewHelpers.setOnSafeClickListener(binding.darkTitle.tvDone, MuteVideoClickHandler(this))
        binding.rangeSeekBar.setRangeSeekListener(MuteVideoSeekListener(this))
    }

    fun updateDurationLabels() {
        // Each time is truncated to whole ms before formatting.
        binding.startDurationText.text = MediaUtils.formatShortTime(startTime.toInt())
        binding.endDurationText.text = MediaUtils.formatShortTime(endTime.toInt())
        binding.trimDurationText.text = MediaUtils.formatShortTime(trimDuration.toInt())
    }
}
