/*
 * Switches the background editor's tab content: selecting a tab shows the one control that belongs
 * to it and hides the other four, so exactly one of the shape list, image button, color list,
 * gradient button and opacity bar is visible after each handled selection.
 */
package app.ui.listeners

import android.view.View
import app.databinding.WatermarkTabsBinding
import com.google.android.material.tabs.TabLayout

/**
 * Only onTabSelected reacts to tabs. onTabUnselected and onTabReselected do nothing.
 */
class BackgroundTabListener(private val binding: WatermarkTabsBinding) : TabLayout.OnTabSelectedListener {

    override fun onTabUnselected(tab: TabLayout.Tab?) {}

    override fun onTabReselected(tab: TabLayout.Tab?) {}

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // A null tab throws NullPointerException here; positions beyond 4 match no branch and
        // leave every control as it was.
        when (tab!!.position) {
            // Tab order maps to controls as 0 shape, 1 background image, 2 color, 3 gradient, 4
            // opacity; adding a control means hiding it in every branch.
            0 -> {
                binding.rvShape.visibility = View.VISIBLE
                binding.btSelectBgImg.visibility = View.GONE
                binding.rvColor.visibility = View.GONE
                binding.btSelectGradient.visibility = View.GONE
                binding.isbOpacity.visibility = View.GONE
            }
            1 -> {
                binding.rvShape.visibility = View.GONE
                binding.btSelectBgImg.visibility = View.VISIBLE
                binding.rvColor.visibility = View.GONE
                binding.btSelectGradient.visibility = View.GONE
                binding.isbOpacity.visibility = View.GONE
            }
            2 -> {
                binding.rvShape.visibility = View.GONE
                binding.btSelectBgImg.visibility = View.GONE
                binding.rvColor.visibility = View.VISIBLE
                binding.btSelectGradient.visibility = View.GONE
                binding.isbOpacity.visibility = View.GONE
            }
            3 -> {
                binding.rvShape.visibility = View.GONE
                binding.btSelectBgImg.visibility = View.GONE
                binding.rvColor.visibility = View.GONE
                binding.btSelectGradient.visibility = View.VISIBLE
                binding.isbOpacity.visibility = View.GONE
            }
            4 -> {
                binding.rvShape.visibility = View.GONE
                binding.btSelectBgImg.visibility = View.GONE
                binding.rvColor.visibility = View.GONE
                binding.btSelectGradient.visibility = View.GONE
                binding.isbOpacity.visibility = View.VISIBLE
            }
        }
    }

}
