/*
 * Builds sixteen compression presets for the video at the activity's path, each scaling the file
 * size in bits and the video-only bitrate by one percentage, from 95 down to 20 in steps of 5.
 * FFmpeg's media info is first split into video and audio streams. Without media info or a video
 * bitrate, a toast is shown instead. The presets go to a RecyclerView adapter that also receives
 * this fragment.
 */
package app.ui.compress

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.RecyclerOnlyBinding
import app.editor.adapter.CompressQualityAdapter
import app.ui.media.MediaUtils
import com.rennotec.video.editor.R
import com.rennotec.video.editor.model.CompressQuality
import com.rennotec.video.editor.view.ui.CompressVideoActivity
import com.arthenica.mobileffmpeg.FFmpeg
import com.arthenica.mobileffmpeg.StreamInformation
import java.io.File

/**
 * compress quality fragment
 *
 */
class CompressQualityFragment : ConvertProgressFragment() {

    private lateinit var binding: RecyclerOnlyBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<RecyclerOnlyBinding>(
            LayoutInflater.from(context),
            R.layout.fragment_compress_quality_list, container, false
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

            val qualityList = ArrayList<CompressQuality>()

            var stream: StreamInformation? = null
            var audioInfo: StreamInformation? = null

            // When several streams share a type, the last one wins.
            mediaInformation.streams.forEach {
                if (it.type == "video") stream = it
                else if (it.type == "audio") audioInfo = it
            }

            // case where video stream else could be null, so app doesn't crash
            val size = File(videoUri).length() * 8
            val videoBitrate = stream?.bitrate

            if (stream != null && videoBitrate != null) {

                // With no audio stream, or no audio bitrate, nothing is subtracted.
                val audioBitrate = audioInfo?.bitrate ?: 0L

                var loop = 0
                var qualityRate = 100
                // Sixteen passes, with the rate dropping by 5 before each entry, so 95 comes first
                // and 20 last. For example, at 20 a file of 10,000,000 bytes (80,000,000 bits)
                // gives 16,000,000, and a 2,000,000 bps stream with 128,000 bps audio gives
                // 374,400.
                while (loop <= 15) {
                    qualityRate -= 5

                    val cmpSize = (size * qualityRate / 100)
                    val cmpBitrate = (videoBitrate - audioBitrate) * qualityRate / 100

                    qualityList.add(
                        CompressQuality(qualityRate, cmpSize, cmpBitrate)
                    )
                    loop++
                }

                binding.recyclerView.adapter = CompressQualityAdapter(this, qualityList)
            } else {
                activity?.let {
                    MediaUtils.MediaHelper.showLightToast(
                        it,
                        getString(R.string.selection_validation)
                    )
                }
            }
        }
        // Stored only after setup, and returned even when no list was built.
        this.binding = binding
        return binding.root
    }

    override fun releaseResources() {

    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
