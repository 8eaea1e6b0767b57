/*
 * Shows the history list passed in by the launching screen under the "my work" title, along with a
 * banner ad. The list itself is handed to the layout through data binding.
 */
package com.rennotec.video.editor.view.ui

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.rennotec.video.editor.R
import app.ads.AdManager
import app.databinding.AdListBinding
import com.rennotec.video.editor.view.ui.BaseActivity

class DateWiseHistoryListActivity : BaseActivity() {

    lateinit var binding: AdListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_date_wise_history_list)
        binding.callback = this
        binding.titleBinding.setDoneVisible(true)

        binding.titleBinding.tvTitle.text = getString(R.string.title_my_work)

        // The list is taken as-is from the "history_list" extra; nothing is loaded or sorted here.
        binding.items = intent.getParcelableArrayListExtra("history_list")

        AdManager.loadBanner(binding.adView, this)
    }
}
