/*
 * Concrete process dialog binding with no variables or observables. Its views are located by id
 * and the root's tag is cleared. Each binding pass only resets the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennotec.video.editor.R;

public class ProcessDialogBindingImpl extends ProcessDialogBinding {
    
    /**
     * Root view at slot 0, which mapBindings fills without an id lookup.
     */
    public final RelativeLayout root;
    
    public static final SparseIntArray viewsWithIds;
    
    /**
     * The constructor's invalidateAll replaces the initial all-bits value with 1.
     */
    public long dirtyFlags = -1L;
    
    static {
        // The title, loader and message views are looked up by id into slots 1, 2 and 3.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_title, 1);
        viewsWithIds.put(R.id.loader, 2);
        viewsWithIds.put(R.id.tv_message, 3);
    }
    
    public ProcessDialogBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewsWithIds));
    }
    
    private ProcessDialogBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Passes slot 2 as the loader and slots 3 and 1 as the message and title, following the
        // parent constructor's parameter order.
        super(bindingComponent, view, 0, (ProgressBar) bindings[2], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[1]);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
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
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
    
    /**
     * No observable slots are declared, so no field change is ever handled.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    @Override
    public void executeBindings() {
        // Only clears the flags, which makes hasPendingBindings return false; there is nothing to
        // push to the views.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
