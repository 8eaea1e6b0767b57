/*
 * Shows either the custom-split panel or the equal-parts panel, depending on which radio button is
 * checked.
 */
package app.editor.listeners

import android.view.View
import android.widget.RadioGroup
import com.rennotec.video.editor.R
import com.rennotec.video.editor.view.ui.SplitVideoActivity

class SplitTypeCheckedListener(private val activity: SplitVideoActivity) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        // For either known id exactly one panel ends up visible, and any other id leaves both
        // panels as they were.
        when (checkedId) {
            R.id.rb_custom -> {
                activity.binding.llCustom.visibility = View.VISIBLE
                activity.binding.llEqualPart.visibility = View.GONE
            }
            R.id.rb_equal_part -> {
                activity.binding.llCustom.visibility = View.GONE
                activity.binding.llEqualPart.visibility = View.VISIBLE
            }
        }
    }
}
