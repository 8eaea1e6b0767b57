/*
 * Feeds an AdapterView rows that pair an animation name with an icon taken from the same index of
 * two parallel arrays. The row count comes from the names alone, so iconIds needs at least as many
 * entries as animNames or getView throws.
 */
package app.editor.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import app.databinding.AnimationItemBinding as ItemAnimationBinding

/**
 * Animation adapter
 */
class AnimationListAdapter(
    private val animNames: Array<String>,
    private val iconIds: Array<Int>,
    private val context: Context
) : BaseAdapter() {
    override fun getCount() = animNames.size

    override fun getItem(position: Int) = animNames[position]

    override fun getItemId(position: Int) = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val binding = ItemAnimationBinding.inflate(LayoutInflater.from(context), parent, false)
        binding.image.setImageResource(iconIds[position])
        binding.label.text = animNames[position]
        return binding.root
    }


}
