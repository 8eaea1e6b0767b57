/*
 * Concrete FontItemBinding whose root view is itself the text view. It has no variables and
 * observes nothing, so the flag only moves between 1 after invalidateAll and 0 after
 * executeBindings.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public class TextOnlyBinding extends FontItemBinding {

    // status bit flags
    public long mDirtyFlags = -1L;

    public TextOnlyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings with one slot and no id map returns just the root, which is cast to
        // AppCompatTextView and passed up as text.
        super(bindingComponent, root, 0
                , (AppCompatTextView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]
        );
        this.text.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the flag to 1 and requests a rebind, so a new binding reports pending changes until
        // its first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    /**
     * Clears the flag only; the text is never set by this binding.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
