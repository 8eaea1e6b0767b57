/*
 * Runs a split screen where the user places one split point on a bar and chooses a split type in a
 * radio group before the done action. onCreate reads the video string from the intent, points the
 * player and the timeline at it, and probes the duration. It then posts a duration updater and
 * attaches the done-click, bar and radio listeners, each given this activity. These helpers share
 * the public totalDuration, trimDuration and startTime fields.
 */
package com.rennotec.video.editor.view.ui

import android.net.Uri
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.rennotec.video.editor.R
import app.databinding.SplitTrimBinding
import app.ui.media.MediaUtils
import app.ads.AdManager
import com.rennotec.video.editor.view.ui.BaseActivity
import app.editor.listeners.SplitDurationUpdater
import app.editor.listeners.SplitVideoClickAction
import app.editor.listeners.SplitVideoBarListener
import app.editor.listeners.SplitTypeCheckedListener
import app.util.ScreenHelpers
import shared.helpers.ViewHelpers

class SplitVideoActivity : BaseActivity() {

    /**
     * Stays 0 if onCreate returns at the probe.
     */
    var totalDuration: Float = 0f
    var trimDuration: Float = 0f
    var startTime: Float = 0f



    /**
     * Assigned first in onCreate, before any view is touched.
     */
    lateinit var binding: SplitTrimBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_split_video)
        binding.lifecycleOwner = this
        AdManager.showInterstitialAfterClicks()
        ScreenHelpers.setBackVisible(binding.titleLayout, true)
        ScreenHelpers.setDoneVisible(binding.titleLayout, true)
        ScreenHelpers.setTitleVisible(binding.titleLayout, true)
        binding.titleLayout.apply {
            tvCenterTitle.text = getString(R.string.title_split_video)
        }

        // The launching intent must carry "video_uri"; player, timeline and probeOrClose share this string.
        videoUri = intent.getStringExtra("video_uri")

        MediaUtils.setupVideoView(binding.videoView, binding.mediaController, videoUri)

        binding.timeLineView.setVideo(Uri.parse(videoUri))

        //Get total video duration.
        val mediaInfo = probeOrClose(videoUri) ?: return
        // !! throws when the duration is null, so onCreate stops before any listener is attached.
        totalDuration = mediaInfo.duration?.toFloat()!!
        // The split point starts at the end of the video; a 60000-long video gives startTime
        // 60000.
        startTime = totalDuration

        // Runs on the UI thread after onCreate returns, when totalDuration and startTime are
        // already set.
        binding.splitBar.post(SplitDurationUpdater(this))
        AdManager.loadBanner(binding.adView, this)
        ViewHelpers.setOnSafeClickListener(binding.titleLayout.tvDone, SplitVideoClickAction(this))

        // add appends to the bar's listener list and keeps any listener already on it.
        binding.splitBar.listeners.add(SplitVideoBarListener(this))

        // The radio listener holds this activity, so a change of split type can read the shared
        // time fields.
        binding.radioGroup.setOnCheckedChangeListener(SplitTypeCheckedListener(this))
    }

}
