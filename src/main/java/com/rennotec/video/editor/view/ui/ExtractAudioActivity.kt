/*
 * Lets the user pick a time range of a video for audio extraction, following the same flow as the
 * cut screen. onCreate loads the video, probes its duration, and defers seek-bar setup to
 * ExtractAudioProgressRunnable. Thumb moves go through ExtractAudioRangeListener into
 * onRangeSeekBarChanged, which updates the shared start, end and trim fields and the labels. The
 * done button is handled by ExtractAudioShareAction.
 */
package com.rennotec.video.editor.view.ui

import android.net.Uri
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.rennotec.video.editor.R
import app.ads.AdManager
import app.databinding.TrimmerBinding
import com.rennotec.video.editor.view.ui.BaseActivity
import app.editor.listeners.ExtractAudioProgressRunnable
import app.editor.listeners.ExtractAudioRangeListener
import app.editor.listeners.ExtractAudioShareAction
import app.ui.media.MediaUtils.MediaHelper
import com.rennotec.video.editor.custom.video_trimmer_library.view.RangeSeekBarView
import shared.helpers.ViewHelpers

class ExtractAudioActivity : BaseActivity() {
    var startTime = 0f
    var endTime = 0f
    var videoDuration = 0f
    var originalDuration = 0f
    var trimDuration = 0f

    lateinit var binding: TrimmerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_extract_audio)
        binding.callback = this

        AdManager.showInterstitialAfterClicks()


        binding.layoutDarkTitle.isBackVisible = true
        binding.layoutDarkTitle.isDoneVisible = true
        binding.layoutDarkTitle.isTitleVisible = true
        binding.layoutDarkTitle.tvCenterTitle.text = getString(R.string.title_slow_motion)

        binding.layoutDarkTitle.tvCenterTitle.text = getString(R.string.title_extract_audio)

        videoUri = intent.getStringExtra("video_uri")

        MediaHelper.setupVideoView(binding.uvv, binding.umc, videoUri)

        binding.timeLine.setVideo(Uri.parse(videoUri))

        // A null probe result ends onCreate early, leaving the banner, done action and range
        // listener unset.
        val mediaInformation = probeOrClose(videoUri) ?: return
        videoDuration = mediaInformation.duration.toFloat()
        originalDuration = videoDuration

        // Posted so the runnable executes after the seek bar's layout pass.
        binding.rangeSeekBar.post(ExtractAudioProgressRunnable(this))

        AdManager.loadBanner(binding.adView, this)

        ViewHelpers.setOnSafeClickListener(binding.layoutDarkTitle.tvDone, ExtractAudioShareAction(this))

        binding.rangeSeekBar.setRangeSeekListener(ExtractAudioRangeListener(this))

    }

    /**
     * The times are truncated to whole units before formatting.
     */
    fun updateDurationLabels() {
        binding.tvStartDuration.text = MediaHelper.formatShortTime(startTime.toInt())
        binding.tvEndDuration.text = MediaHelper.formatShortTime(endTime.toInt())
        binding.tvTrimDuration.text = MediaHelper.formatShortTime(trimDuration.toInt())
    }

    companion object{
        @JvmStatic
        fun onRangeSeekBarChanged(context: ExtractAudioActivity, thumb: Int, value: Float) {

            if (thumb == RangeSeekBarView.Thumb.LEFT.index) {
                // For example, a value of 50 on a 40000 duration gives startTime 20000, and the
                // player seeks there. The right thumb below changes only endTime.
                context.startTime = value * context.videoDuration / 100L
                context.binding.uvv.seekTo(context.startTime.toInt())
            } else if (thumb == RangeSeekBarView.Thumb.RIGHT.index) {
                context.endTime = context.videoDuration * value / 100L
            }
            // Recomputes the selected length after either thumb moves and refreshes all three
            // labels.
            context?.let {
                it.trimDuration = it.endTime - it.startTime
                it.updateDurationLabels()
            }
        }
    }
}
