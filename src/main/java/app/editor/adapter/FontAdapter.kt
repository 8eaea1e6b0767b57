/*
 * Shows each Typeface as a sample text cell and gives one selected cell a different background.
 * The selection lives in selectedPosition, which FontSelectListener sets before it refreshes all
 * rows. Each bind compares its own position with that value, so -1 leaves no cell marked.
 */
package app.editor.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FontItemBinding as ItemFontBinding
import com.rennotec.video.editor.R
import java.util.ArrayList

class FontAdapter(
    val mContext: Context,
    private val fontList: ArrayList<Typeface>
) : RecyclerView.Adapter<FontAdapter.FontViewHolder>() {

    /**
     * Index into fontList of the marked font, or -1 for none; nothing here resets it when the list
     * changes.
     */
    var selectedPosition = -1;

    override fun onBindViewHolder(holder: FontViewHolder, position: Int) {
        val typeface = fontList[position]
        holder.binding.text.typeface = typeface

        if (position == holder.adapter.selectedPosition) {
            holder.binding.text.setBackgroundResource(R.drawable.shape_circle_font_selected)
        } else {
            holder.binding.text.setBackgroundResource(R.drawable.shape_circle_font)
        }

        holder.binding.root.setOnClickListener(
            FontSelectListener(
                holder,
                position,
                typeface
            )
        )
    }

    override fun getItemCount(): Int = fontList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FontViewHolder {
        val view =
            ItemFontBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        // The holder keeps this adapter so its click listener can change the selection and refresh
        // the rows.
        return FontViewHolder(view, this)
    }


    class FontViewHolder(val binding: ItemFontBinding, val adapter: FontAdapter) :
        RecyclerView.ViewHolder(binding.root)
}
