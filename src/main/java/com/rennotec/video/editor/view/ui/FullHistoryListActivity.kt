/*
 * Shows the video files saved on one day of history. The HistoryModel comes from the "history"
 * extra. Its date becomes the title and its file list is bound to the layout, with a banner ad
 * below.
 */
package com.rennotec.video.editor.view.ui

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.rennotec.video.editor.R
import app.ads.AdManager
import app.databinding.VideoListAdBinding
import com.rennotec.video.editor.view.ui.BaseActivity
import app.editor.model.HistoryModel
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

class FullHistoryListActivity : BaseActivity() {

    lateinit var binding: VideoListAdBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_full_history_list)
        binding.callback = this
        binding.titleLayout.setBackVisible(true)
        // The extra is required: the next line dereferences the model without a null check.
        val model = intent.getParcelableExtra<HistoryModel>("history")

        // Date(long) reads model.date as milliseconds since the epoch.
        val date = Date(model.date)
        // With no locale given, month names follow the device's default locale; the pattern gives
        // an abbreviated month, a two-digit day and a four-digit year.
        val dateFormat = SimpleDateFormat("MMM dd, yyyy")
        val dateText = dateFormat.format(date)

        binding.titleLayout.tvTitle.text = dateText

        // filesList must really be an ArrayList of File at runtime, or this cast throws
        // ClassCastException.
        binding.videoFiles = model.filesList as ArrayList<File>

        AdManager.loadBanner(binding.adView, this)
    }
}
