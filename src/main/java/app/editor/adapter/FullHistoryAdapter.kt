/*
 * Shows history files as image tiles. Each bind loads the file's thumbnail and sets a
 * FullHistoryClickListener, so a tap opens that file. The list is fixed at construction and read
 * only by position.
 */
package app.editor.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ImageHistoryItemBinding as ItemFullHistoryListItemBinding
import app.ui.media.MediaUtils
import java.io.File

class FullHistoryAdapter(
    private val mContext: Context,
    private val historyList: List<File>
) : RecyclerView.Adapter<FullHistoryAdapter.FullHistoryViewHolder>() {
    class FullHistoryViewHolder(val binding: ItemFullHistoryListItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: FullHistoryViewHolder, position: Int) {
        val file = historyList[position]

        /**
         * Thumbnail loading goes through MediaUtils.MediaHelper, the same helper the other file
         * adapters use.
         */
        MediaUtils.MediaHelper.loadThumbnail(holder.binding.image, file)

        holder.binding.image.rootView.setOnClickListener(
            FullHistoryClickListener(
                holder,
                file
            )
        )
    }

    override fun getItemCount() = historyList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FullHistoryViewHolder {
        val binding = ItemFullHistoryListItemBinding.inflate(
            LayoutInflater.from(mContext),
            parent,
            false
        )

        return FullHistoryViewHolder(binding)
    }
}
