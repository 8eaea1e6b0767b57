/*
 * Runs a trim screen where the user picks a span of a video on a range bar and sees its start, end
 * and length as time labels. onCreate reads the video string from the intent, points the player
 * and the timeline at it, and probes the duration. Only then does it post a progress runnable and
 * attach the done-click and seek listeners, each given this activity. onRangeSeek turns thumb
 * percentages into times in the units of totalDuration and stores them in public fields that those
 * helpers share.
 */
package com.rennotec.video.editor.view.ui

import android.net.Uri
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.rennotec.video.editor.R
import com.rennotec.video.editor.custom.video_trimmer_library.view.RangeSeekBarView
import app.databinding.AbstractTrimVideoBinding
import app.ui.media.MediaUtils
import app.ads.AdManager
import com.rennotec.video.editor.view.ui.BaseActivity
import app.editor.listeners.TrimProgressRunnable
import app.editor.listeners.TrimVideoClickHandler
import app.editor.listeners.TrimVideoSeekListener
import app.util.ScreenHelpers
import shared.helpers.ViewHelpers

class TrimVideoActivity : BaseActivity() {

    /**
     * Set first in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: AbstractTrimVideoBinding

    /**
     * Remains 0 until the probed duration is stored, and while it is 0 every thumb position maps
     * to 0.
     */
    var totalDuration: Float = 0f
    var trimDuration: Float = 0f
    var startTime: Float = 0f
    var endTime: Float = 0f
    /**
     * In this file only onCreate writes it, copying the probed length.
     */
    var originalDuration: Float = 0f

    // Turns a thumb position given in percent of the video into a time and refreshes the labels.
    fun onRangeSeek(index: Int, value: Float) {
        // Example: with totalDuration 90000 and value 10, startTime becomes 90000 * 10 / 100 =
        // 9000. Only the left thumb seeks the player, so the preview shows the trim start.
        if (index == RangeSeekBarView.Thumb.LEFT.index) {
            startTime = totalDuration * value / 100L
            binding.videoView.seekTo(startTime.toInt())
        } else if (index == RangeSeekBarView.Thumb.RIGHT.index) {
            endTime = totalDuration * value / 100L
        }
        // Both ends are read again on every call, so moving one thumb reuses the other's last
        // value. An index matching neither thumb leaves both ends unchanged but still refreshes
        // the labels.
        trimDuration = endTime - startTime
        updateTimeLabels()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before every other use of binding here.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_trim_video)
        binding.lifecycleOwner = this
        AdManager.showInterstitialAfterClicks()
        ScreenHelpers.setBackVisible(binding.titleLayout, true)
        ScreenHelpers.setDoneVisible(binding.titleLayout, true)
        ScreenHelpers.setTitleVisible(binding.titleLayout, true)
        binding.titleLayout.apply {
            tvCenterTitle.text = getString(R.string.title_trim_video)
        }

        // The launching intent must carry "video_uri"; player, timeline and probeOrClose all use this one
        // string.
        videoUri = intent.getStringExtra("video_uri")
        MediaUtils.setupVideoView(binding.videoView, binding.mediaController, videoUri)
        binding.timeLineView.setVideo(Uri.parse(videoUri))

        //Get total video duration.
        val mediaInfo = probeOrClose(videoUri) ?: return
        // !! throws when the duration is null, so onCreate stops here and the runnable is never posted.
        totalDuration = mediaInfo.duration?.toFloat()!!
        // Keeps the probed length apart from the public totalDuration field.
        originalDuration = totalDuration
        // The runnable runs later on the UI thread, after onCreate has returned, so totalDuration
        // is set by then.
        binding.rangeSeekBarView.post(TrimProgressRunnable(this))

        AdManager.loadBanner(binding.adView, this)
        // The click handler gets this activity and reads the trim fields when tapped.
        ViewHelpers.setOnSafeClickListener(binding.titleLayout.tvDone, TrimVideoClickHandler(this))
        binding.rangeSeekBarView.setRangeSeekListener(TrimVideoSeekListener(this))
    }


    fun updateTimeLabels() {
        // toInt drops any fraction, so 2500.9 is shown as 2500.
        binding.tvStartDuration.text = MediaUtils.formatShortTime(startTime.toInt())
        binding.tvEndDuration.text = MediaUtils.formatShortTime(endTime.toInt())
        binding.tvTrimDuration.text = MediaUtils.formatShortTime(trimDuration.toInt())
    }
}
