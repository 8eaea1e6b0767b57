/*
 * Runs a speed-up screen where the user picks a span of a video on a range bar and sets a
 * multiplier on a second seek bar, with start, end and span shown as time labels. onCreate reads
 * the video string from the intent, points the player and the timeline at it, probes its duration,
 * then posts a runnable and attaches the share and range listeners. Each listener is handed this
 * activity and shares its public time fields with onRangeSeek, all in the units of totalDuration.
 */
package com.rennotec.video.editor.view.ui

import android.net.Uri
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.rennotec.video.editor.R
import com.rennotec.video.editor.custom.video_trimmer_library.view.RangeSeekBarView
import app.databinding.VideoTrimmerPlainBinding
import app.ui.media.MediaUtils
import app.ads.AdManager
import com.rennotec.video.editor.view.ui.BaseActivity
import app.editor.listeners.SpeedUpProgressRunnable
import app.editor.listeners.SpeedUpShareAction
import app.editor.listeners.SpeedUpRangeListener
import app.util.ScreenHelpers
import shared.helpers.ViewHelpers

class SpeedUpVideoActivity : BaseActivity() {

    /**
     * Assigned first in onCreate; any earlier read throws UninitializedPropertyAccessException.
     */
    lateinit var binding: VideoTrimmerPlainBinding

    /**
     * Remains 0 if onCreate stops before the probe result is stored, and then every thumb position
     * maps to time 0.
     */
    var totalDuration: Float = 0f
    var trimDuration: Float = 0f
    var startTime: Float = 0f
    var endTime: Float = 0f
    /**
     * Only onCreate writes it in this file, copying the probed length.
     */
    var originalDuration: Float = 0f

    // Turns a thumb position given in percent of the video into a time and refreshes the labels.
    fun onRangeSeek(index: Int, value: Float) {
        // Example: totalDuration 40000 and value 50 give startTime 40000 * 50 / 100 = 20000. Only
        // the left thumb moves the player, so the preview shows the span's start.
        if (index == RangeSeekBarView.Thumb.LEFT.index) {
            startTime = totalDuration * value / 100L
            binding.videoView.seekTo(startTime.toInt())
        } else if (index == RangeSeekBarView.Thumb.RIGHT.index) {
            endTime = totalDuration * value / 100L
        }
        // Uses both stored ends on each call, so a move of one thumb pairs with the other's last
        // value. Unknown indexes still refresh the labels.
        trimDuration = endTime - startTime
        updateTimeLabels()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before any other access to binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_speed_up_video)
        binding.lifecycleOwner = this
        AdManager.showInterstitialAfterClicks()

        ScreenHelpers.setBackVisible(binding.darkTitle, true)
        ScreenHelpers.setDoneVisible(binding.darkTitle, true)
        ScreenHelpers.setTitleVisible(binding.darkTitle, true)
        binding.darkTitle.apply {
            tvCenterTitle.text = getString(R.string.title_speed_up)
        }


        // The backslash keeps ${PROGRESS}x literal instead of Kotlin string interpolation, leaving
        // the placeholder for the seek bar.
        binding.seekBar.setIndicatorTextFormat("\${PROGRESS}x")
        // The launching intent must carry "video_uri"; player, timeline and probeOrClose all read this one
        // string.
        videoUri = intent.getStringExtra("video_uri")
        MediaUtils.setupVideoView(binding.videoView, binding.mediaController, videoUri)
        binding.timeLineView.setVideo(Uri.parse(videoUri))

        //Get total video duration.
        val mediaInfo = probeOrClose(videoUri) ?: return
        // !! throws when the duration is null, so onCreate stops here and nothing after it runs.
        totalDuration = mediaInfo.duration?.toFloat()!!
        // Holds the probed length apart from totalDuration, which listeners holding this activity
        // could change.
        originalDuration = totalDuration

        // Queued to run on the UI thread after onCreate returns, so it sees totalDuration already
        // set.
        binding.rangeSeekBar.post(SpeedUpProgressRunnable(this))

        AdManager.loadBanner(binding.adView, this)

        // The share action receives this activity and reads its time fields when the user clicks.
        ViewHelpers.setOnSafeClickListener(binding.darkTitle.tvDone, SpeedUpShareAction(this))

        binding.rangeSeekBar.setRangeSeekListener(SpeedUpRangeListener(this))
    }


    fun updateTimeLabels() {
        // toInt truncates, so a time of 999.9 is shown as 999.
        binding.startDurationText.text = MediaUtils.formatShortTime(startTime.toInt())
        binding.endDurationText.text = MediaUtils.formatShortTime(endTime.toInt())
        binding.trimDurationText.text = MediaUtils.formatShortTime(trimDuration.toInt())
    }


}
