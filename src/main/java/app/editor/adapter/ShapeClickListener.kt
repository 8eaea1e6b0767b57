package app.editor.adapter

import android.graphics.drawable.Drawable
import android.view.View
import com.rennotec.video.editor.view.ui.CreateWatermarkActivity
import editor.overlay.OverlayType

internal class ShapeClickListener(
    private val holder: ShapePathAdapter.ShapeViewHolder,
    private val position: Int,
    private val shapePath: String
) : View.OnClickListener {

    override fun onClick(v: View?) {
        holder.adapter.selectedPosition = position
        holder.adapter.notifyDataSetChanged()
        val mActivity = holder.adapter.context as CreateWatermarkActivity
        // Keeps what follows the last "/" and prefixes "shape/", so "asset:///shape/b.png" gives
        // "shape/b.png". With no "/", lastIndexOf is -1 and the whole name is kept.
        val path = "shape/" + shapePath.substring(shapePath.lastIndexOf("/") + 1)
        val inputStream = mActivity.assets.open(path)
        val drawable = Drawable.createFromStream(inputStream, null)
        inputStream.close()
        mActivity.binding.maskFrame.setMask(drawable)
        mActivity.selectOverlayType(OverlayType.SHAPE)
        mActivity.backgroundState.type = OverlayType.SHAPE
    }
}
