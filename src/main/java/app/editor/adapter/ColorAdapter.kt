/*
 * Shows colour swatches where colorList holds colour resource ids, which are resolved against the
 * adapter's context at bind time. Each bound row gets a ColorItemClickListener, which writes
 * selectedPosition and calls notifyDataSetChanged, so the next bind pass redraws the check mark on
 * the new choice.
 */
package app.editor.adapter

import android.content.Context
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AbstractColorItemBinding as ItemColorBinding
import com.rennotec.video.editor.R

/**
 * mode decides what a click recolours: 1 is the background, 2 is the text (see
 * ColorItemClickListener).
 */
class ColorAdapter(
    val context: Context,
    private val colorList: ArrayList<Int>,
    val mode: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * -1 means no swatch is chosen, so no row shows the check mark until a click sets it.
     */
    var selectedPosition: Int = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemColorBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ColorViewHolder(binding, this)
    }

    override fun getItemCount(): Int {
        return colorList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ColorViewHolder
        val color = colorList[position]
        viewHolder.binding.colorImage.setColorFilter(
            ContextCompat.getColor(viewHolder.adapter.context, color), PorterDuff.Mode.MULTIPLY
        )
        // Position 0 is the picker entry: its swatch is hidden and it shows the plate icon
        // instead, so it never carries the check even if selectedPosition were 0.
        if (position == 0) {
            viewHolder.binding.colorImage.visibility = View.GONE
            viewHolder.binding.checkImage.setImageResource(R.drawable.ic_color_plat)
        } else {
            viewHolder.binding.colorImage.visibility = View.VISIBLE
            if (position == viewHolder.adapter.selectedPosition) {
                viewHolder.binding.checkImage.setImageResource(R.drawable.ic_check)
            } else {
                // Clearing the image matters because holders are recycled and may still show the
                // check from an earlier bind.
                viewHolder.binding.checkImage.setImageResource(0)
            }
        }
        viewHolder.binding.root.setOnClickListener(ColorItemClickListener(viewHolder, position, color))
    }

    class ColorViewHolder(
        val binding: ItemColorBinding,
        val adapter: ColorAdapter
    ) : RecyclerView.ViewHolder(binding.root)

}
