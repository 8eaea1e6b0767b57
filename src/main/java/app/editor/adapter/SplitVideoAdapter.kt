/*
 * Lists the clips produced by a split, where each Uri holds a plain file path rather than a
 * content or file URI. Binding shows the thumbnail, the file name and the duration read with
 * FFmpeg, then attaches a VideoShareClickListener for that clip.
 */
package app.editor.adapter

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AbstractShareItemBinding as ItemShareSplittedVideoBinding
import com.arthenica.mobileffmpeg.FFmpeg
import java.io.File

class SplitVideoAdapter(
    private val context: Context,
    private val splitVideoList: ArrayList<Uri>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemShareSplittedVideoBinding.inflate(
            LayoutInflater.from(context), parent, false
        )
        return SplitVideoViewHolder(binding, context)
    }

    override fun getItemCount(): Int {
        return splitVideoList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as SplitVideoViewHolder
        val videoUri = splitVideoList[position]
        // Wrapping the path with Uri.fromFile turns it into a file URI string for the thumbnail
        // view.
        viewHolder.binding.thumbnail.setImageURI(Uri.fromFile(File(videoUri.toString())).toString())
        val videoFile = File(videoUri.toString())
        viewHolder.binding.sharePath = videoFile.name
        // getMediaInformation probes the file synchronously, once on every bind of the row.
        val mediaInformation = FFmpeg.getMediaInformation(videoUri.toString())
        // Duration in seconds
        val videoDuration = (mediaInformation.duration / 1000).toString()
        viewHolder.binding.shareName = videoDuration
        viewHolder.binding.root.setOnClickListener(VideoShareClickListener(viewHolder, videoUri))
    }

    class SplitVideoViewHolder(
        val binding: ItemShareSplittedVideoBinding, val context: Context
    ) : RecyclerView.ViewHolder(binding.root)
}
