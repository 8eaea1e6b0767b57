/*
 * Shows the videos found in an output folder as a vertical list. onCreate lists the folder named
 * by the intent and skips any subfolders. It turns each file path into a Uri and hands them to
 * SplitVideoAdapter in listing order. It also sets the shared HistoryRefresh.pending flag.
 */
package com.rennotec.video.editor.view.ui

import android.net.Uri
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.RecyclerToolbarBinding
import app.ads.HistoryRefresh
import app.editor.adapter.SplitVideoAdapter
import com.rennotec.video.editor.view.ui.BaseActivity
import app.util.ScreenHelpers
import com.rennotec.video.editor.R
import java.io.File

class ShareSplittedVideoActivity : BaseActivity() {

    private lateinit var binding: RecyclerToolbarBinding

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_share_splitted_video)
        binding.lifecycleOwner = this
        ScreenHelpers.setBackVisible(binding.toolbarBinding, true)
        ScreenHelpers.setTitleVisible(binding.toolbarBinding, true)
        binding.toolbarBinding.tvCenterTitle.text = getString(R.string.title_share_splitted_video)

        // collect the split video files from the output folder
        val filePath = intent.getStringExtra("output_path")!!
        val fileDir = File(filePath)
        // listFiles gives null when the path is not a directory, and the !! then throws, so
        // output_path has to name an existing folder.
        val files = fileDir.listFiles()!!
        val videoUris = arrayListOf<Uri>()

        val videoList = files.filterNot(File::isDirectory)
        videoList.forEach {
            // Parsing a plain file path gives a Uri with no scheme that keeps the path as it is.
            val uri = Uri.parse(it.path)
            videoUris.add(uri)
        }

        // Set to true every time this screen is created, whether or not the folder held any
        // videos.
        HistoryRefresh.pending.set(true)
        // set the adapter to recyclerview
        binding.apply {
            // The layout manager and the adapter both take the RecyclerView's own context.
            recyclerView.layoutManager = LinearLayoutManager(this.recyclerView.context, LinearLayoutManager.VERTICAL, false)
            recyclerView.adapter = SplitVideoAdapter(this.recyclerView.context, videoUris)
        }

    }
}
