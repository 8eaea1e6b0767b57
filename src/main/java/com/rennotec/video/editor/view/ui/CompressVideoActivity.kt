/*
 * Shows the details of one video and sets up the button that starts compressing it. onCreate reads
 * the "video_uri" extra, sets up the player, probes the file, and then fills in the name, modified
 * date, size, duration and the per-stream fields from the probe result. The path and probe result
 * are stored in companion fields, so code outside this instance can read them. They are set before
 * the fab listener is attached.
 */
package com.rennotec.video.editor.view.ui

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.arthenica.mobileffmpeg.Config
import com.arthenica.mobileffmpeg.MediaInformation
import com.arthenica.mobileffmpeg.StreamInformation
import com.rennotec.video.editor.R
import app.databinding.AbstractVideoPlayerBinding as ActivityCompressVideoBinding
import app.ads.AdManager
import app.editor.listeners.CompressVideoClickHandler
import app.ui.media.MediaUtils.MediaHelper
import shared.helpers.ViewHelpers
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

class CompressVideoActivity : BaseActivity() {

    /**
     * These fields are shared across the process and are overwritten each time this screen is
     * created.
     */
    companion object {
        var videoPath = ""
        lateinit var mediaInfo: MediaInformation
    }

    lateinit var binding : ActivityCompressVideoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_compress_video)
        binding.click = this
        AdManager.showInterstitialAfterClicks()

        binding.darkTitle.isBackVisible = true
        binding.darkTitle.isTitleVisible = true
        binding.darkTitle.tvCenterTitle.text = getString(R.string.title_compress)

        // Get video URI from intent
        videoUri = intent.getStringExtra("video_uri")!!
        videoPath = videoUri

        // Setup video view and controller
        MediaHelper.setupVideoView(
            binding.videoView,
            binding.videoController,
            videoUri
        )

        val file = File(videoUri)
        // If probing returns null, onCreate stops here, so the detail fields and the fab listener
        // are never set.
        mediaInfo = probeOrClose(videoUri) ?: return

        binding.tvName.text = file.name

        val sdf = SimpleDateFormat("MMM dd, yyyy HH:mm:ss")
        // File.lastModified returns 0 for a missing file, so the date then shows the epoch.
        binding.tvDate.text = sdf.format(Date(file.lastModified()))

        binding.tvSize.text = MediaHelper.formatFileSize(file.length())

        binding.tvDuration.text = MediaHelper.formatElapsedHms(mediaInfo.duration)

        var videoStream: StreamInformation? = null
        var audioStream: StreamInformation? = null
        // Each matching stream overwrites the previous one, so with two video streams the second
        // is shown. Other stream types are ignored.
        for(stream in mediaInfo.streams) {
            if(stream.type =="video") videoStream = stream
            else if(stream.type == "audio") audioStream = stream
        }

        // With no video stream these receive null, so the codec text is cleared and the format
        // strings get null arguments.
        binding.tvVideoCodec.text = videoStream?.codec
        binding.tvRes.text = String.format(getString(R.string.width_height),videoStream?.width,videoStream?.height)
        binding.tvVideoBitrate.text = String.format(getString(R.string.bitrate),videoStream?.bitrate)
        binding.tvFrameRate.text = String.format(getString(R.string.frame_rate),videoStream?.averageFrameRate)

        // With no audio stream, the whole audio block is hidden and a notice is shown instead.
        if(audioStream == null) {
            binding.llAudioInfo.visibility = View.GONE
            binding.tvNoAudio.visibility = View.VISIBLE
        } else {
            binding.tvAudioCodec.text = audioStream.codec
            binding.tvSampleRate.text = String.format(getString(R.string.sample_rate),audioStream.sampleRate.toString())
            binding.tvAudioBitrate.text = String.format(getString(R.string.bitrate),audioStream.bitrate)
        }

        // These install empty log and statistics handlers before any compression can run.
        Config.enableLogCallback { }
        Config.enableStatisticsCallback { }

        // This is registered last, so it exists only when probing succeeded.
        ViewHelpers.setOnSafeClickListener(binding.fab, CompressVideoClickHandler(this))
    }
}
