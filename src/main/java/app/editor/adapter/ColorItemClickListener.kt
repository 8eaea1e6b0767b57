/*
 * Handles taps on ColorAdapter rows for the watermark screen and needs the adapter's context to be
 * a CreateWatermarkActivity, since the casts throw otherwise. The picker entry defers to the
 * activity, while other rows record the selection and push the colour straight into the activity.
 */
package app.editor.adapter

import android.view.View
import androidx.core.content.ContextCompat
import com.rennotec.video.editor.view.ui.CreateWatermarkActivity
import editor.overlay.OverlayType

class ColorItemClickListener(
    private val holder: ColorAdapter.ColorViewHolder,
    private val position: Int,
    private val color: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        // The first item opens the colour picker
        if (position == 0) {
            val activity = holder.adapter.context as CreateWatermarkActivity
            // mode 1 opens the picker for the background and 2 for the text. Any other
            // value does nothing on the picker entry.
            if (holder.adapter.mode == 1) {
                activity.openPicker(0)
            } else if (holder.adapter.mode == 2) {
                activity.openPicker(activity.fontRequestCode)
            }
        } else {
            holder.adapter.selectedPosition = position
            // Rebinding every row clears the check from the old swatch and draws it on this one.
            holder.adapter.notifyDataSetChanged()
            val activity = holder.adapter.context as CreateWatermarkActivity
            if (holder.adapter.mode == 1) {
                activity.selectOverlayType(OverlayType.COLOR)
                // color is a resource id, so it is resolved to an ARGB value before use.
                val backgroundColor = ContextCompat.getColor(activity, color)
                activity.binding.backgroundView.setBackgroundColor(backgroundColor)
                activity.backgroundState.type = OverlayType.COLOR
            } else if (holder.adapter.mode == 2) {
                val textColor = ContextCompat.getColor(activity, color)
                activity.applyTextColor(textColor)
            }
        }
    }
}
