/*
 * Concrete binding for a layout whose root FrameLayout holds a SimpleDraweeView. It has no
 * variables and observes no fields, so its dirty flag only goes from 1 after invalidateAll to 0
 * after executeBindings, with no view changes in between.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.rennotec.video.editor.R;

public class MediaItemBindingImpl extends MediaItemBinding {

    /**
     * Maps R.id.sdv to slot 1 of the bindings array; slot 0 is the root container.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sdv, 1);
    }

    public final FrameLayout container;
    /**
     * Replaced by 1 when the constructor calls invalidateAll(), so a new binding reports pending
     * changes from hasPendingBindings().
     */
    public long mDirtyFlags = -1L;

    public MediaItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots and no included layouts: the root at 0 and the drawee view at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private MediaItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, so nothing is observed and onFieldChange can never be reached with
        // a real field.
        super(bindingComponent, root, 0
                , (SimpleDraweeView) bindings[1]
        );
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flag under the lock; with no variables there is nothing to push into the
     * views.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

}
