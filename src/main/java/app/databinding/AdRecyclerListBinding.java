package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.rennotec.video.editor.R;

import java.util.ArrayList;

import app.editor.adapter.DateWiseHistoryAdapter;
import app.editor.model.HistoryModel;

/**
 * Vertical list of HistoryModel items under an included title bar. Bits: 0x1 title changed, 0x2
 * items changed, 0x4 full pass from invalidateAll().
 */
public class AdRecyclerListBinding extends AdListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Four slots: 0 the container, 1 the recycler view, 2 the included layout_title, 3
        // ad_view.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"layout_title"}, new int[]{2}, new int[]{R.layout.layout_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ad_view, 3);
    }

    // views
    public final RelativeLayout container;
    public final RecyclerView recyclerView;
    // status bit flags
    public long mDirtyFlags = -1L;

    public AdRecyclerListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private AdRecyclerListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 matches the one observed field, the title binding, handled as
        // localFieldId 0.
        super(bindingComponent, root, 1
                , (AdView) bindings[3]
                , (TitleBarBinding) bindings[2]
        );
        this.container = (RelativeLayout) bindings[0];
        this.container.setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 makes the next executeBindings() rebuild the list; the included title binding
            // gets the same invalidateAll() call.
            mDirtyFlags = 4L;
        }
        titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending changes in the included title count as pending changes here.
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ArrayList<HistoryModel> itemsGet = items;
        // Mask 6 covers items changes and the full pass; a title-only change (0x1) skips this.
        // Null or empty items take away any adapter already set, so nothing old stays listed.
        if ((dirtyFlags & 6L) != 0) {
            // the list is only set up when there is something to show
            if (itemsGet != null && !itemsGet.isEmpty()) {
                Context context = this.recyclerView.getContext();
                // Vertical, not reversed.
                LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
                this.recyclerView.setHasFixedSize(true);
                this.recyclerView.setLayoutManager(manager);
                // Each pass with non-empty items builds a new layout manager and a new adapter
                // over the same list instance.
                this.recyclerView.setAdapter(new DateWiseHistoryAdapter(context, itemsGet));
            } else {
                this.recyclerView.setAdapter(null);
            }
        }
        executeBindingsOn(titleBinding);
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // the only observed field is the included title layout
                // Only fieldId 0 from the title sets bit 0x1; any other fieldId returns false.
                return onTitleChanged(fieldId);
        }
        return false;
    }

    @Override
    public void setItems(ArrayList<HistoryModel> items) {
        this.items = items;
        synchronized (this) {
            // Set under the lock so a concurrent executeBindings() either applies the new list or
            // leaves the bit for the next pass.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    public final boolean onTitleChanged(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 1L;
                }
                return true;
        }
        return false;
    }

    /* flag mapping
        flag 0 (0x1L): titleBinding
        flag 1 (0x2L): items
    flag mapping end*/
}
