/*
 * Builds a list of nine combined compress-and-resize presets for the video at the activity's path.
 * FFmpeg's media info is split into its video and audio streams. Each preset then scales the file
 * size, the video-only bitrate, the height and the width by one percentage, from 90 down to 10.
 * The list feeds a RecyclerView adapter that also receives this fragment. If the file cannot be
 * probed or has no video bitrate, a toast is shown and the list stays empty.
 */
package app.ui.compress

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.RecyclerBinding
import app.editor.adapter.CompressAndResizeAdapter
import app.ui.media.MediaUtils
import com.rennotec.video.editor.R
import com.rennotec.video.editor.model.CompressAndResizeQuality
import com.rennotec.video.editor.view.ui.CompressVideoActivity
import com.arthenica.mobileffmpeg.FFmpeg
import com.arthenica.mobileffmpeg.StreamInformation
import java.io.File

class CompressAndResizeFragment : ConvertProgressFragment() {

    /**
     * Set only at the end of onCreateView, after the local binding has been filled in.
     */
    private lateinit var binding: RecyclerBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<RecyclerBinding>(
            LayoutInflater.from(context),
            R.layout.fragment_compress_and_resize_quality_list, container, false
        )

        videoUri = CompressVideoActivity.videoPath
        val mediaInformation = FFmpeg.getMediaInformation(videoUri)

        if (mediaInformation == null) {
            activity?.let {
                MediaUtils.MediaHelper.showLightToast(
                    it,
                    getString(R.string.selection_validation)
                )
            }
        } else {

            val layoutManager = LinearLayoutManager(context)
            binding.recyclerView.setHasFixedSize(true)
            binding.recyclerView.layoutManager = layoutManager

            val qualityList = ArrayList<CompressAndResizeQuality>()

            var stream: StreamInformation? = null
            var audioInfo: StreamInformation? = null

            // If several streams share a type, the last one listed is kept.
            mediaInformation.streams.forEach {
                if (it.type == "video") stream = it
                else if (it.type == "audio") audioInfo = it
            }

            // case where video stream else could be null, so app doesn't crash
            val size = File(videoUri).length() * 8
            val videoBitrate = stream?.bitrate
            val videoHeight = stream?.height
            val videoWidth = stream?.width

            if (stream != null && videoBitrate != null) {
                // Audio bitrate falls back to 0 when there is no audio stream or it reports no
                // bitrate, so the whole stream bitrate is then used as the video figure.
                val audioBitrate = if (audioInfo != null) audioInfo!!.bitrate ?: 0L else 0L

                var loop = 0
                var qualityRate = 100
                // Runs nine times with rates 90, 80, ... 10. For example, at 50 a 4,000,000 bps
                // stream with 128,000 bps audio gives (4,000,000 − 128,000) × 50 / 100 =
                // 1,936,000, and 1920×1080 gives 960×540.
                while (loop <= 8) {
                    qualityRate -= 10

                    // Size is in bits, since the file length was multiplied by 8.
                    val cmpSize = size * qualityRate / 100
                    val cmpBitrateVid = ((videoBitrate - audioBitrate) * qualityRate / 100)
                    val cmpHeightVid = (qualityRate * videoHeight!! / 100)
                    val cmpWidthVid = (qualityRate * videoWidth!! / 100)

                    qualityList.add(
                        CompressAndResizeQuality(
                            qualityRate,
                            cmpSize,
                            cmpBitrateVid,
                            cmpHeightVid,
                            cmpWidthVid
                        )
                    )
                    loop++
                }

                binding.recyclerView.adapter = CompressAndResizeAdapter(this, qualityList)
            } else {
                activity?.let {
                    MediaUtils.MediaHelper.showLightToast(
                        it,
                        getString(R.string.selection_validation)
                    )
                }
            }
        }
        // The view is returned even on failure, in which case it shows an empty list.
        this.binding = binding
        return binding.root
    }

    override fun releaseResources() {

    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
