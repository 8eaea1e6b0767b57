package com.rennotec.video.editor.view.ui

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.ads.AdManager
import app.databinding.ResizeBaseBinding
import app.editor.listeners.ResizeClickAction
import app.editor.listeners.ResizeRadioListener
import app.editor.listeners.ResizeSeekBarListener
import app.ui.media.MediaUtils
import app.util.ScreenHelpers
import com.rennotec.video.editor.R
import shared.helpers.ViewHelpers

/**
 * Resizes a video either by a percentage that keeps the aspect ratio or to a custom width and
 * height; the chosen size is kept in previousWidth and previousHeight.
 */
class ResizeVideoActivity : BaseActivity() {

    var videoWidth = 0
    var videoHeight = 0
    var previousWidth = 0
    var previousHeight = 0

    lateinit var binding: ResizeBaseBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_resize_video)
        AdManager.showInterstitialAfterClicks()
        ScreenHelpers.setBackVisible(binding.darkTitleInclude, true)
        ScreenHelpers.setTitleVisible(binding.darkTitleInclude, true)
        ScreenHelpers.setDoneVisible(binding.darkTitleInclude, true)
        binding.darkTitleInclude!!.tvCenterTitle.text = getString(R.string.title_resize_video)

        videoUri = intent.getStringExtra("video_uri")!!
        MediaUtils.setupVideoView(binding.videoView, binding.mediaController, videoUri)

        // The last video stream gives the source size.
        val videoStream = (probeOrClose(videoUri) ?: return).streams.last { it.type == "video" }
        videoWidth = videoStream.width.toInt()
        videoHeight = videoStream.height.toInt()
        // Keeping the aspect ratio without moving the slider means 100 %.
        previousWidth = videoWidth
        previousHeight = videoHeight
        binding.sizeText.text = String.format(getString(R.string.width_height), previousWidth, previousHeight)

        binding.resizeSeekBar.setOnSeekChangeListener(ResizeSeekBarListener(this))
        binding.radioGroup.setOnCheckedChangeListener(ResizeRadioListener(this))
        AdManager.loadBanner(binding.adView, this)
        ViewHelpers.setOnSafeClickListener(binding.darkTitleInclude!!.tvDone, ResizeClickAction(this))
    }
}
