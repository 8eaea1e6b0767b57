/*
 * Sets up the compress screen for the video at CompressVideoActivity.videoPath. onCreateView reads
 * the file's media information with FFmpeg. If that information and a video stream with a bitrate
 * are found, it fills the original and compressed preview, duration, size and bitrate labels, and
 * attaches ResizeSeekListener and BitrateSeekListener, each given this fragment. height, width and
 * bitrate start at the source stream's values. The compress button gets
 * ShareCompressedClickHandler in every case.
 */
package app.ui.compress

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.CompressBinding
import app.ui.media.MediaUtils
import com.arthenica.mobileffmpeg.FFmpeg
import com.rennotec.video.editor.R
import com.rennotec.video.editor.view.ui.CompressVideoActivity
import shared.helpers.ViewHelpers
import java.io.File

class CompressVideoFragment : ConvertProgressFragment() {
    /**
     * Stays 0, like width, when no usable video stream is found.
     */
    var height: Long = 0
    var width: Long = 0

    lateinit var binding: CompressBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(LayoutInflater.from(requireContext()), R.layout.fragment_custom_compress, container, false)
        videoUri = CompressVideoActivity.videoPath
        val mediaInformation = FFmpeg.getMediaInformation(videoUri)
        // A null result means FFmpeg could not read the file, so the whole container is hidden and
        // only a toast appears.
        if (mediaInformation == null) {
            binding.llContainer.visibility = View.GONE
            activity?.let {
                MediaUtils.MediaHelper.showLightToast(it,getString(R.string.selection_validation))
            }
        } else {
            binding.llContainer.visibility = View.VISIBLE
            // lastOrNull means that when several entries have type "video", the later one is
            // used.
            val videoStream = mediaInformation.streams.lastOrNull { it.type =="video" }
            // If bitrate is null, no labels are filled and no seek listeners are attached. The container
            // stays visible and only a toast is shown.
            if (videoStream != null && videoStream.bitrate != null) {
                val videoFile = File(videoUri)
                binding.sdvOriginal.setImageURI(Uri.fromFile(videoFile).toString())
                binding.sdvCompress.setImageURI(Uri.fromFile(videoFile).toString());
                binding.tvOriginalDuration.text = MediaUtils.MediaHelper.formatElapsedHms(mediaInformation.duration)
                binding.tvCompressDuration.text = MediaUtils.MediaHelper.formatElapsedHms(mediaInformation.duration)
                // Both size labels start with the source dimensions, passed as width then height
                // to the width_height format.
                binding.tvOriginalSize.text = String.format(getString(R.string.width_height), videoStream.width, videoStream.height)
                height = videoStream.height
                width = videoStream.width
                binding.tvCompressSize.text = String.format(getString(R.string.width_height), width, height)
                bitrate = videoStream.bitrate
                binding.tvBitrate.text = String.format(getString(R.string.bitrate), bitrate)

                val oldWidth = videoStream.width
                val oldHeight = videoStream.height

                // The listener gets the source dimensions with height before width.
                binding.isbResize.setOnSeekChangeListener(ResizeSeekListener(
                        this, oldHeight, oldWidth))

                binding.isbCompress.setOnSeekChangeListener(BitrateSeekListener(
                        this, videoStream))
            } else {
                activity?.let {
                    MediaUtils.MediaHelper.showLightToast(it,getString(R.string.selection_validation))
                }
            }
        }
        // Attached in every branch, so the handler can run while height, width and bitrate are
        // still 0.
        ViewHelpers.setOnSafeClickListener(binding.btCompress, ShareCompressedClickHandler(this))
        return binding.root
    }

    /**
     * Holds the source stream's bitrate once a usable stream is found, and 0 otherwise.
     */
    var bitrate: Long = 0L;

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun releaseResources() {

    }
}
