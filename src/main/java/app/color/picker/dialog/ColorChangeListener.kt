package app.color.picker.dialog

import com.jaredrummler.android.colorpicker.ColorPickerDialogListener

/**
 * Receives the colour chosen in a ColorPickerDialog shown by the implementing activity: the dialog
 * id is the index of the colour being edited, and the pick arrives as onColorChanged(index, color).
 */
interface ColorChangeListener : ColorPickerDialogListener {
    fun onColorChanged(index: Int, color: Int)

    fun onTabSelected(id: Int)

    override fun onColorSelected(dialogId: Int, color: Int) = onColorChanged(dialogId, color)

    override fun onDialogDismissed(dialogId: Int) {}
}
