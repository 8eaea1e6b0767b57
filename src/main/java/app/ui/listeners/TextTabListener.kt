/*
 * Switches the text editor's tab content so that each handled tab shows one of four controls, the
 * font list, color list, font-size row or font-setting row, and hides the rest.
 */
package app.ui.listeners

import android.view.View
import app.databinding.ImageEditBinding
import com.google.android.material.tabs.TabLayout

/**
 * Only onTabSelected changes anything; onTabUnselected and onTabReselected are empty.
 */
class TextTabListener(private val binding: ImageEditBinding) : TabLayout.OnTabSelectedListener {
    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // A null tab throws at tab!!; positions above 3 leave visibility untouched.
        when (tab!!.position) {
            // Order is 0 font, 1 color, 2 size, 3 settings; a new control must be hidden in every
            // branch to keep just one visible.
            0 -> {
                binding.rvFont.visibility = View.VISIBLE
                binding.rvColor.visibility = View.GONE
                binding.llFontSize.visibility = View.GONE
                binding.llFontSetting.visibility = View.GONE
            }
            1 -> {
                binding.rvFont.visibility = View.GONE
                binding.rvColor.visibility = View.VISIBLE
                binding.llFontSize.visibility = View.GONE
                binding.llFontSetting.visibility = View.GONE
            }
            2 -> {
                binding.rvFont.visibility = View.GONE
                binding.rvColor.visibility = View.GONE
                binding.llFontSize.visibility = View.VISIBLE
                binding.llFontSetting.visibility = View.GONE
            }
            3 -> {
                binding.rvFont.visibility = View.GONE
                binding.rvColor.visibility = View.GONE
                binding.llFontSize.visibility = View.GONE
                binding.llFontSetting.visibility = View.VISIBLE
            }
        }
    }
}
