/*
 * Shows a quality-selection screen with a title bar, a banner and three tabs over a pager. The
 * pager's pages come from CompressQualityPagerAdapter. TabLayoutMediator links each tab to a page
 * and uses CompressQualityTabConfigurator, given the titles, to set up each tab. A separate
 * listener is told of tab selections.
 */
package com.rennotec.video.editor.view.ui

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.databinding.TabPagerBinding
import app.ads.AdManager
import com.rennotec.video.editor.view.ui.BaseActivity
import app.editor.listeners.CompressQualityPagerAdapter
import app.editor.listeners.CompressQualityTabConfigurator
import app.editor.listeners.CompressQualityTabListener
import com.google.android.material.tabs.TabLayoutMediator
import com.rennotec.video.editor.R

class CompressQualityActivity : BaseActivity() {
    lateinit var binding: TabPagerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_compress_quality)
        binding.darkTitle.isBackVisible = true
        binding.darkTitle.isTitleVisible = true
        binding.darkTitle.tvCenterTitle.text = getString(R.string.title_select_quality)

        val tabTitles = ArrayList<String>()
        tabTitles.add(getString(R.string.compress))
        tabTitles.add(getString(R.string.compress_and_resize))
        tabTitles.add(getString(R.string.advance))
        // With three pages and a limit of 3 on each side, every page stays created while the user
        // switches tabs.
        binding.vp.offscreenPageLimit = 3
        binding.vp.adapter = CompressQualityPagerAdapter(this, this)
        // The titles are passed in the order they were added above.
        TabLayoutMediator(binding.tabLayout, binding.vp, CompressQualityTabConfigurator(this, tabTitles)).attach()
        binding.tabLayout.addOnTabSelectedListener(CompressQualityTabListener(this))
        AdManager.loadBanner(binding.adView, this)
    }
}
