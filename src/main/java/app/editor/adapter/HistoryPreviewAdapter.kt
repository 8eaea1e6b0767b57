/*
 * Previews up to ten files of one HistoryModel. With ten or fewer files every cell is a thumbnail;
 * with more, the tenth cell becomes a "more" tile that counts the rest. getItemCount caps the
 * size, getItemViewType picks the kind of cell, onCreateViewHolder builds the matching holder and
 * onBindViewHolder fills it. Tapping a thumbnail opens its file through ThumbnailClickListener,
 * and tapping the more tile starts FullHistoryListActivity with the whole history.
 */
package app.editor.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DateWiseHistoryItemBinding as ItemDateWiseHistoryListItemBinding
import app.databinding.HistoryItemMoreBinding as ItemDateWiseHistoryListItemMoreBinding
import app.editor.model.HistoryModel
import app.ui.media.MediaUtils
import com.rennotec.video.editor.R
import com.rennotec.video.editor.view.ui.FullHistoryListActivity

class HistoryPreviewAdapter(
    private val mContext: Context,
    private val history: HistoryModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These are the view type codes that getItemViewType returns; onCreateViewHolder treats any
     * value other than imageViewType as the more tile.
     */
    private val imageViewType = 1
    private val moreViewType = 2

    class HistoryImageViewHolder(val binding: ItemDateWiseHistoryListItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    class HistoryMoreViewHolder(
        val binding: ItemDateWiseHistoryListItemMoreBinding,
        val mContext: Context,
        private val history: HistoryModel
    ) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Set once in init to the number of files in the history; the bound text subtracts the
         * nine thumbnails shown before this tile.
         */
        var totalCount = 0

        private val moreClickListener = object : View.OnClickListener {
            override fun onClick(v: View) {

                val intent = Intent(mContext, FullHistoryListActivity::class.java)
                // The whole HistoryModel goes in as an extra, so it has to be a type an extra can
                // hold, such as Parcelable or Serializable.
                intent.putExtra("history", history)
                mContext.startActivity(intent)
            }
        }

        init {
            binding.clickListener = moreClickListener
            totalCount = history.filesList.size
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(mContext)

        return if (viewType == imageViewType) {
            val binding = ItemDateWiseHistoryListItemBinding.inflate(
                inflater,
                parent, false
            )
            HistoryImageViewHolder(binding)
        } else {
            val binding = ItemDateWiseHistoryListItemMoreBinding.inflate(inflater, parent, false)
            HistoryMoreViewHolder(binding, mContext, history)
        }
    }

    /**
     * For example, 4 files give 4 cells and 25 files give 10.
     */
    override fun getItemCount() = if (history.filesList.size <= 10) history.filesList.size else 10

    // The tenth cell becomes a "more" tile when the history holds more than ten files
    override fun getItemViewType(position: Int): Int {
        return if (position == 9 && history.filesList.size > 10) moreViewType else imageViewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewType = getItemViewType(position)

        if (viewType == imageViewType) {
            val viewHolder = holder as HistoryImageViewHolder
            val file = history.filesList[position]
            MediaUtils.MediaHelper.loadThumbnail(viewHolder.binding.sdv, file)

            viewHolder.binding.sdv.rootView.setOnClickListener(
                ThumbnailClickListener(
                    viewHolder,
                    file
                )
            )
        } else if (viewType == moreViewType) {
            val viewHolder = holder as HistoryMoreViewHolder
            // For example, with 25 files nine thumbnails come before this tile, and 25 - 9 = 16 is
            // formatted into the more string.
            val text = String.format(
                viewHolder.mContext.getString(R.string.more),
                viewHolder.totalCount - 9
            )

            viewHolder.binding.title.text = text
        }
    }
}
