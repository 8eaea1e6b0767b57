/*
 * Lists files as thumbnail tiles. Each bind loads the file's thumbnail into the tile and sets a
 * DirectoryThumbnailClickListener that holds that holder and file, so a tap opens the file through
 * ViewHelpers.openHistoryFile. The file list is fixed at construction and read only by position.
 */
package app.editor.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.MediaItemBinding as ItemDirectoryMediaItemBinding
import app.ui.media.MediaUtils
import java.io.File

class DirectoryMediaAdapter(
    private val mContext: Context,
    private val directoryFileList: List<File>,
) :
    RecyclerView.Adapter<DirectoryMediaAdapter.DirectoryMediaViewHolder>() {

    class DirectoryMediaViewHolder(val binding: ItemDirectoryMediaItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: DirectoryMediaViewHolder, position: Int) {
        val file = directoryFileList[position]
        MediaUtils.MediaHelper.loadThumbnail(holder.binding.thumbnail, file)

        /**
         * A fresh listener is set on every bind, so a recycled holder opens the file it shows now,
         * not one it showed earlier.
         */
        holder.binding.root.setOnClickListener(
            DirectoryThumbnailClickListener(
                holder,
                file
            )
        )
    }

    override fun getItemCount() = directoryFileList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DirectoryMediaViewHolder {
        val binding = ItemDirectoryMediaItemBinding.inflate(
            LayoutInflater.from(mContext),
            parent, false
        )

        return DirectoryMediaViewHolder(binding)
    }
}
