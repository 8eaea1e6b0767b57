/*
 * Marks the tapped font as selected and redraws every cell. It then sets the typeface on the
 * watermark screen's selected text entity, if there is one, and redraws that view.
 */
package app.editor.adapter

import android.graphics.Typeface
import android.view.View
import app.editor.custom.sticker.TextLayer
import com.rennotec.video.editor.view.ui.CreateWatermarkActivity

class FontSelectListener(
    private val holder: FontAdapter.FontViewHolder,
    private val index: Int,
    private val typeface: Typeface
) : View.OnClickListener {
    override fun onClick(v: View) {
        holder.adapter.selectedPosition = index;
        holder.adapter.notifyDataSetChanged();

        //Set the font to the text
        val activity = holder.adapter.mContext as CreateWatermarkActivity;
        val textEntity = activity.getSelectedTextEntity()

        textEntity?.let {
            (it.layer as TextLayer).font.typeface = typeface
            it.updateEntity(true);

            activity.binding.motionView.invalidate();
        }
    }
}
