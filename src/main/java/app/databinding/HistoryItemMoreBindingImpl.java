/*
 * Concrete binding for the history "more" item. setClickListener stores the listener and sets bit
 * 0. executeBindings then attaches one reusable delegate to the title view, and the delegate
 * forwards taps to the current listener. A null listener leaves the delegate null, which removes
 * the title's click handler on the next pass.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

public class HistoryItemMoreBindingImpl extends HistoryItemMoreBinding  {

    @NonNull
    public final FrameLayout rootLayout;
    public HistoryClickDelegate clickDelegate;

    public HistoryItemMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No id table is passed, so the title is found by its binding tag and lands in slot 1,
        // with the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private HistoryItemMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[1]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.title.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking a snapshot and clearing under the lock means a setter call during this pass
            // sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.mClickListener;
        HistoryClickDelegate delegate = null;

        // Mask 0x3 covers a new listener (bit 0) or a full rebind (bit 1). For example,
        // setClickListener(l) leaves the flags at 0x1, and 0x1 & 0x3 is nonzero, so the delegate
        // is created once, given l and set on title.
        if ((dirtyFlags & 0x3L) != 0 && clickListener != null) {
            delegate = clickDelegate;
            if (delegate == null) {
                delegate = new HistoryClickDelegate();
                clickDelegate = delegate;
            }
            delegate.value = clickListener;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.title.setOnClickListener(delegate);
        }
    }
    public static class HistoryClickDelegate implements View.OnClickListener{
        public View.OnClickListener value;
        @Override
        public void onClick(View view) {
            // This is reached only after executeBindings has set value, because a null listener
            // never installs the delegate.
            this.value.onClick(view);
        }
    }
    // bit 0: click listener changed, bit 1: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
