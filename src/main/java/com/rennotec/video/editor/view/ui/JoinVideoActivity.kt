/*
 * Lets the user order a list of video paths before joining them: it previews the first clip, shows
 * all clips in a horizontal list that can be reordered by dragging, and appends more clips taken
 * from a picker result. videoList is the one list shared by the binding, the adapter and the drag
 * callback, so swaps and appends made in place show up in all of them without copying. The drag
 * callback records where a drag started and ended and, on release, moves the adapter's selected
 * position so it stays on the same clip.
 */
package com.rennotec.video.editor.view.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import shared.helpers.ViewHelpers.tap
import app.ads.AdManager
import app.ui.media.BitmapCropUtils
import app.ui.media.MediaUtils
import app.editor.adapter.JoinVideoAdapter
import com.rennotec.video.editor.view.ui.BaseActivity
import app.databinding.PlayerListBinding
import com.rennotec.video.editor.R
import java.util.Collections
import unnamed.JoinVideoAction

class JoinVideoActivity : BaseActivity() {

    lateinit var binding: PlayerListBinding
    private lateinit var adapter: JoinVideoAdapter
    @JvmField
    var videoList = ArrayList<String>()

    public override fun onCreate(savedInstanceState: Bundle?) {
        super<BaseActivity>.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_join_video)
        binding.lifecycleOwner = this
        binding.titleLayout.isBackVisible = true
        binding.titleLayout.isTitleVisible = true
        binding.titleLayout.isDoneVisible = true
        binding.titleLayout.tvCenterTitle.text = getString(R.string.title_join_video)

        // The launching intent must supply a non-empty list under this key; a missing list throws
        // here and an empty one throws on videoList[0].
        videoList = intent.getStringArrayListExtra("video_uri_list")!!

        binding.items = videoList
        // videoUri is not declared in this class; it starts as the first clip, the same one the
        // player is set up with.
        videoUri = videoList[0]

        MediaUtils.MediaHelper.setupVideoView(binding.videoView, binding.mediaController, videoList[0])

        val llm = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.layoutManager = llm
        adapter = JoinVideoAdapter(this, videoList)
        binding.recyclerView.adapter = adapter
        // itemTouchHelper is built when the activity is constructed but only reads adapter during
        // drags, after onCreate has set it.
        itemTouchHelper.attachToRecyclerView(binding.recyclerView)

        AdManager.loadBanner(binding.adView, this)

        // Done joins the clips in the order shown; the add button picks more of them.
        binding.titleLayout.tvDone.tap(JoinVideoAction(0, this))

        binding.addButton.tap(JoinVideoAction(1, this))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when {
            (requestCode == 100 && resultCode == RESULT_OK) -> {
                val selectedUris = data!!.getParcelableArrayListExtra<Uri>("extra_result_selection")!!
                val resultList = ArrayList<String>()

                selectedUris.map {
                    resultList.add(BitmapCropUtils.getPathFromUri(this, it))
                }

                val newList = ArrayList<String>()
                newList.addAll(resultList)
                val positionStart = videoList.size
                videoList.addAll(newList)
                adapter.notifyItemRangeInserted(positionStart, videoList.size - positionStart)
            }
        }
    }

    /**
     * Reorders clips by drag in any direction. onMove swaps one step at a time, so dragFrom keeps
     * only the first source position of the gesture and dragTo the latest target.
     */
    val itemTouchHelper = ItemTouchHelper(object : ItemTouchHelper.Callback() {
        var dragFrom = -1
        var dragTo = -1

        override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
            val fromPosition = viewHolder.adapterPosition
            val toPosition = target.adapterPosition
            if (dragFrom == -1) {
                dragFrom = fromPosition
            }
            dragTo = toPosition
            // Swapping step by step keeps videoList in the same order as the rows on screen.
            Collections.swap(videoList, fromPosition, toPosition)
            adapter.notifyItemMoved(fromPosition, toPosition)
            return true
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        }

        override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
            super.clearView(recyclerView, viewHolder)

            // Keep the selection on the same video after it or a neighbour was dragged
            if (dragFrom != -1 && dragTo != -1 && dragFrom != dragTo) {
                // Dragging from 1 to 3: a selection at 1 follows the clip to 3; a selection at 3
                // shifts back to 2; a selection at 2 lies between them and moves to 1. Positions
                // outside the dragged range are left alone.
                val adapter = this@JoinVideoActivity.adapter
                val currentSelection = adapter.selectedPosition
                if (currentSelection == dragFrom) {
                    adapter.selectedPosition = dragTo
                } else if (currentSelection == dragTo) {
                    if (dragFrom < dragTo) {
                        adapter.selectedPosition = currentSelection - 1
                    } else {
                        adapter.selectedPosition = currentSelection + 1
                    }
                } else {
                    if (dragFrom + 1 <= currentSelection && dragTo > currentSelection) {
                        adapter.selectedPosition = currentSelection - 1
                    } else if (dragTo <= currentSelection && dragFrom > currentSelection) {
                        adapter.selectedPosition = currentSelection + 1
                    }
                }
                // Rebinds every row so both the old and the new selected rows redraw.
                this@JoinVideoActivity.adapter.notifyDataSetChanged()
            }
            // Reset so the next gesture records its own start; a drag that ends where it began
            // changes nothing.
            dragTo = -1
            dragFrom = -1
        }

        override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
            // Swipe flags are 0, which disables swiping, so onSwiped has nothing to do.
            val dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
            return makeMovementFlags(dragFlags, 0)
        }

    })

    /** The clip whose length the join's progress is measured against: the first in the list. */
    fun getInputFilePath(): String = videoList[0]

    /**
     * Hides the player container until the clip is prepared, then seeks to 100 so a frame is on
     * screen before making it visible again.
     */
    fun playVideo(videoPath: String) {
        binding.playerContainer.alpha = 0f
        binding.videoView.setFitToScreen(true)
        binding.videoView.setVideoPath(videoPath)

        binding.videoView.setOnPreparedListener {
            binding.videoView.seekTo(100)
            binding.playerContainer.alpha = 1f
        }
    }
}
