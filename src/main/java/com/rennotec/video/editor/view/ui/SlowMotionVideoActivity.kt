/*
 * Runs a slow-motion screen where the user picks a span of a video on a range bar and sets a
 * multiplier on a second seek bar, with labels showing the chosen start, end and span. onCreate
 * reads the video string from the intent, points the player and the timeline at it, and probes its
 * duration. Only after that does it post a runnable and attach the done-click and range listeners,
 * each given this activity. Those helpers and onRangeSeek share the public time fields, which use
 * the same units as totalDuration.
 */
package com.rennotec.video.editor.view.ui

import android.net.Uri
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.rennotec.video.editor.R
import com.rennotec.video.editor.custom.video_trimmer_library.view.RangeSeekBarView
import app.databinding.VideoTrimmerBinding
import app.ui.media.MediaUtils
import app.ads.AdManager
import com.rennotec.video.editor.view.ui.BaseActivity
import app.editor.listeners.SlowMotionSeekRunnable
import app.editor.listeners.SlowMotionExportClickListener
import app.editor.listeners.SlowMotionRangeListener
import app.util.ScreenHelpers
import shared.helpers.ViewHelpers

class SlowMotionVideoActivity : BaseActivity() {


    /**
     * Assigned first in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: VideoTrimmerBinding

    /**
     * Stays 0 until the probe in onCreate succeeds, and while it is 0 onRangeSeek maps every thumb
     * position to 0.
     */
    var totalDuration: Float = 0f
    var trimDuration: Float = 0f
    var startTime: Float = 0f
    var endTime: Float = 0f
    /**
     * In this file only onCreate writes it, copying the probed duration.
     */
    var originalDuration: Float = 0f

    // Turns a thumb position given in percent of the video into a time and refreshes the labels.
    fun onRangeSeek(index: Int, value: Float) {
        // Example: with totalDuration 60000 and value 25, startTime becomes 60000 * 25 / 100 =
        // 15000. Only the left thumb seeks the player, so the preview jumps to the new start.
        if (index == RangeSeekBarView.Thumb.LEFT.index) {
            startTime = totalDuration * value / 100L
            binding.videoView.seekTo(startTime.toInt())
        } else if (index == RangeSeekBarView.Thumb.RIGHT.index) {
            endTime = totalDuration * value / 100L
        }
        // Recomputed from both stored ends on every call, so moving one thumb reuses the other
        // end's last value. An index that matches neither thumb changes no end but still refreshes
        // the labels.
        trimDuration = endTime - startTime
        updateTimeLabels()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before any other use of binding in this method.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_slow_motion_video)
        binding.lifecycleOwner = this
        AdManager.showInterstitialAfterClicks()
        ScreenHelpers.setBackVisible(binding.darkTitle, true)
        ScreenHelpers.setDoneVisible(binding.darkTitle, true)
        ScreenHelpers.setTitleVisible(binding.darkTitle, true)
        binding.darkTitle.apply {
            tvCenterTitle.text = getString(R.string.title_slow_motion)
        }

        // The escaped dollar passes the literal text ${PROGRESS}x, so Kotlin does not interpolate
        // it and the seek bar gets the placeholder.
        binding.seekBar.setIndicatorTextFormat("\${PROGRESS}x")
        // The launching intent must carry "video_uri"; the same string feeds the player, the
        // timeline and probeOrClose.
        videoUri = intent.getStringExtra("video_uri")
        MediaUtils.setupVideoView(binding.videoView, binding.mediaController, videoUri)
        binding.timeLineView.setVideo(Uri.parse(videoUri))

        //Get total video duration.
        val mediaInfo = probeOrClose(videoUri) ?: return
        // !! throws when the duration is null, ending onCreate; every later step relies on totalDuration
        // being set.
        totalDuration = mediaInfo.duration?.toFloat()!!

        // Keeps the probed length apart from totalDuration, which is a public var.
        originalDuration = totalDuration

        // A posted runnable runs later on the UI thread, after onCreate has returned, so it sees
        // totalDuration already set.
        binding.rangeSeekBar.post(SlowMotionSeekRunnable(this))
        AdManager.loadBanner(binding.adView,this)

        // The done action gets this activity, so it reads the current startTime, endTime and
        // trimDuration at click time.
        ViewHelpers.setOnSafeClickListener(binding.darkTitle.tvDone, SlowMotionExportClickListener(this))

        binding.rangeSeekBar.setRangeSeekListener(SlowMotionRangeListener(this))
    }


    fun updateTimeLabels() {
        // toInt drops the fraction, so 1500.7 is shown as 1500.
        binding.startDurationText.text = MediaUtils.formatShortTime(startTime.toInt())
        binding.endDurationText.text = MediaUtils.formatShortTime(endTime.toInt())
        binding.trimDurationText.text = MediaUtils.formatShortTime(trimDuration.toInt())
    }


}
