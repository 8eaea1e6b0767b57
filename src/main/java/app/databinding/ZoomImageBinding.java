/*
 * Base for the image zoom screen binding, holding an included title binding and the zoomable image
 * view.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.rennotec.video.editor.custom.fresco.ZoomableDraweeView;

public abstract class ZoomImageBinding extends ViewDataBinding {
    public final LayoutDarkTitleBinding titleBar;
    public final ZoomableDraweeView zdv;
    public ZoomImageBinding(Object bindingComponent, View root, int localFieldCount, LayoutDarkTitleBinding titleBar, ZoomableDraweeView zdv) {
        super(bindingComponent, root, localFieldCount);
        this.titleBar = titleBar;
        // Links the title binding back to this one when it is present.
        if (titleBar != null) {
            titleBar.mContainingBinding = this;
        }
        this.zdv = zdv;
    }

}
