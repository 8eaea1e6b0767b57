/*
 * Turns a chosen span of the video from the "video_uri" extra into a GIF. onCreate sets up the
 * player and timeline, probes the file for its duration and the size of its last video stream, and
 * starts the crop at the full frame size. The range bar, seek bar and Done button hand their
 * events to listener objects that hold this activity, and a range change comes back through
 * onRangeSeek. onRangeSeek maps a thumb percentage to startTime or endTime, recomputes
 * trimDuration and refreshes the three time labels.
 */
package com.rennotec.video.editor.view.ui

import android.net.Uri
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.ads.AdManager
import app.databinding.VideoToGifBinding
import com.rennotec.video.editor.view.ui.BaseActivity
import app.editor.listeners.ExtractGifClickAction
import app.editor.listeners.GifSeekBarListener
import app.editor.listeners.GifTrimUpdater
import app.editor.listeners.VideoTrimRangeListener
import app.ui.media.MediaUtils
import app.util.ScreenHelpers
import com.rennotec.video.editor.R
import com.rennotec.video.editor.custom.video_trimmer_library.view.RangeSeekBarView
import com.arthenica.mobileffmpeg.StreamInformation
import shared.helpers.ViewHelpers

class VideoToGifActivity : BaseActivity() {
    /**
     * Probed length of the video, in the same unit that videoView.seekTo receives in onRangeSeek.
     */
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

    var videoWidth = 0
    var videoHeight = 0
    /**
     * Start equal to the video size, so before any crop the size label shows the full frame.
     */
    var cropWidth = 0
    var cropHeight = 0

    lateinit var binding: VideoToGifBinding

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_video_to_gif)
        binding.setClickListener(this)
        //ADS
        AdManager.showInterstitialAfterClicks()
        ScreenHelpers.setBackVisible(binding.darkTitle, true)
        ScreenHelpers.setTitleVisible(binding.darkTitle, true)
        ScreenHelpers.setDoneVisible(binding.darkTitle, true)
        binding.darkTitle.tvCenterTitle.setText(getString(R.string.title_convert_to_gif))

        // The !! throws if the activity was started without a "video_uri" extra.
        this.videoUri = intent.getStringExtra("video_uri")!!

        MediaUtils.MediaHelper.setupVideoView(binding.videoView, binding.videoController, this.videoUri)
        binding.timeLineView.setVideo(Uri.parse(this.videoUri))
        // The loop keeps the last stream whose type equals "video".
        val mediaInformation = probeOrClose(this.videoUri) ?: return
        var videoStream: StreamInformation? = null
        for (stream in mediaInformation.streams) {
            if (stream.type == "video") {
                videoStream = stream
            }
        }

        this.videoDuration = mediaInformation.duration.toFloat()

        // Throws if the probe found no stream of type "video", for example an audio-only file.
        val stream = videoStream!!
        this.videoWidth = stream.width.toInt()
        this.videoHeight = stream.height.toInt()
        this.cropWidth = this.videoWidth
        this.cropHeight = this.videoHeight
        this.fullDuration = videoDuration

        // With a 1280x720 stream, both numbers fill the width_height format string.
        binding.tvSize.text =
            String.format(getString(R.string.width_height), this.cropWidth, this.cropHeight)
        // Posting runs the trim setup later on the UI thread, after onCreate has returned.
        binding.rangeSeekBar.post(GifTrimUpdater(activity = this))

        //ADS
        AdManager.loadBanner(binding.adView, this)
        ViewHelpers.setOnSafeClickListener(binding.darkTitle.tvDone, ExtractGifClickAction(activity = this))


        binding.rangeSeekBar.setRangeSeekListener(VideoTrimRangeListener(activity = this))
        binding.seekBar.setOnSeekChangeListener(GifSeekBarListener(activity = this))
    }

    /**
     * Each time is truncated to an integer before formatting, so 4999.9 is shown as 4999.
     */
    fun updateDurationLabels() {
        binding.tvStartDuration.text = MediaUtils.MediaHelper.formatShortTime(this.startTime.toInt())
        binding.tvEndDuration.text = MediaUtils.MediaHelper.formatShortTime(this.endTime.toInt())
        binding.tvTrimDuration.text = MediaUtils.MediaHelper.formatShortTime(this.trimDuration.toInt())
    }

    companion object {
        /**
         * value is a percentage of the full duration. For example, videoDuration 20000 and value 25
         * give 5000. Only the left thumb moves the player position; the right thumb only sets endTime.
         */
        fun onRangeSeek(activity: VideoToGifActivity, thumb: Int, value: Float) {
            if (thumb == RangeSeekBarView.Thumb.LEFT.index) {
                // Dividing the Float by 100L still yields a Float, so fractions survive; value
                // 37.5 on 20000 gives 7500.0.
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
