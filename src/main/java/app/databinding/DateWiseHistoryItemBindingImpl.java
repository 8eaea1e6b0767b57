/*
 * Binds one history list item that holds only a frame root and a drawee view, with no expressions
 * to apply. Two slots are mapped: 0 is the root and 1 is the drawee, found by ID. Rebinding just
 * sets a dirty flag and later clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.rennotec.video.editor.R;

public class DateWiseHistoryItemBindingImpl extends DateWiseHistoryItemBinding {

    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;
    public final FrameLayout rootLayout;

    public DateWiseHistoryItemBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null, sViewsWithIds));
    }

    private DateWiseHistoryItemBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (SimpleDraweeView) bindings[1]);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only clears the flag set by invalidateAll(), so hasPendingBindings() turns false
            // after a pass; no view is changed.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks pending work, and 1 is the only bit used.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no change is ever handled.
        return false;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sdv, 1);
    }
}
