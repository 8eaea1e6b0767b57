/*
 * Screen for choosing a time range of a video and a crop area to blur. onCreate loads the video
 * into the crop view, timeline and media controller. It reads width, height, rotation and duration
 * from the file's metadata to size the crop space. It then attaches the range listener, the
 * progress runnable and the done action, all of which receive this activity. onRangeSeekChanged
 * turns thumb percentages into millisecond times and refreshes the three time labels.
 */
package com.rennotec.video.editor.view.ui

import android.media.MediaMetadataRetriever
import android.media.MediaMetadataRetriever.METADATA_KEY_DURATION
import android.media.MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT
import android.media.MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION
import android.media.MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH
import android.net.Uri
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.databinding.CropTrimBinding
import app.ads.AdManager
import com.rennotec.video.editor.view.ui.BaseActivity
import app.editor.listeners.BlurProgressRunnable
import app.editor.listeners.BlurRangeListener
import app.editor.listeners.BlurShareAction
import app.ui.media.MediaUtils
import com.crashlytics.android.Crashlytics
import com.rennotec.video.editor.R
import com.rennotec.video.editor.custom.video_trimmer_library.view.RangeSeekBarView
import shared.helpers.ViewHelpers
import java.io.File

class BlurVideoActivity : BaseActivity() {

    /**
     * Length in milliseconds as reported by METADATA_KEY_DURATION; it stays 0 if metadata reading
     * fails.
     */
    var videoDuration = 0f
    var trimDuration = 0f
    var startTime = 0f
    var endTime = 0f
    var totalDuration = 0f

    lateinit var binding: CropTrimBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_blur_video)
        binding.activity = this
        AdManager.showInterstitialAfterClicks()
        binding.titleLayout.isDoneVisible = true
        binding.titleLayout.isTitleVisible = true
        binding.titleLayout.isBackVisible = true
        binding.titleLayout.tvCenterTitle.text = getString(R.string.title_blur_video)

        //Setting MediaController and URI
        videoUri = intent.getStringExtra("video_uri")

        binding.cropVideoView.setPlayer(videoUri)
        binding.cropVideoView.videoView.setMediaController(binding.mediaController)
        // Shows the controller for 2000 ms.
        binding.mediaController.show(2000)
        val uri = Uri.parse(videoUri)
        binding.timeLineView.setVideo(uri)

        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(File(videoUri).absolutePath)
            val width = Integer.parseInt(retriever.extractMetadata(METADATA_KEY_VIDEO_WIDTH))
            val height = Integer.parseInt(retriever.extractMetadata(METADATA_KEY_VIDEO_HEIGHT))
            // Rotation is parsed before duration, so a missing rotation value throws and leaves
            // videoDuration at 0.
            val rotation = Integer.parseInt(retriever.extractMetadata(METADATA_KEY_VIDEO_ROTATION))

            val dur = retriever.extractMetadata(METADATA_KEY_DURATION)
            videoDuration = dur.toFloat()

            totalDuration = videoDuration
            // For 90 or 270 degrees the stored frame is sideways, so width and height are swapped;
            // for example, a stored 1920x1080 becomes a 1080x1920 crop space.
            when (rotation) {
                90, 270 -> {
                    binding.cropVideoView.setAcceptableCropSpace(height, width, 0)
                }
                else -> {
                    binding.cropVideoView.setAcceptableCropSpace(width, height, 0)
                }
            }
        } catch (e: Exception) {
            Crashlytics.log(1, "MediaMetadataRetriever error on " + videoUri, e.toString())
        } finally {
            retriever.release()
        }
        // Queued on the bar's message queue so the runnable runs after the current layout setup.
        binding.rangeSeekBar.post(BlurProgressRunnable(this))

        ViewHelpers.setOnSafeClickListener(binding.titleLayout.tvDone, BlurShareAction(this))

        binding.rangeSeekBar.setRangeSeekListener(BlurRangeListener(this))
    }


    companion object {
        /**
         * Thumb values are percentages of the whole video. With a 60000 ms video, the left thumb
         * at 25 gives startTime 15000, the right thumb at 75 gives endTime 45000, and trimDuration
         * becomes 30000. Any other thumb index changes neither end, but the duration and labels
         * are still recomputed.
         */
        fun onRangeSeekChanged(activity: BlurVideoActivity, thumb: Int, value: Float) {
            if (thumb == RangeSeekBarView.Thumb.LEFT.index) {
                activity.startTime = activity.videoDuration * value / 100L
                // Only the left thumb seeks the player, so the preview shows the new start point.
                activity.binding.cropVideoView.videoView.seekTo(activity.startTime.toInt())
            } else if (thumb == RangeSeekBarView.Thumb.RIGHT.index) {
                activity.endTime = activity.videoDuration * value / 100L
            }
            activity.trimDuration = activity.endTime - activity.startTime
            activity.updateDurationLabels()
        }
    }

    fun updateDurationLabels() {
        // The float millisecond values are truncated to Int before formatting.
        binding.startDuration.text = MediaUtils.formatShortTime(startTime.toInt())
        binding.endDuration.text = MediaUtils.formatShortTime(endTime.toInt())
        binding.trimDuration.text = MediaUtils.formatShortTime(trimDuration.toInt())
    }
}
