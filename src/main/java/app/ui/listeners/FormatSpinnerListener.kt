/*
 * Copies the selected format spinner entry into the format label; values must cover every spinner
 * position, and clearing the selection changes nothing.
 */
package app.ui.listeners

import android.view.View
import android.widget.AdapterView
import app.databinding.AbstractSpinnerTrimBinding

class FormatSpinnerListener(private val binding: AbstractSpinnerTrimBinding, private val values: Array<String>) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        binding.tvFormatSelected.text = values[position]
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

}
