package app.editor.listeners

import com.google.android.material.tabs.TabLayout
import com.rennotec.video.editor.view.ui.CompressQualityActivity
import g.h.b.b.j0.b.b_2

internal class CompressQualityTabConfigurator(
    private val activity: CompressQualityActivity,
    private val tabTitles: ArrayList<String>,
) : b_2 {
    /**
     * Titles are looked up by tab position, so tabTitles needs an entry for every tab or this
     * throws.
     */
    override fun a(tab: TabLayout.g_2, position: Int) {
        tab.a(tabTitles[position])
        activity.binding.viewPager.a(tab.d, true)
    }
}
