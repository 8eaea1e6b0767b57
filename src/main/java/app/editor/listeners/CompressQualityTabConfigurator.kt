/*
 * Labels each tab with the title at its position and also scrolls the activity's pager, with
 * animation, to that tab.
 */
package app.editor.listeners

import com.google.android.material.tabs.TabLayout
import com.rennotec.video.editor.view.ui.CompressQualityActivity
import com.google.android.material.tabs.TabLayoutMediator

internal class CompressQualityTabConfigurator(
    private val activity: CompressQualityActivity,
    private val tabTitles: ArrayList<String>,
) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // tabTitles must hold an entry for every tab position, or this lookup throws.
        tab.text = tabTitles[position]
        activity.binding.vp.setCurrentItem(tab.position, true)
    }
}
