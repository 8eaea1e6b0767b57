package app.ui.listeners

import android.widget.RadioGroup
import app.databinding.AnimationEditBinding
import shared.helpers.ViewHelpers

/**
 * Passes the new checked id to the same ViewHelpers.setRepeatVisibility call the animation spinner uses.
 */
class RadioCheckListener(private val binding: AnimationEditBinding) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        ViewHelpers.setRepeatVisibility(binding, checkedId)
    }
}
