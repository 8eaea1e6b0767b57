package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.rennotec.video.editor.R;

import java.io.File;
import java.util.ArrayList;

import app.editor.adapter.DirectoryMediaAdapter;

/**
 * Three-column grid of files under an included title bar. Bits: 0x1 title changed, 0x2 files
 * changed, 0x4 full pass from invalidateAll().
 */
public class AdGridFileBinding extends AdFileListBinding {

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

    public AdGridFileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private AdGridFileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
            // Bit 0x4 makes the next executeBindings() rebuild the grid; the included title binding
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
        ArrayList<File> filesGet = files;
        // Mask 6 covers files changes and the full pass; a title-only change skips this. Null or
        // empty files leave any adapter already set in place.
        if ((dirtyFlags & 6L) != 0) {
            // the grid is only set up when there is something to show
            if (filesGet != null && !filesGet.isEmpty()) {
                Context context = this.recyclerView.getContext();
                // Three columns, so 7 files fill three rows: 3, 3 and 1.
                GridLayoutManager manager = new GridLayoutManager(context, 3);
                this.recyclerView.setHasFixedSize(true);
                this.recyclerView.setLayoutManager(manager);
                // Each pass with non-empty files builds a new layout manager and a new adapter
                // over the same list instance.
                this.recyclerView.setAdapter(new DirectoryMediaAdapter(context, filesGet));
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
    public void setFiles(ArrayList<File> files) {
        this.files = files;
        synchronized (this) {
            // Set under the lock so a concurrent executeBindings() either applies the new files or
            // leaves the bit for the next pass.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(5);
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
        flag 1 (0x2L): files
    flag mapping end*/
}
