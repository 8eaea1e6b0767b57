package app.editor.listeners

import com.google.android.material.tabs.TabLayout
import com.rennotec.video.editor.view.ui.CompressQualityActivity

/**
 * Only c changes state: it moves the pager to the tab. a and b do nothing.
 */
internal class CompressQualityTabListener(
    private val activity: CompressQualityActivity,
) : TabLayout.d {
    override fun a(tab: TabLayout.g_2) {}

    override fun b(tab: TabLayout.g_2) {}

    override fun c(tab: TabLayout.g_2) {
        activity.binding.viewPager.currentItem = tab.d
    }
}
