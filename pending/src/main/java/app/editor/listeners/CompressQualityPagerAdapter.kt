package app.editor.listeners

import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.rennotec.video.editor.view.ui.CompressQualityActivity

class CompressQualityPagerAdapter(
    private val activity: CompressQualityActivity,
    fragmentActivity: FragmentActivity
) : FragmentStateAdapter(fragmentActivity) {
    /**
     * Always three pages.
     */
    override fun getItemCount(): Int = 3
}
