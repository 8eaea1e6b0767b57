package app.editor.listeners

import com.google.android.material.tabs.TabLayout
import com.rennotec.video.editor.view.ui.CompressQualityActivity

/**
 * Only onTabSelected changes state: it moves the pager to the tab. The other two do nothing.
 */
internal class CompressQualityTabListener(
    private val activity: CompressQualityActivity,
) : TabLayout.OnTabSelectedListener {
    override fun onTabUnselected(tab: TabLayout.Tab) {}

    override fun onTabReselected(tab: TabLayout.Tab) {}

    override fun onTabSelected(tab: TabLayout.Tab) {
        activity.binding.vp.currentItem = tab.position
    }
}
