package app.ui.dialog

import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Leaves spacingDp between the items of a horizontal row (none before the first item).
 */
class SpacingItemDecoration(private val spacingDp: Float = 8F) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val spacing = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, spacingDp, parent.resources.displayMetrics
        ).toInt()
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.left = spacing
        }
    }
}
