/*
 * Concrete binding for the update dialog. It finds the root LinearLayoutCompat and the tv_update
 * view and marks itself dirty. The layout has no expressions, so executeBindings only clears the
 * flags, and hasPendingBindings stays true from construction until that first pass runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.rennotec.video.editor.R;

public class AppUpdateDialogBindingImpl extends AppUpdateDialogBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // tv_update goes to slot 1 of the bindings array because slot 0 holds the root, so
        // mapBindings needs an array of size 2.
        sViewsWithIds.put(R.id.tv_update, 1);
    }
    @NonNull
    public final LinearLayoutCompat rootLayout;

    public AppUpdateDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private AppUpdateDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[1]
            );
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        // Tagging the root with this instance lets the library hand back this binding when the
        // same view is looked up again.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so only the full-rebind bit remains and the
                // all-ones starting value is dropped.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // bit 0: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
