/*
 * Supplies the three compression pages of the screen's pager, and the state adapter creates each
 * page when it is needed.
 */
package app.editor.listeners

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.ui.compress.CompressAndResizeFragment
import app.ui.compress.CompressQualityFragment
import app.ui.compress.CompressVideoFragment
import com.rennotec.video.editor.view.ui.CompressQualityActivity

class CompressQualityPagerAdapter(
    private val activity: CompressQualityActivity,
    fragmentActivity: FragmentActivity
) : FragmentStateAdapter(fragmentActivity) {
    /**
     * This count must stay in step with the positions that the when below handles.
     */
    override fun getItemCount(): Int = 3

    /**
     * Pages in the order of the tab titles: compress, compress_and_resize, advance.
     */
    override fun createFragment(position: Int): Fragment = when (position) {
        // Positions 0 and 1 are fixed, and any other position, including 2, falls through to
        // CompressVideoFragment.
        0 -> CompressQualityFragment()
        1 -> CompressAndResizeFragment()
        else -> CompressVideoFragment()
    }
}
