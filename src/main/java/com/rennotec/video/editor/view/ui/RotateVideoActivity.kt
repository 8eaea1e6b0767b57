/*
 * Previews a video turned in 90-degree steps, then hands the chosen angle to the share screen for
 * processing. onCreate sets up the title bar, binds clickHandler to the layout and starts
 * playback. The rotation field is the only state, and all three button branches share it. Both
 * turn branches apply the same angle to the player layout and the thumbnail so the two stay in
 * step. Proceed packs the path, output folder, a fresh file name and the angle into a
 * RotateVideoModel, starts ShareVideoActivity with it and closes this screen.
 */
package com.rennotec.video.editor.view.ui

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.databinding.VideoPlayerBinding
import app.ads.AdManager
import app.ads.VideoOperation
import app.callback.SafeClickListener
import app.ui.media.MediaUtils
import app.editor.model.RotateVideoModel
import com.rennotec.video.editor.view.ui.BaseActivity
import app.util.ScreenHelpers
import com.rennotec.video.editor.R

class RotateVideoActivity : BaseActivity() {

    private lateinit var binding: VideoPlayerBinding
    /**
     * Current preview angle in degrees; 0 means unchanged, and proceed refuses it.
     */
    private var rotation = 0f

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_rotate_video)
        binding.lifecycleOwner = this

        AdManager.showInterstitialAfterClicks()

        // set titlebar
        ScreenHelpers.setBackVisible(binding.includedLayout, true)
        ScreenHelpers.setTitleVisible(binding.includedLayout, true)
        binding.includedLayout!!.tvCenterTitle.text = getString(R.string.title_rotate_video)

        // clickHandler is already built here, because property initializers run when the activity
        // is constructed, before onCreate.
        binding.clickHandler = clickHandler

        videoUri = intent.getStringExtra("video_uri")!!

        MediaUtils.setupVideoView(binding.videoView, binding.mediaController, videoUri)
        AdManager.loadBanner(binding.adView, this)
    }

    private var clickHandler = SafeClickListener {
        when (it.id) {
            // Left steps through 0, 90, 180, 270 and back to 0.
            R.id.tv_rotate_left -> {
                // Exact float equality holds here because only whole multiples of 90 are ever
                // stored.
                if (rotation == 270.0f)
                    rotation = 0f
                else
                    rotation += 90f

                binding.playerLayout.rotation = rotation
                binding.thumbnail.rotation = rotation
            }
            // Right steps through 0, -90, -180, -270 and back to 0, and turns both the player and
            // the image. Mixing both buttons keeps rotation a multiple of 90 within -270..270.
            R.id.tv_rotate_right -> {
                if (rotation == -270f)
                    rotation = 0f
                else
                    rotation += -90f
                binding.playerLayout.rotation = rotation
                binding.thumbnail.rotation = rotation
            }
            R.id.bt_proceed -> {
                // A zero angle, including a full turn back to 0, shows a toast and keeps the user
                // on this screen.
                if (rotation == 0f) {
                    MediaUtils.showLightToast(this, getString(R.string.choose_rotation))
                    return@SafeClickListener
                }
                val videoModel = RotateVideoModel(
                    videoUri,
                    MediaUtils.getMediaDirPath(this),
                    ScreenHelpers.concat(ScreenHelpers.uniqueName("Rotate"), ".mp4"),
                    rotation.toInt()
                )
                val outputIntent = Intent(this, ShareVideoActivity::class.java)
                outputIntent.putExtra("process_video", true)
                outputIntent.putExtra("operation_type", VideoOperation.ROTATE_VIDEO)
                outputIntent.putExtra("media_process_object", videoModel)
                startActivity(outputIntent)
                // Finishing here takes this screen off the back stack, so going back from the
                // share screen does not return to it.
                finish()
            }
        }
    }

}
