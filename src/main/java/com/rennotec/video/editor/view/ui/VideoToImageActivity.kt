/*
 * Extracts still images from a chosen span of the video from the "video_uri" extra at a chosen
 * frame rate. onCreate sets up the player and timeline, probes the file for its duration and frame
 * rate, and uses that rate as both the maximum and the starting value of the fps slider. The range
 * bar, slider and Done button hand their events to listener objects that hold this activity. Range
 * changes come back through onRangeSeek, which updates startTime, endTime and trimDuration, while
 * fps changes only rewrite the extract label.
 */
package com.rennotec.video.editor.view.ui

import android.net.Uri
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.ads.AdManager
import app.databinding.TrimBaseBinding
import com.rennotec.video.editor.view.ui.BaseActivity
import app.editor.listeners.VideoToImageClickAction
import app.editor.listeners.VideoToImageRangeListener
import app.editor.listeners.VideoToImageSeekListener
import app.editor.listeners.VideoToImageTrimRunnable
import app.ui.media.MediaUtils
import app.util.ScreenHelpers
import com.rennotec.video.editor.R
import com.rennotec.video.editor.custom.video_trimmer_library.view.RangeSeekBarView
import shared.helpers.ViewHelpers

class VideoToImageActivity : BaseActivity() {
    var videoDuration: Float = 0.0f

    /**
     * Always endTime minus startTime, recomputed on every thumb move; nothing here clamps it.
     */
    var trimDuration: Float = 0.0f
    var startTime: Float = 0.0f
    var endTime: Float = 0.0f
    /**
     * Copy of the probed duration taken once in onCreate; onRangeSeek scales against videoDuration
     * instead.
     */
    var fullDuration: Float = 0.0f

    lateinit var binding: TrimBaseBinding

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_video_to_image)
        binding.setClickListener(this)
        //ADS
        AdManager.showInterstitialAfterClicks()
        ScreenHelpers.setBackVisible(binding.darkTitleInclude, true)
        ScreenHelpers.setDoneVisible(binding.darkTitleInclude, true)
        ScreenHelpers.setTitleVisible(binding.darkTitleInclude, true)
        binding.darkTitleInclude!!.tvCenterTitle.setText(getString(R.string.title_extract_image))
        // The escaped dollar sign keeps the literal text ${PROGRESS} in the string instead of
        // Kotlin string interpolation.
        binding.indicatorSeekBar.setIndicatorTextFormat("\${PROGRESS} fps")

        // The !! throws if the activity was started without a "video_uri" extra.
        this.videoUri = intent.getStringExtra("video_uri")!!

        MediaUtils.MediaHelper.setupVideoView(binding.videoView, binding.mediaController, this.videoUri)
        binding.timeLine.setVideo(Uri.parse(this.videoUri))

        // If probing yields nothing, onCreate stops here, so none of the listeners below are
        // attached.
        val mediaInformation = probeOrClose(this.videoUri) ?: return


        this.videoDuration = mediaInformation.duration.toFloat()
        // Falls back to 10 fps when no video stream is found
        var fps = 10
        for (stream in mediaInformation.streams) {
            if (stream.type == "video") {
                // The rate is parsed as a float and truncated, so 29.97 becomes 29; with several
                // video streams, the last one decides.
                fps = stream.averageFrameRate.toFloat().toInt()
            }
        }

        // The slider's maximum and its starting value are both the video's own rate, so extraction
        // starts at the full rate.
        binding.indicatorSeekBar.max = fps.toFloat()
        binding.indicatorSeekBar.setProgress(fps.toFloat())
        binding.maxFpsText.text = fps.toString()
        updateExtractLabel(fps)
        this.fullDuration = videoDuration
        binding.rangeSeekBar.post(VideoToImageTrimRunnable(activity = this))

        //ADS
        AdManager.loadBanner(binding.adView, this)
        ViewHelpers.setOnSafeClickListener(binding.darkTitleInclude!!.tvDone, VideoToImageClickAction(activity = this))
        binding.rangeSeekBar.setRangeSeekListener(VideoToImageRangeListener(activity = this))
        binding.indicatorSeekBar.setOnSeekChangeListener(VideoToImageSeekListener(activity = this))
    }

    /**
     * Formats fps into the extract_x_image_at_sec string resource.
     */
    fun updateExtractLabel(fps: Int) {
        binding.extractImgLabelText.text = String.format(getString(R.string.extract_x_image_at_sec), fps)
    }

    /**
     * Each time is truncated to an integer before formatting, so 2999.9 is shown as 2999.
     */
    fun updateDurationLabels() {
        binding.startDurationText.text = MediaUtils.MediaHelper.formatShortTime(this.startTime.toInt())
        binding.endDurationText.text = MediaUtils.MediaHelper.formatShortTime(this.endTime.toInt())
        binding.trimDurationText.text = MediaUtils.MediaHelper.formatShortTime(this.trimDuration.toInt())
    }

    /**
     * Only the label changes; the fps value is not stored on the activity.
     */
    fun onFpsProgressChanged(fps: Int) {
        updateExtractLabel(fps)
    }

    companion object {

        /**
         * value is a percentage of the full duration. For example, videoDuration 10000 and value 40
         * give 4000. Only the left thumb seeks the player.
         */
        fun onRangeSeek(activity: VideoToImageActivity, thumb: Int, value: Float) {
            if (thumb == RangeSeekBarView.Thumb.LEFT.index) {
                // Dividing the Float by 100L yields a Float; value 12.5 on 8000 gives 1000.0.
                activity.startTime = (activity.videoDuration * value) / 100L
                activity.binding.videoView.seekTo(activity.startTime.toInt())
            } else if (thumb == RangeSeekBarView.Thumb.RIGHT.index) {
                activity.endTime = (activity.videoDuration * value) / 100L
            }
            // Uses the stored value of the thumb that did not move, so either thumb's change
            // updates the span.
            activity.trimDuration = activity.endTime - activity.startTime
            activity.updateDurationLabels()
        }
    }
}
