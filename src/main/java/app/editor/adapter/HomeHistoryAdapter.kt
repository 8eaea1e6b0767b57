/*
 * Shows a list of files as thumbnails in a RecyclerView. Each row loads its file's thumbnail into
 * the sdv view through MediaUtils and hands clicks to a HomeHistoryClickListener built from that
 * holder and file.
 */
package app.editor.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.HistoryItemBinding as ItemHomeHistoryBinding
import app.ui.media.MediaUtils
import java.io.File

class HomeHistoryAdapter(private val mContext: Context, private val homeItemList: ArrayList<File>) :
    RecyclerView.Adapter<HomeHistoryAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return homeItemList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because the RecyclerView adds the row view to itself; attaching it
        // here as well would add it twice.
        val mBinding = ItemHomeHistoryBinding.inflate(LayoutInflater.from(mContext), parent, false)
        return ViewHolder(
            mBinding
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val videoFile = homeItemList[position]
        // The row's click listener is set again on every bind, so a recycled holder always carries
        // the file for its current position.
        MediaUtils.MediaHelper.loadThumbnail(holder.binding.sdv, videoFile)
        holder.binding.sdv.rootView.setOnClickListener(
            HomeHistoryClickListener(
                holder,
                videoFile
            )
        )
    }

    class ViewHolder(val binding: ItemHomeHistoryBinding) :
        RecyclerView.ViewHolder(binding.root)
}
