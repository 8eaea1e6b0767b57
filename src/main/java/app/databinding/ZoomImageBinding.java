package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.rennotec.video.editor.custom.fresco.ZoomableDraweeView;

public abstract class ZoomImageBinding extends ViewDataBinding {
    public final LayoutDarkTitleBinding titleBar;
    public final ZoomableDraweeView zdv;
    /**
     * Parameters are positional: the title binding comes first, then the zoomable view.
     */
    public ZoomImageBinding(Object obj, View view, int i, LayoutDarkTitleBinding layoutDarkTitleBinding, ZoomableDraweeView zoomableDraweeView) {
        super(obj, view, i);
        this.titleBar = layoutDarkTitleBinding;
        // Skipped when no title binding is given. titleBar then stays null.
        if (layoutDarkTitleBinding != null) {
            layoutDarkTitleBinding.mContainingBinding = this;
        }
        this.zdv = zoomableDraweeView;
    }

}
