package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Shows txt in the text view. Bit 0x1 marks a txt change and bit 0x2 marks the full pass requested
 * by invalidateAll().
 */
public class TitleTextBinding extends DarkToastBinding {

    // views
    public final LinearLayout layout;
    public final AppCompatTextView text;
    // status bit flags
    public long mDirtyFlags = -1L;

    public TitleTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private TitleTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.layout = (LinearLayout) bindings[0];
        this.layout.setTag(null);
        this.text = (AppCompatTextView) bindings[1];
        this.text.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x2 is set here; executeBindings() still pushes txt because it tests mask 3.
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
        // Flags are copied and cleared under the lock, so a setText during this pass sets 0x1
        // again for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String textGet = txt;
        // Mask 3 matches both bits, so the text view gets txt on the first pass even if setText
        // was never called.
        if ((dirtyFlags & 3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, textGet);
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
            // Same lock as the snapshot in executeBindings(), so the bit is either seen by a
            // running pass or kept for the next.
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
