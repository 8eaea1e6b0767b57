/*
 * Sets up a crop screen for one video. It reads the "video_uri" extra and loads it into the crop
 * view, with a media controller and a completion listener attached. It then reads the file's
 * width, height and rotation so the crop view knows the displayed frame size. Finally it hands the
 * done button to CropClickAction, which gets this activity.
 */
package com.rennotec.video.editor.view.ui

import android.media.MediaMetadataRetriever
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.crashlytics.android.Crashlytics
import com.rennotec.video.editor.R
import app.ads.AdManager
import app.databinding.CropVideoBinding
import com.rennotec.video.editor.view.ui.BaseActivity
import app.editor.listeners.CropClickAction
import app.editor.listeners.CropPlaybackCompletionListener
import shared.helpers.ViewHelpers
import java.io.File

class CropVideoActivity : BaseActivity(){

    lateinit var binding: CropVideoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_crop_video)
        binding.callback = this
        AdManager.showInterstitialAfterClicks()

        binding.titleBar.isBackVisible = true
        binding.titleBar.isTitleVisible = true
        binding.titleBar.isDoneVisible = true
        binding.titleBar.tvCenterTitle.text = getString(R.string.title_crop_video)

        // The same string is later wrapped in File for metadata, so the extra is expected to be a
        // filesystem path rather than a content URI.
        videoUri = intent.getStringExtra("video_uri")
        binding.cropVideoView.setPlayer(videoUri)

        binding.cropVideoView.videoView.setMediaController(binding.umc)

        binding.cropVideoView.videoView.setOnCompletionListener(CropPlaybackCompletionListener(this))

        // Shows the controls briefly when the screen opens; the argument is the display timeout.
        binding.umc.show(2000)

        with(MediaMetadataRetriever()) {
            try {
                setDataSource(File(videoUri).absolutePath)
                // extractMetadata can return null when a key is absent, and Integer.valueOf then
                // throws; the catch below swallows it, and no crop space is set.
                val width = Integer.valueOf(extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH))
                val height = Integer.valueOf(extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT))
                val rot = Integer.valueOf(extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION))

                // For example, a clip stored as 1920x1080 with rotation 90 is passed as 1080x1920,
                // so the crop bounds match the upright picture the player shows.
                if (rot == 90 || rot == 270) //Compensate for rotation so that the ratio is correct
                    binding.cropVideoView.setAcceptableCropSpace(height, width, 0)
                else
                    binding.cropVideoView.setAcceptableCropSpace(width, height, 0)

            } catch (ex: Exception) {
                // Any failure, such as a missing file or unreadable metadata, is only logged, and
                // the screen keeps working without crop bounds.
                Crashlytics.log(1, "MediaMetadataRetriever error on $videoUri", ex.toString())

            } finally {
                // Releasing in finally frees the retriever on both the success and the failure
                // path.
                release()
            }
        }


        ViewHelpers.setOnSafeClickListener(binding.titleBar.tvDone, CropClickAction(this))
    }
}
