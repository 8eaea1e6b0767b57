/*
 * Screen that plays the video named by the "video_uri" extra and shows animation choices for a
 * watermark. onCreate reads the first frame and its size through MediaMetadataRetriever, shrinks
 * the player when that frame is taller than wide, and wires the spinner, radio group, prepared and
 * done listeners to the shared binding. The watermark image is not passed in the intent; it is
 * read from the companion's watermarkBitmap, which the caller must set before starting this
 * activity.
 */
package com.rennotec.video.editor.view.ui

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.databinding.AnimationEditBinding
import app.ui.listeners.AnimationSpinnerListener
import app.ui.listeners.ForwardClickListener
import app.ui.listeners.RadioCheckListener
import app.ads.AdManager
import app.editor.adapter.AnimationListAdapter
import app.editor.listeners.ApplyWatermarkAction
import com.rennotec.video.editor.view.ui.BaseActivity
import app.editor.listeners.WatermarkPreparedListener
import com.crashlytics.android.Crashlytics
import com.rennotec.video.editor.R
import com.rennotec.video.editor.custom.resizable_sticker.MotionView
import shared.helpers.ViewHelpers

class AddWatermarkActivity : BaseActivity() {

    var frameWidthOffset = 0
    var frameHeightOffset = 0
    var frameWidth = 0
    var frameHeight = 0
    var videoRotated = false
    lateinit var videoFrame: Bitmap
    var resumePending = false
    lateinit var binding: AnimationEditBinding
    /**
     * While a sticker in the MotionView is being touched, scrolling of binding.lsv is turned off
     * so the drag moves the sticker instead of scrolling the container; it is turned back on when
     * the touch ends.
     */
    var touchListener: MotionView.OnStickerTouchListener = object : MotionView.OnStickerTouchListener {
        override fun onStickerTouchStart() {
            binding.lsv.setScrollingEnabled(false)
        }

        override fun onStickerTouchEnd() {
            binding.lsv.setScrollingEnabled(true)
        }
    }

    companion object {
        /**
         * Process-wide slot for the chosen watermark image, set by the launching screen just
         * before it starts this activity; it stays null if nothing was set.
         */
        var watermarkBitmap: Bitmap? = null
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_watermark)
        binding.activity = this
        AdManager.showInterstitialAfterClicks()
        binding.layoutDarkTitle.isDoneVisible = true
        binding.layoutDarkTitle.isBackVisible = true
        binding.layoutDarkTitle.isTitleVisible = true
        binding.layoutDarkTitle.tvCenterTitle.text = getString(R.string.title_add_watermark)
        binding.lifecycleOwner = this

        videoUri = intent.getStringExtra("video_uri")
        binding.videoView.setVideoPath(videoUri)

        val metaRetriever = MediaMetadataRetriever()

        try {
            metaRetriever.setDataSource(videoUri)
            // If this throws, videoFrame stays uninitialized and the frame sizes stay 0, which the
            // isInitialized check below relies on.
            videoFrame = metaRetriever.frameAtTime
            frameWidth = videoFrame.width
            frameHeight = videoFrame.height
            // A missing or non-numeric rotation throws on the next statement and lands in the
            // catch, but the frame size is already stored by then.
            val rotation = metaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION)
            // The parsed rotation is not used; a malformed value is logged below
            rotation.toInt()
        } catch (e: Exception) {
            Crashlytics.log(1, "MediaMetadataRetriever error on " + videoUri, e.toString())
        } finally {
            metaRetriever.release()
        }
        // Portrait frames only, for example 720x1280, get the player resized using the frame
        // height.
        if (::videoFrame.isInitialized && videoFrame.height > videoFrame.width) {
            ViewHelpers.resizeVideoView(binding.videoView, 40, frameHeight, binding.flPlayer)
        }

        val animationTypeImages = arrayOf(
                R.drawable.no_anim,
                R.drawable.a_left,
                R.drawable.a_right,
                R.drawable.a_top,
                R.drawable.a_down,
                R.drawable.d_left,
                R.drawable.d_right,
                R.drawable.d_bottom_left,
                R.drawable.d_bottom_right)


        val animationTypes = resources.getStringArray(R.array.animation_type)
        val adapter = AnimationListAdapter(animationTypes, animationTypeImages, this)
        binding.spAnimationType.adapter = adapter
        // Starts on the second entry instead of the first.
        binding.spAnimationType.setSelection(1)
        binding.tvAnimationSelected.setOnClickListener(ForwardClickListener(binding))
        binding.spAnimationType.onItemSelectedListener = AnimationSpinnerListener(binding, animationTypes)
        binding.rgAnimationFor.setOnCheckedChangeListener(RadioCheckListener(binding))
        binding.videoView.setOnPreparedListener(WatermarkPreparedListener(this))
        binding.mv.setOnStickerTouchEvent(touchListener)
        ViewHelpers.setOnSafeClickListener(binding.layoutDarkTitle.tvDone, ApplyWatermarkAction(this))

    }

    override fun onResume() {
        super.onResume()
        // Cleared on every resume so a pending flag set elsewhere does not survive a return to
        // this screen.
        resumePending = false
    }

}
