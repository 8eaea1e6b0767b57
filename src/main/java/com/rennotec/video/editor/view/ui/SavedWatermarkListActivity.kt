/*
 * Lists the files in the app's Watermarks folder in reversed listing order, or shows the empty
 * state when the folder is missing or holds no files.
 */
package com.rennotec.video.editor.view.ui

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.databinding.MediaPickerBinding
import app.ui.media.MediaUtils
import com.rennotec.video.editor.view.ui.BaseActivity
import app.util.ScreenHelpers
import com.rennotec.video.editor.R
import java.io.File

class SavedWatermarkListActivity : BaseActivity() {
    private lateinit var binding: MediaPickerBinding

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_saved_watermark_list)
        ScreenHelpers.setBackVisible(binding.includedTitle, true)
        ScreenHelpers.setTitleVisible(binding.includedTitle, true)
        binding.includedTitle.tvCenterTitle.text = getString(R.string.title_saved_watermark)
        binding.lifecycleOwner = this

        // The folder name is appended to the app directory path with no separator added in
        // between.
        val dir = "${MediaUtils.getAppDirPath(this)}Watermarks"
        val watermarkDir = File(dir)

        if (!watermarkDir.exists()) {
            // A missing folder and an empty folder both end with hasSelection set to true and no
            // files bound.
            binding.hasSelection = true
            return
        }

        val list = watermarkDir.listFiles()?.toCollection(ArrayList())
        if (list!!.isNotEmpty()) {
            // This reverses whatever order listFiles returned, and File makes no promise about
            // that order.
            list.reverse()
            binding.files = list
        } else {
            binding.hasSelection = true
        }
    }

}
