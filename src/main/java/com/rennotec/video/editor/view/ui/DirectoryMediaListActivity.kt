/*
 * Lists the contents of the directory named in the "output_path" extra, using the directory's name
 * as the title. It also loads a banner ad and records in the shared AddFreeVersion.isAfterProcess
 * flag whether this screen was opened after processing.
 */
package com.rennotec.video.editor.view.ui

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.rennotec.video.editor.R
import app.ads.AdManager
import app.video.editor.core.ads.AddFreeVersion
import app.databinding.AdFileListBinding
import com.rennotec.video.editor.view.ui.BaseActivity
import java.io.File
import java.util.ArrayList

class DirectoryMediaListActivity : BaseActivity() {


    lateinit var binding: AdFileListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_directory_media_list)
        binding.titleBinding.setBackVisible(true)

        binding.callback = this
        // The "!!" makes the extra mandatory; without it, this line throws a NullPointerException.
        val file = File(intent.getStringExtra("output_path")!!)

        binding.titleBinding.tvTitle.text = file.name

        // listFiles returns null when the path is not a directory or cannot be read, which leaves
        // files null. The order is whatever listFiles returns.
        binding.files = file.listFiles()?.toCollection(ArrayList<File>())

        AdManager.loadBanner(binding.adView, this)

        if (intent != null) {
            // A missing extra counts as false, so any earlier true value in the shared flag is
            // overwritten.
            AddFreeVersion.isAfterProcess.set(intent.getBooleanExtra("after_process", false))
        }
    }
}
