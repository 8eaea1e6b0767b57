/*
 * Lists the clips to be joined as thumbnails, keeps one of them selected and tinted, and lets the
 * user play or remove a clip. Each holder carries the context and the adapter, so the tap handlers
 * write selectedPosition and videoList back through holder.adapter and then notify the
 * RecyclerView to rebind rows. Both handlers cast the context to JoinVideoActivity and call its
 * playVideo with a path from videoList, so the adapter must be built with that activity. A clip is
 * removed only after the user confirms, and never while just two remain.
 */
package app.editor.adapter

import android.content.Context
import android.graphics.PorterDuff
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.JoinVideoItemBinding as ItemJoinVideoBinding
import app.ui.media.MediaUtils
import com.rennotec.video.editor.R
import com.rennotec.video.editor.view.ui.JoinVideoActivity
import java.io.File
import shared.helpers.ViewHelpers.tap

class JoinVideoAdapter(private val mContext: Context, private val videoList: ArrayList<String>) :
    RecyclerView.Adapter<JoinVideoAdapter.ViewHolder>() {

    /**
     * Index of the highlighted row; starting at 0 selects the first clip.
     */
    var selectedPosition: Int = 0

    override fun getItemCount(): Int {
        return videoList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val mBinding =
            ItemJoinVideoBinding.inflate(LayoutInflater.from(mContext), parent, false)
        return ViewHolder(
            mBinding,
            mContext,
            this
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Each entry is a file path, turned into a file URI string for the thumbnail view.
        val videoFile = File(holder.adapter.videoList[position])

        val imageUri = Uri.fromFile(videoFile)
        holder.binding.thumbnailView.setImageURI(imageUri.toString())

        if (holder.adapter.selectedPosition == position) {
            holder.binding.thumbnailView.setColorFilter(
                ContextCompat.getColor(holder.mContext, R.color.colorPrimary),
                PorterDuff.Mode.MULTIPLY
            )
        } else {
            // Colour 0 clears the tint, so a recycled holder does not keep the highlight of the
            // row it showed before.
            holder.binding.thumbnailView.setColorFilter(0)
        }

        holder.binding.thumbnailView.tap {
            holder.adapter.selectedPosition = position
            // Every row is rebound so that the old highlight clears and the new one appears.
            holder.adapter.notifyDataSetChanged()
            val activity: JoinVideoActivity = holder.mContext as JoinVideoActivity
            activity.playVideo(holder.adapter.videoList[position])
        }

        holder.binding.removeButton.tap {
            // Refusing at two clips keeps at least two in the list after any removal, so
            // videoList[1] exists when row 0 is removed below.
            if (holder.adapter.videoList.size == 2) {
                MediaUtils.MediaHelper.showLightToast(
                    holder.mContext,
                    holder.mContext.getString(R.string.retain_2_video)
                )
            } else {
                val message = holder.mContext.getString(R.string.delete_video_confirm)
                AlertDialog.Builder(holder.mContext)
                    .setMessage(message)
                    .setPositiveButton(android.R.string.yes) { _, _ ->
                        holder.adapter.run {
                            // Playback reads the list before the removal and follows the selection
                            // below. Removing row 0 selects row 0, which is videoList[1] now;
                            // removing the selected row selects the row before it. Any other
                            // removal keeps the selected clip playing.
                            val oldPos = selectedPosition
                            if (position == 0) {
                                val activity: JoinVideoActivity = mContext as JoinVideoActivity
                                activity.playVideo(videoList[1])
                            } else if (oldPos == position) {
                                val activity: JoinVideoActivity =
                                    mContext as JoinVideoActivity
                                activity.playVideo(videoList[oldPos - 1])
                            }
                            // Adjust the selection for the removed item
                            selectedPosition = when {
                                position == 0 -> {
                                    0
                                }
                                // With four clips, the selection at 2 and row 1 removed, 1 <= 2
                                // gives 1, which is still the same clip. Removing row 2 itself
                                // also gives 1, the row before, which matches the clip played
                                // above.
                                position <= oldPos -> {
                                    oldPos - 1
                                }
                                else -> {
                                    // A removal after the selection leaves its index unchanged.
                                    oldPos
                                }
                            }
                            videoList.removeAt(position)

                            notifyItemRemoved(position)
                            val range = videoList.size
                            when {
                                position == 0 -> {
                                    notifyItemRangeChanged(0, range)
                                }
                                else -> {
                                    // Rows after the removed one move down, and their tap handlers
                                    // hold the position from their last bind, so rebinding from
                                    // the row before refreshes those positions and redraws the row
                                    // that may now be selected.
                                    notifyItemRangeChanged(position - 1, range)
                                }
                            }
                        }
                    }
                    .setNegativeButton(android.R.string.no, null)
                    .show()
            }
        }
    }

    class ViewHolder(
        val binding: ItemJoinVideoBinding,
        val mContext: Context,
        val adapter: JoinVideoAdapter
    ) : RecyclerView.ViewHolder(binding.root)
}
