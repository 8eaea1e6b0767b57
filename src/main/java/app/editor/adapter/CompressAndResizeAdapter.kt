/*
 * Lists compression-and-resize quality presets, each bound into its row through data binding. A
 * tap on a row turns the fragment's video URI and that preset's bitrate, width and height into a
 * CompressAndResizeModel. It hands the model to ShareVideoActivity along with a flag asking it to
 * process the video, then finishes the current activity, which drops that activity from the back
 * stack.
 */
package app.editor.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ads.VideoOperation
import app.databinding.QualityItemBinding as ItemCompressAndResizeQualityBinding
import app.editor.model.CompressAndResizeModel
import app.ui.compress.CompressAndResizeFragment
import app.ui.media.MediaUtils
import com.rennotec.video.editor.model.CompressAndResizeQuality
import com.rennotec.video.editor.view.ui.ShareVideoActivity
import shared.helpers.ViewHelpers

class CompressAndResizeAdapter(
    private val fragment: CompressAndResizeFragment,
    private val qualityList: ArrayList<CompressAndResizeQuality>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class CompressAndResizeViewHolder(
        val binding: ItemCompressAndResizeQualityBinding,
        val fragment: CompressAndResizeFragment
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemCompressAndResizeQualityBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CompressAndResizeViewHolder(binding, fragment)
    }

    override fun getItemCount(): Int {
        return qualityList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as CompressAndResizeViewHolder
        val quality = qualityList[position]
        viewHolder.binding.quality = quality

        ViewHelpers.setOnSafeClickListener(viewHolder.binding.root) {
            val videoUri = viewHolder.fragment.videoUri
            // context!! throws if the fragment is no longer attached when the tap arrives.
            val outputPath = MediaUtils.MediaHelper.getMediaDirPath(viewHolder.fragment.context!!)
            // The time in the output name keeps each run's file apart inside the media directory.
            val date = "${System.currentTimeMillis()}.mp4"
            // The file name becomes Compress_ followed by the millisecond count and .mp4, while
            // the directory path travels separately in the model.
            val mediaProcessObject = CompressAndResizeModel(
                videoUri,
                outputPath,
                "Compress_" + date,
                quality.outputBitrate, quality.width,
                quality.height
            )
            val intent = Intent(viewHolder.fragment.context, ShareVideoActivity::class.java)
            intent.putExtra("process_video", true)
            intent.putExtra("operation_type", VideoOperation.COMPRESS_AND_RESIZE)
            intent.putExtra("media_process_object", mediaProcessObject)
            viewHolder.fragment.startActivity(intent)
            // activity is null if the fragment has detached by now, in which case only the new
            // screen starts.
            viewHolder.fragment.activity?.finish()
        }
    }
}
