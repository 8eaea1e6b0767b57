/*
 * Binds the image zoom screen, whose only bound content is the included dark title bar; the
 * zoomable view is found by ID. Invalidation, pending checks and the lifecycle owner are forwarded
 * to the title binding, and a change it reports as field 0 sets bit 1 of dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.rennotec.video.editor.R;
import com.rennotec.video.editor.custom.fresco.ZoomableDraweeView;

public class ZoomImageBindingImpl extends ZoomImageBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;
    public final LinearLayoutCompat rootLayout;

    public ZoomImageBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View view) {
        // Three slots: 0 is the root layout, 1 the included title binding and 2 the zoomable view.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private ZoomImageBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 1, (LayoutDarkTitleBinding) bindings[1], (ZoomableDraweeView) bindings[2]);
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        // Invalidating the title too means its next pass also redoes all of its bindings.
        this.titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // The screen counts as pending while either it or its title has work.
        return this.titleBar.hasPendingBindings();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing of its own is bound, so the flags are only cleared before the title's
            // pending bindings run.
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.titleBar);
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeTitleBar(fieldId);
    }

    public final boolean onChangeTitleBar(int fieldId) {
        // Only field id 0 of the title marks this binding dirty, and the return value tells the
        // caller whether the change was handled.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"layout_dark_title"}, new int[]{1}, new int[]{R.layout.layout_dark_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.zdv, 2);
    }
}
