/*
 * Lets the user choose a start and end point in a video to cut. onCreate loads the video into the
 * player and timeline and probes its duration. It then defers seek-bar setup to
 * CutRangeInitializer and routes thumb moves through CutRangeListener into onRangeSeekBarChanged.
 * The public time fields are shared state: the listeners and the companion method write them, and
 * updateDurationLabels reads them. The done button goes to CutVideoClickAction.
 */
package com.rennotec.video.editor.view.ui

import android.net.Uri
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.rennotec.video.editor.R
import app.ads.AdManager
import app.databinding.CutVideoBinding
import com.rennotec.video.editor.view.ui.BaseActivity
import app.editor.listeners.CutRangeInitializer
import app.editor.listeners.CutRangeListener
import app.editor.listeners.CutVideoClickAction
import app.ui.media.MediaUtils.MediaHelper
import com.rennotec.video.editor.custom.video_trimmer_library.view.RangeSeekBarView
import shared.helpers.ViewHelpers

class CutVideoActivity : BaseActivity() {

    /**
     * All time fields use the units of the probed duration; seekTo treats startTime as
     * milliseconds.
     */
    var videoDuration = 0f
    var trimDuration = 0f
    var startTime = 0f
    var endTime = 0f
    var originalDuration = 0f
    lateinit var binding: CutVideoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cut_video)
        binding.callback = this
        AdManager.showInterstitialAfterClicks()


        binding.includedLayout.isBackVisible = true
        binding.includedLayout.isDoneVisible = true
        binding.includedLayout.isTitleVisible = true
        binding.includedLayout.tvCenterTitle.text = getString(R.string.title_cut_video)

        videoUri = intent.getStringExtra("video_uri")
        MediaHelper.setupVideoView(binding.videoView, binding.mediaController, videoUri)
        binding.timeLineView.setVideo(Uri.parse(videoUri))

        // If probing yields null, onCreate stops here, so no banner, done-button handler or range
        // listener is installed.
        val mediaInformation = probeOrClose(videoUri) ?: return
        videoDuration = mediaInformation.duration.toFloat()
        originalDuration = videoDuration

        // Posting runs the initializer only after the seek bar has been laid out, when its size is
        // known.
        binding.rangeSeekBar.post(CutRangeInitializer(this))

        AdManager.loadBanner(binding.adView, this)

        ViewHelpers.setOnSafeClickListener(binding.includedLayout.tvDone, CutVideoClickAction(this))

        binding.rangeSeekBar.setRangeSeekListener(CutRangeListener(this))
    }

     /**
      * The float times are truncated with toInt before formatting, so fractional parts are
      * dropped.
      */
     fun updateDurationLabels() {
        binding.tvStartDuration.text = MediaHelper.formatShortTime(startTime.toInt())
        binding.tvEndDuration.text = MediaHelper.formatShortTime(endTime.toInt())
        binding.tvTrimDuration.text = MediaHelper.formatShortTime(trimDuration.toInt())
    }

    companion object {

        /**
         * JvmStatic exposes this as a static method to Java callers, such as the range listener.
         */
        @JvmStatic
        fun onRangeSeekBarChanged(
            context: CutVideoActivity,
            thumb: Int,
            value: Float
        ) {

            // value is a thumb position from 0 to 100. For example, the left thumb at 25 on a
            // 60000 duration gives startTime 15000, and the player jumps there. The right thumb
            // only sets endTime and does not seek.
            if (thumb == RangeSeekBarView.Thumb.LEFT.index) {
                context.startTime = value * context.videoDuration / 100L
                context.binding.videoView.seekTo(context.startTime.toInt())
            } else if (thumb == RangeSeekBarView.Thumb.RIGHT.index) {
                context.endTime = context.videoDuration * value / 100L
            }
            // The trim length is recomputed after every change from whichever start and end values
            // are current, so a thumb index matching neither branch still refreshes the labels.
            context.let {
                it.trimDuration = it.endTime - it.startTime
                it.updateDurationLabels()
            }
        }
    }
}
