/*
 * Sets up a format-change screen. It plays the video named by the "video_uri" extra, shows its
 * timeline, takes a trim range from a seek bar and offers target formats in a spinner. onCreate
 * probes the duration, then builds the format list from a string array minus the video's own
 * extension. The activity is passed to a runnable, a range listener and a done action, which can
 * use its public fields. applyTrimRange maps thumb percentages to positions and refreshes the
 * labels. getFormatExtension turns the spinner's current choice into a dotted extension.
 */
package com.rennotec.video.editor.view.ui

import android.net.Uri
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.databinding.AbstractSpinnerTrimBinding
import app.ui.listeners.FormatSpinnerListener
import app.ui.listeners.ImageForwardClickListener
import app.ads.AdManager
import app.ui.media.MediaUtils
import com.rennotec.video.editor.view.ui.BaseActivity
import app.editor.listeners.ChangeFormatRangeListener
import app.editor.listeners.ChangeFormatRunnable
import app.editor.listeners.ChangeFormatShareAction
import app.editor.adapter.VideoFormatAdapter
import com.rennotec.video.editor.R
import com.rennotec.video.editor.custom.video_trimmer_library.view.RangeSeekBarView
import shared.helpers.ViewHelpers
import java.util.Locale

class ChangeVideoFormatActivity : BaseActivity() {
    var startPosition = 0f
    var endPosition = 0f
    var sourceDuration = 0f
    var trimDuration = 0f
    /**
     * Starts at 0 and is set to the probed duration once probing succeeds.
     */
    var totalDuration = 0f
    lateinit var binding: AbstractSpinnerTrimBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_change_video_format)
        binding.lifecycleOwner = this
        AdManager.showInterstitialAfterClicks()
        binding.titleLayout.isBackVisible = true
        binding.titleLayout.isTitleVisible = true
        binding.titleLayout.isDoneVisible = true
        binding.titleLayout.tvCenterTitle.text = getString(R.string.title_change_format)
        videoUri = intent.getStringExtra("video_uri")
        MediaUtils.setupVideoView(binding.videoView, binding.mediaController, videoUri)
        binding.timeLineView.setVideo(Uri.parse(videoUri))
        // If probing gives null, onCreate returns here, before the spinner, listeners, banner and
        // done action are set up.
        val info = probeOrClose(videoUri) ?: return
        sourceDuration = info.duration.toFloat()
        totalDuration = sourceDuration
        binding.rangeSeekBarView.post(ChangeFormatRunnable(this))
        // Takes the text after the last "." in the URI, e.g. "clip.mp4" gives "mp4".
        val selectedFormat = videoUri.substring(videoUri.lastIndexOf(".") + 1)

        val allFormats = resources.getStringArray(R.array.video_formats)
        val formatList = ArrayList<String>()
        for (format in allFormats) {
            // equals is case-sensitive, so only array entries written in upper case are skipped;
            // "clip.mp4" skips "MP4". With no "." in the URI, lastIndexOf gives -1 and the whole
            // URI is compared.
            if (format.equals(selectedFormat.uppercase(Locale.getDefault()))) {
                continue
            }
            formatList.add(format)
        }

        // The video's own format is left out, as no conversion leads to it.
        val formats = formatList.toTypedArray()
        val adapter = VideoFormatAdapter(formats, this)
        binding.formatSpinner.adapter = adapter
        // Preselects the second entry of the filtered list, not the first.
        binding.formatSpinner.setSelection(1)

        binding.optionsLayout.setOnClickListener(ImageForwardClickListener(binding))
        // Gets the same formats as the adapter, so spinner positions index the same entries.
        binding.formatSpinner.onItemSelectedListener = FormatSpinnerListener(binding, formats)
        AdManager.loadBanner(binding.adView, this)
        ViewHelpers.setOnSafeClickListener(binding.titleLayout.tvDone, ChangeFormatShareAction(this))
        binding.rangeSeekBarView.setRangeSeekListener(ChangeFormatRangeListener(this))
    }

    companion object {
        @JvmStatic
        fun getFormatExtension(context: ChangeVideoFormatActivity): String {
            // Keeps the case the array uses, so a selected "AVI" gives ".AVI".
            return ".".plus(context.binding.formatSpinner.selectedItem.toString())
        }

        // progress is a percentage of the source duration
        @JvmStatic
        fun applyTrimRange(activity: ChangeVideoFormatActivity, thumb: Int, progress: Float) {
            if (thumb == RangeSeekBarView.Thumb.LEFT.index) {
                // For example, sourceDuration 10000 and progress 40 give 10000 * 40 / 100 = 4000.
                activity.startPosition = activity.sourceDuration * progress / 100L
                // Only a left-thumb move seeks playback, to the new start.
                activity.binding.videoView.seekTo(activity.startPosition.toInt())
            } else if (thumb == RangeSeekBarView.Thumb.RIGHT.index) {
                activity.endPosition = activity.sourceDuration * progress / 100L
            }
            // Runs for any thumb index, using whatever value the other end last held.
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
