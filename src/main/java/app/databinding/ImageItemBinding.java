/*
 * Binds a list item whose root is a LinearLayout holding a single image view. It maps the two
 * slots once, stores the binding on the root, and keeps a dirty mask that invalidateAll() sets to
 * 0x1 and executeBindings() clears. There are no values to push into views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a single-image item with no included layout and no observed fields. That is why the
 * local field count is 0 and onFieldChange(int, Object, int) always returns false.
 */
public class ImageItemBinding extends ImageOnlyBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so the image view takes slot 1 and mapBindings is asked for 2 slots.
        sViewsWithIds.put(com.rennotec.video.editor.R.id.sdv, 1);
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll() replaces it with 0x1.
     * hasPendingBindings() is true until a pass clears it.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ImageItemBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ImageItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The image view from slot 1 is handed to ImageOnlyBinding; this class keeps only the
        // root.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root under the library's key, so it can be looked up from the
        // view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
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
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only bit this binding uses, meaning everything is invalid.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the mask is the whole pass, since no view depends on a bit.
            mDirtyFlags = 0;
        }
    }
}
