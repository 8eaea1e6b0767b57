/*
 * Switches ResizeVideoActivity between its aspect-ratio and custom-size panels, so exactly one is
 * visible for the two known options; any other checked id leaves both panels as they were.
 */
package app.editor.listeners

import android.view.View
import android.widget.RadioGroup
import com.rennotec.video.editor.R
import com.rennotec.video.editor.view.ui.ResizeVideoActivity

class ResizeRadioListener(private val activity: ResizeVideoActivity) :
    RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        when (checkedId) {
            R.id.rb_with_aspect_ratio -> {
                activity.binding.aspectRatioLayout.visibility = View.VISIBLE
                // GONE, unlike INVISIBLE, also frees the hidden panel's space in the layout.
                activity.binding.customLayout.visibility = View.GONE
            }
            R.id.rb_custom -> {
                activity.binding.aspectRatioLayout.visibility = View.GONE
                activity.binding.customLayout.visibility = View.VISIBLE
            }
        }
    }
}
