/*
 * Backs a list or spinner of video format names, with one row per entry of formatArray and each
 * row's id being its position.
 */
package app.editor.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import app.databinding.AbstractVideoFormatItemBinding as ItemVideoFormatBinding

class VideoFormatAdapter(
    private val formatArray: Array<String>,
    private val context: Context
) : BaseAdapter() {

    override fun getCount(): Int {
        return formatArray.size
    }

    override fun getItem(position: Int): Any {
        return formatArray[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val binding = ItemVideoFormatBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        // Each call inflates a new row and sets only its text, so nothing from an earlier row
        // carries over.
        binding.tv.text = formatArray[position]
        return binding.root
    }
}
