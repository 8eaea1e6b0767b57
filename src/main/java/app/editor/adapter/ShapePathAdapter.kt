/*
 * Shows shape thumbnails loaded from path strings and marks at most one of them as chosen through
 * selectedPosition. Each row gets a ShapeClickListener with its holder, position and path.
 */
package app.editor.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ThumbItemBinding as ItemThumbBinding

/**
 * ShapePath adapter
 */
class ShapePathAdapter(val context: Context, private val shapePathList: ArrayList<String>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * -1 means no shape is chosen, so every row binds as unselected.
     */
    var selectedPosition: Int = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemThumbBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ShapeViewHolder(binding, this)
    }

    override fun getItemCount(): Int {
        return shapePathList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ShapeViewHolder
        val shapePath = shapePathList[position]
        viewHolder.binding.thumbnail.setImageURI(shapePath)
        if (viewHolder.adapter.selectedPosition == position) {
            viewHolder.binding.isVisible = true
        } else {
            viewHolder.binding.isVisible = false
            // Rounding is removed from each unselected row so a recycled thumbnail does not keep
            // the look of an earlier selected bind; the selected branch leaves rounding as it is.
            viewHolder.binding.thumbnail.hierarchy.roundingParams = null
        }
        viewHolder.binding.root.setOnClickListener(
            ShapeClickListener(
                viewHolder, position, shapePath
            )
        )
    }


    class ShapeViewHolder(
        val binding: ItemThumbBinding,
        val adapter: ShapePathAdapter
    ) : RecyclerView.ViewHolder(binding.root)
}
