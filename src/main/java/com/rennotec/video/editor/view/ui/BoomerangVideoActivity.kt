/*
 * Sets up a boomerang screen that plays the video named by the "video_uri" extra, shows its
 * timeline, and lets the user pick a range on a seek bar. onCreate reads the source duration
 * through probeOrClose. It then passes the activity itself to a progress runnable, a range
 * listener and a done action, which can read and write its public position fields. applyTrimRange
 * turns a thumb's percentage into a start or end position and refreshes the three duration labels.
 */
package com.rennotec.video.editor.view.ui

import android.net.Uri
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.databinding.AdTrimmerBinding
import app.ads.AdManager
import app.ui.media.MediaUtils
import com.rennotec.video.editor.view.ui.BaseActivity
import app.editor.listeners.BoomerangProgressRunnable
import app.editor.listeners.BoomerangRangeListener
import app.editor.listeners.BoomerangShareAction
import com.rennotec.video.editor.R
import com.rennotec.video.editor.custom.video_trimmer_library.view.RangeSeekBarView
import shared.helpers.ViewHelpers

class BoomerangVideoActivity : BaseActivity() {
    /**
     * startPosition and endPosition use the same units as the probed duration and are set only by
     * applyTrimRange; trimDuration is their difference.
     */
    var startPosition = 0f
    var endPosition = 0f
    var sourceDuration = 0f
    var trimDuration = 0f
    /**
     * Holds 3000 only until onCreate replaces it with the probed duration.
     */
    var totalDuration = 3000f
    lateinit var binding: AdTrimmerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_boomerang_video)
        binding.lifecycleOwner = this
        AdManager.showInterstitialAfterClicks()
        binding.titleLayout.isBackVisible = true
        binding.titleLayout.isTitleVisible = true
        binding.titleLayout.isDoneVisible = true
        binding.titleLayout.tvCenterTitle.text = getString(R.string.title_boomerang_video)
        videoUri = intent.getStringExtra("video_uri")
        MediaUtils.setupVideoView(binding.videoView, binding.mediaController, videoUri)
        binding.timeLineView.setVideo(Uri.parse(videoUri))
        // If probing gives null, onCreate stops here, so the seek bar runnable, banner, done
        // action and range listener are never attached.
        val mediaInfo = probeOrClose(videoUri) ?: return
        sourceDuration = mediaInfo.duration.toFloat()
        totalDuration = sourceDuration
        binding.rangeSeekBar.post(BoomerangProgressRunnable(this))
        AdManager.loadBanner(binding.adView, this)
        ViewHelpers.setOnSafeClickListener(binding.titleLayout.tvDone, BoomerangShareAction(this))
        binding.rangeSeekBar.setRangeSeekListener(BoomerangRangeListener(this))
    }

    companion object {
        // progress is a percentage of the source duration
        @JvmStatic
        fun applyTrimRange(activity: BoomerangVideoActivity, thumb: Int, progress: Float) {
            if (thumb == RangeSeekBarView.Thumb.LEFT.index) {
                // For example, sourceDuration 8000 and progress 25 give 8000 * 25 / 100 = 2000;
                // dividing the Float by the Long keeps a Float result.
                activity.startPosition = activity.sourceDuration * progress / 100L
                // Only the left thumb moves playback, to the new start.
                activity.binding.videoView.seekTo(activity.startPosition.toInt())
            } else if (thumb == RangeSeekBarView.Thumb.RIGHT.index) {
                activity.endPosition = activity.sourceDuration * progress / 100L
            }
            // Runs for any thumb index, including one that matches neither branch, using whatever
            // value the other end last held.
            activity.trimDuration = activity.endPosition - activity.startPosition
            activity.updateDurationLabels()
        }
    }

    fun updateDurationLabels() {
        binding.tvStartDuration.text = MediaUtils.formatShortTime(startPosition.toInt())
        binding.tvEndDuration.text = MediaUtils.formatShortTime(endPosition.toInt())
        binding.tvTrimDuration.text = MediaUtils.formatShortTime(trimDuration.toInt())
    }
}
