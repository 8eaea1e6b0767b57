package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Shows txt in textView. Bit 0x1 marks a txt change and bit 0x2 marks the full pass from
 * invalidateAll().
 */
public class TextToastBinding extends ToastBinding {

    // views
    public final LinearLayout container;
    public final AppCompatTextView textView;
    // status bit flags
    public long mDirtyFlags = -1L;

    public TextToastBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private TextToastBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.textView = (AppCompatTextView) bindings[1];
        this.textView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x2 is set; executeBindings() still pushes txt because it tests mask 3.
            mDirtyFlags = 2L;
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

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under one lock, so a setText racing with this pass sets 0x1 again rather
        // than being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String textGet = txt;
        // Mask 3 also fires on the full pass, so textView is set even while txt is still null.
        if ((dirtyFlags & 3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, textGet);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setText(String txt) {
        this.txt = txt;
        synchronized (this) {
            // Same lock as executeBindings(), so a running pass either sees this bit or leaves it
            // for the next one.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    /* flag mapping
        flag 0 (0x1L): txt
        flag 1 (0x2L): null
    flag mapping end*/
}
