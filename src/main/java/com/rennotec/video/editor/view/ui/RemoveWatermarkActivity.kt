/*
 * Sets up the title bar and plays the "video_uri" video in the crop view with its controller and a
 * completion listener. It then reads the video's size from its metadata to bound the crop box and
 * hands done clicks to RemoveWatermarkClickAction. The player is set before the size is known, so
 * the video still plays when the metadata read fails.
 */
package com.rennotec.video.editor.view.ui

import android.media.MediaMetadataRetriever
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.ads.AdManager
import app.databinding.AbstractCropVideoBinding
import app.editor.listeners.RemoveWatermarkClickAction
import app.editor.listeners.RemoveWatermarkCompletionListener
import app.util.ScreenHelpers
import com.crashlytics.android.Crashlytics
import com.rennotec.video.editor.R
import shared.helpers.ViewHelpers
import java.io.File

/**
 * Shows a video in a crop view whose box marks the watermark to remove. The box lives in the
 * file's own width and height, swapped for rotation 90 and 270.
 */
class RemoveWatermarkActivity : BaseActivity() {

    /**
     * These fields stay 0 when the metadata cannot be read.
     */
    var videoWidth = 0
    var videoHeight = 0

    lateinit var binding: AbstractCropVideoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_remove_watermark)
        AdManager.showInterstitialAfterClicks()
        ScreenHelpers.setBackVisible(binding.darkTitle, true)
        ScreenHelpers.setTitleVisible(binding.darkTitle, true)
        ScreenHelpers.setDoneVisible(binding.darkTitle, true)
        binding.darkTitle.tvCenterTitle.text = getString(R.string.title_remove_watermark)

        videoUri = intent.getStringExtra("video_uri")!!
        binding.cropVideoView.setPlayer(videoUri)
        binding.cropVideoView.videoView.setMediaController(binding.videoController)
        binding.cropVideoView.videoView.setOnCompletionListener(RemoveWatermarkCompletionListener(this))
        binding.videoController.show(2000)

        with(MediaMetadataRetriever()) {
            // An unreadable file is logged and leaves the box unset, as on the crop screen.
            try {
                setDataSource(File(videoUri).absolutePath)
                // extractMetadata returns null for a missing key, and Integer.valueOf then throws,
                // which the catch below logs.
                val width = Integer.valueOf(extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH))
                val height = Integer.valueOf(extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT))
                val rot = Integer.valueOf(extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION))
                // For example, a 1920x1080 file with rotation 90 gives videoWidth 1080 and
                // videoHeight 1920, while rotation 0 or 180 keeps 1920x1080.
                videoWidth = if (rot == 90 || rot == 270) height else width
                videoHeight = if (rot == 90 || rot == 270) width else height
                // The crop box limits are set only after all three values have been read.
                binding.cropVideoView.setAcceptableCropSpace(videoWidth, videoHeight, 0)
            } catch (ex: Exception) {
                Crashlytics.log(1, "MediaMetadataRetriever error on $videoUri", ex.toString())
            } finally {
                // Runs on both paths, so the retriever is always released.
                release()
            }
        }

        ViewHelpers.setOnSafeClickListener(binding.darkTitle.tvDone, RemoveWatermarkClickAction(this))
    }
}
