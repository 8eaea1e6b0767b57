/*
 * Binds a list item made of a root view and one drawee view, with no data of its own; the
 * constructor maps the two views, marks the binding dirty and requests a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.rennotec.video.editor.R;

/**
 * Binds item_full_history_list_item: the root and the drawee view (id sdv). It has no
 * variables, includes or observed fields, so a pass only clears the dirty bit.
 */
public class ItemFullHistoryListItemBinding extends ImageHistoryItemBinding {

    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1 (all bits set). The constructor's invalidateAll sets it to 1, executeBindings
     * sets it to 0, and hasPendingBindings reports true only while it is non-zero.
     */
    public long dirtyFlags = -1L;

    public ItemFullHistoryListItemBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null, sViewsWithIds));
    }

    private ItemFullHistoryListItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // bindings[1] is the drawee view, matching the index 1 that sViewsWithIds gives R.id.sdv.
        // The 0 says the binding observes no local fields.
        super(dataBindingComponent, view, 0, (SimpleDraweeView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sdv, 1);
    }
}
