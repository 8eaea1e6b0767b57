/*
 * Binds a row of three image buttons inside a container to one click listener, routed through a
 * reusable forwarder. setClickListener sets bit 0 and invalidateAll sets bit 1. When either bit is
 * set, executeBindings takes both under the lock and installs the forwarder on all three buttons,
 * or null when no listener is stored. No observable fields are declared, so onFieldChange always
 * reports false.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ImageRowBinding extends ImageButtonsBinding {
    
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with 2.
     */
    public long dirtyFlags = -1L;
    /**
     * Created on the first pass that has a non-null listener and reused afterwards; only its inner
     * listener changes later.
     */
    public ItemClickForwarder clickForwarder;
    
    public ImageRowBinding(DataBindingComponent bindingComponent, View view) {
        // Four slots, with no includes or id lookups: slot 0 is the container and slots 1 to 3 are
        // the image buttons.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, null));
    }
    
    private ImageRowBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Zero observable slots are declared, so no LiveData or observable field is tracked.
        super(bindingComponent, view, 0, (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[3], (LinearLayoutCompat) bindings[0]);
        this.btnAddImage.setTag(null);
        this.btnBringToFront.setTag(null);
        this.btnDelete.setTag(null);
        this.iconContainer.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    
    @Override
    public void setClickListener(View.OnClickListener listener) {
        // mClickListener is inherited. The buttons receive it only on the next binding pass.
        this.mClickListener = listener;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 alone is enough, because the listener mask 3 covers it and the listener step
            // is the only block.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    @Override
    public void executeBindings() {
        long flags;
        View.OnClickListener listener;
        ItemClickForwarder forwarder = null;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        listener = this.mClickListener;
        // Bit 0 marks a new click listener, bit 1 a full invalidation
        long listenerChanged = flags & 3;
        // With no listener stored, forwarder stays null and the buttons get a null click listener.
        if (listenerChanged != 0 && listener != null) {
            if (this.clickForwarder == null) {
                forwarder = new ItemClickForwarder();
                this.clickForwarder = forwarder;
            } else {
                forwarder = this.clickForwarder;
            }
            forwarder.listener = listener;
        }
        if (listenerChanged != 0) {
            this.btnAddImage.setOnClickListener(forwarder);
            this.btnBringToFront.setOnClickListener(forwarder);
            this.btnDelete.setOnClickListener(forwarder);
        }
    }
    
    public static class ItemClickForwarder implements View.OnClickListener {
        public View.OnClickListener listener;
        
        @Override
        public void onClick(View view) {
            this.listener.onClick(view);
        }
    }
}
