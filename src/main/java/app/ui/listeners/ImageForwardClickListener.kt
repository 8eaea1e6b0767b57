/*
 * Forwards a click on any attached view to the format spinner, opening its dropdown.
 */
package app.ui.listeners

import android.view.View
import app.databinding.AbstractSpinnerTrimBinding

class ImageForwardClickListener(private val binding: AbstractSpinnerTrimBinding)
    : View.OnClickListener {
    override fun onClick(v: View) {
        binding.formatSpinner.performClick()
    }

}
