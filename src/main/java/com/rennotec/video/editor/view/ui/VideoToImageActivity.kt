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

    var trimDuration: Float = 0.0f
    var startTime: Float = 0.0f
    var endTime: Float = 0.0f
    var fullDuration: Float = 0.0f

    lateinit var binding: TrimBaseBinding

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_video_to_image) as TrimBaseBinding
        binding.setClickListener(this)
        //ADS
        AdManager.showInterstitialAfterClicks()
        ScreenHelpers.setBackVisible(binding.darkTitleInclude, true)
        ScreenHelpers.setDoneVisible(binding.darkTitleInclude, true)
        ScreenHelpers.setTitleVisible(binding.darkTitleInclude, true)
        val textView = binding.darkTitleInclude!!.tvCenterTitle
        textView.setText(getString(R.string.title_extract_image))
        // The backslash stops Kotlin string interpolation, so the seek bar receives the literal
        // ${PROGRESS} placeholder.
        binding.indicatorSeekBar.setIndicatorTextFormat("\${PROGRESS} fps")

        this.videoUri = intent.getStringExtra("video_uri")!!

        MediaUtils.MediaHelper.setupVideoView(binding.videoView, binding.mediaController, this.videoUri)
        binding.timeLine.setVideo(Uri.parse(this.videoUri))

        val mediaInformation = probeOrClose(this.videoUri) ?: return


        this.videoDuration = mediaInformation.duration.toFloat()
        // Falls back to 10 fps when no video stream is found
        var fps = 10
        // The last video stream found wins. toFloat().toInt() truncates, so a rate of 29.97
        // becomes 29.
        for (stream in mediaInformation.streams) {
            if (stream.type == "video") {
                fps = stream.averageFrameRate.toFloat().toInt()
            }
        }

        // Max and starting progress are both set to fps, so the slider begins at its maximum.
        binding.indicatorSeekBar.max = fps.toFloat()
        binding.indicatorSeekBar.setProgress(fps.toFloat())
        binding.maxFpsText.text = fps.toString()
        // Keeps the label in step with the starting progress before the listener is attached.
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
     * Formats i into the extract_x_image_at_sec string resource.
     */
    fun updateExtractLabel(i: Int) {
        val textView = binding.extractImgLabelText
        textView.text = String.format(getString(R.string.extract_x_image_at_sec), *arrayOf<Any>(i))
    }

    fun updateDurationLabels() {
        binding.startDurationText.text = MediaUtils.MediaHelper.formatShortTime(this.startTime.toInt())
        binding.endDurationText.text = MediaUtils.MediaHelper.formatShortTime(this.endTime.toInt())
        binding.trimDurationText.text = MediaUtils.MediaHelper.formatShortTime(this.trimDuration.toInt())
    }

    /**
     * Only updates the label; the chosen value is not stored here.
     */
    fun onFpsProgressChanged(i: Int) {
        updateExtractLabel(i)
    }

    companion object {

        /**
         * f is a percentage of the full duration. For example, videoDuration 10000 and f 40 give
         * 4000. Only the left thumb seeks the player.
         */
        fun onRangeSeek(activity: VideoToImageActivity, i: Int, f: Float) {
            if (i == RangeSeekBarView.Thumb.LEFT.index) {
                activity.startTime = (activity.videoDuration * f) / 100L
                activity.binding.videoView.seekTo(activity.startTime.toInt())
            } else if (i == RangeSeekBarView.Thumb.RIGHT.index) {
                activity.endTime = (activity.videoDuration * f) / 100L
            }
            // trimDuration is recomputed from both ends after either thumb moves.
            activity.trimDuration = activity.endTime - activity.startTime
            activity.updateDurationLabels()
        }
    }
}
