package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding whose root view is itself the text view; it has no variables.
 */
public class TextOnlyBinding extends FontItemBinding {

    // status bit flags
    public long mDirtyFlags = -1L;

    public TextOnlyBinding(e.k.e_2 bindingComponent, View root) {
        // The root comes back in slot 0 and is the AppCompatTextView passed up as text.
        super(bindingComponent, root, 0
                , (AppCompatTextView) ViewDataBinding.a(bindingComponent, root, 1, null, null)[0]
        );
        this.text.setTag(null);
        root.setTag(e.k.i.a.dataBinding, this);
        e();
    }

    @Override
    public void e() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        f();
    }

    @Override
    public boolean d() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void a() {
        synchronized (this) {
            // Nothing is bound, so clearing the flags completes the pass.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean a(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
