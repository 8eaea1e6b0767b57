package app.ui.dialog;

import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Horizontal gap between the items of a row: every item but the first gets 8dp on its start side.
 */
public class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    private static final float SPACING_DP = 8f;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.left = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, SPACING_DP,
                    view.getResources().getDisplayMetrics()));
        }
    }
}
