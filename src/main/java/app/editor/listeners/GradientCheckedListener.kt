/*
 * Switches the gradient editor between linear and radial modes from a radio group, and redraws the
 * gradient at once.
 */
package app.editor.listeners

import android.view.View
import android.widget.RadioGroup
import com.rennotec.video.editor.R
import com.rennotec.video.editor.view.ui.GradientActivity

class GradientCheckedListener(private val activity: GradientActivity) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        // Linear shows the options layout and hides the radius seek bar, and radial does the
        // reverse. Any other id changes nothing and skips the redraw.
        when (checkedId) {
            R.id.rb_linear_gradient -> {
                activity.binding.optionsLayout.visibility = View.VISIBLE
                activity.binding.seekBar.visibility = View.GONE
                activity.updateGradient()
            }
            R.id.rb_radial_gradient -> {
                activity.binding.optionsLayout.visibility = View.GONE
                activity.binding.seekBar.visibility = View.VISIBLE
                activity.updateGradient()
            }
        }
    }
}
