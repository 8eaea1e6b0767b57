package app.ui.listeners

import android.widget.RadioGroup
import app.databinding.AnimationEditBinding
import g.h.b.a.f.a.jf

/**
 * Passes the new checked id to the same jf.a call the animation spinner uses.
 */
class RadioCheckListener(private val binding: AnimationEditBinding) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        jf.a(binding, checkedId)
    }
}
