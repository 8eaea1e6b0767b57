/*
 * Plays a source video with its timeline and a two-thumb range bar, and keeps the start, end and
 * trim times in public fields that other classes read and write. onCreate reads the video path
 * from the intent and probes the file for its length. Only after that does it attach the range
 * initializer, banner, done button and range listener, so none of them run before totalDuration is
 * set. Each range move goes through onRangeChanged, which updates the fields and then redraws the
 * three labels.
 */
package com.rennotec.video.editor.view.ui

import android.net.Uri
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.databinding.ReverseVideoBinding
import app.ads.AdManager
import app.ui.media.MediaUtils
import com.rennotec.video.editor.view.ui.BaseActivity
import app.editor.listeners.ReverseRangeInitializer
import app.editor.listeners.ReverseRangeListener
import app.editor.listeners.ReverseVideoClickAction
import shared.helpers.ViewHelpers
import app.util.ScreenHelpers
import com.rennotec.video.editor.R
import com.rennotec.video.editor.custom.video_trimmer_library.view.RangeSeekBarView

class ReverseVideoActivity : BaseActivity() {

    lateinit var binding: ReverseVideoBinding
    /**
     * These times are plain public fields so that onRangeChanged can write them through the
     * activity it is given; they use the same units as the probed duration.
     */
    var totalDuration = 0f
    var trimDuration = 0f
    var startTime = 0f
    var endTime = 0f
    var initialDuration = 0f

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_reverse_video)
        binding.lifecycleOwner = this

        AdManager.showInterstitialAfterClicks()

        // set titlebar
        ScreenHelpers.setBackVisible(binding.titleBar, true)
        ScreenHelpers.setTitleVisible(binding.titleBar, true)
        ScreenHelpers.setDoneVisible(binding.titleBar, true)
        binding.titleBar.tvCenterTitle.text = getString(R.string.title_reverse_video)

        videoUri = intent.getStringExtra("video_uri")!!
        MediaUtils.setupVideoView(binding.uvv, binding.umc, videoUri)
        binding.timeLineView.setVideo(Uri.parse(videoUri))

        // total length of the source video
        val mediaInformation = probeOrClose(videoUri) ?: return
        // If probing gives null, onCreate returns before this line and the range bar, banner and
        // buttons are never wired up.
        totalDuration = mediaInformation.duration.toFloat()
        initialDuration = totalDuration

        binding.rangeSeekBarView.post(ReverseRangeInitializer(this))
        AdManager.loadBanner(binding.adView, this)

        ViewHelpers.setOnSafeClickListener(binding.titleBar.tvDone, ReverseVideoClickAction(this))
        binding.rangeSeekBarView.setRangeSeekListener(ReverseRangeListener(this))
    }

    /**
     * Each float time is cut to an Int before formatting, so any fraction is dropped.
     */
    fun updateDurationLabels() {
        binding.tvStartDuration.text = MediaUtils.formatShortTime(startTime.toInt())
        binding.tvEndDuration.text = MediaUtils.formatShortTime(endTime.toInt())
        binding.tvTrimDuration.text = MediaUtils.formatShortTime(trimDuration.toInt())
    }

    companion object {
        /**
         * value is read as a percent of the full length. With totalDuration 60000 and value 25,
         * the moved thumb lands at 60000 * 25 / 100 = 15000. Only the left thumb seeks the player,
         * so playback jumps to the new start. The trim length is worked out again from both fields
         * whichever thumb moved.
         */
        fun onRangeChanged(activity: ReverseVideoActivity, thumb: Int, value: Float) {
            if (thumb == RangeSeekBarView.Thumb.LEFT.index) {
                activity.startTime = activity.totalDuration * value / 100L
                activity.binding.uvv.seekTo(activity.startTime.toInt())
            } else if (thumb == RangeSeekBarView.Thumb.RIGHT.index) {
                activity.endTime = activity.totalDuration * value / 100L
            }
            activity.trimDuration = activity.endTime - activity.startTime
            activity.updateDurationLabels()
        }
    }
}
