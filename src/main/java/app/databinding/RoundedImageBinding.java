/*
 * Concrete binding for a thumbnail item that switches a Fresco image's rounding on or off from a
 * Boolean. setVisible sets bit 0x1 and invalidateAll sets bit 0x2, and each requests a rebind.
 * executeBindings clears the flags under the lock and, for either bit, applies or removes the
 * rounding params on the thumbnail's hierarchy.
 */
package app.databinding;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.rennotec.video.editor.R;

public class RoundedImageBinding extends ThumbItemBinding {

    public long dirtyFlags = -1L;
    public final FrameLayout rootLayout;

    public RoundedImageBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots are mapped by binding tag: the root at index 0 and the thumbnail at index 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    // Views are mapped before the superclass constructor runs
    private RoundedImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (SimpleDraweeView) bindings[1]);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.thumbnail.setTag(null);
        root.setTag(androidx.databinding.library.baseAdapters.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        Boolean visible;
        boolean visibleFlag = false;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        visible = this.mVisible;

        if ((dirtyFlags & 0x3L) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset value behaves like false.
            visibleFlag = ViewDataBinding.safeUnbox(visible);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            SimpleDraweeView imageView = this.thumbnail;
            if (visibleFlag) {
                // Square corners with a colorPrimary border
                Context context = imageView.getContext();
                RoundingParams roundingParams = RoundingParams.fromCornersRadius(0f);
                int borderColor = ContextCompat.getColor(context, R.color.colorPrimary);
                // The border width is read from the _1sdp dimension, converted to pixels for the
                // current display.
                float borderWidth = context.getResources().getDimension(R.dimen._1sdp);
                roundingParams.setBorder(borderColor, borderWidth);
                GenericDraweeHierarchy hierarchy = imageView.getHierarchy();
                hierarchy.setRoundingParams(roundingParams);
            } else {
                GenericDraweeHierarchy hierarchy = imageView.getHierarchy();
                // Null rounding params remove both the border and any rounding set by an earlier
                // pass with true.
                hierarchy.setRoundingParams(null);
            }
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setVisible(Boolean visible) {
        // Storing the value before setting the bit means the pass that follows reads the new flag.
        this.mVisible = visible;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // id of the visible variable
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 falls inside the 0x3 mask, so a full refresh reapplies the rounding state
            // even if setVisible was never called, and in that case the result is no border.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
