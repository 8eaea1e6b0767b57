/*
 * Opens the animation-type spinner when another view is clicked, by simulating its click.
 */
package app.ui.listeners

import android.view.View
import app.databinding.AnimationEditBinding

class ForwardClickListener(private val binding: AnimationEditBinding) : View.OnClickListener {
    override fun onClick(v: View) {
        binding.spAnimationType.performClick()
    }

}
