/*
 * Mirrors the animation-type spinner's choice into a label and toggles the animation option rows:
 * the first entry hides them all, and any other entry reveals them.
 */
package app.ui.listeners

import android.view.View
import android.widget.AdapterView
import app.databinding.AnimationEditBinding
import shared.helpers.ViewHelpers

class AnimationSpinnerListener(private val binding: AnimationEditBinding,
                               private val values: Array<String>) : AdapterView.OnItemSelectedListener {

    override fun onNothingSelected(parent: AdapterView<*>?) { }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // values is indexed by spinner position, so it needs at least as many entries as the
        // spinner has items.
        binding.tvAnimationSelected.text = values[position]

        if (position == 0) {
            binding.llStartDelay.visibility = View.GONE
            binding.llDuration.visibility = View.GONE
            binding.llRepeatAfter.visibility = View.GONE
            binding.llAnimationFor.visibility = View.GONE
        } else {
            binding.llStartDelay.visibility = View.VISIBLE
            binding.llDuration.visibility = View.VISIBLE
            // Repeat-after visibility depends on the checked animation-for option, decided by
            // ViewHelpers just as RadioCheckListener does.
            ViewHelpers.setRepeatVisibility(binding, binding.rgAnimationFor.checkedRadioButtonId)
            binding.llAnimationFor.visibility = View.VISIBLE
        }
    }
}
