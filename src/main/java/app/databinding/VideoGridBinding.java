/*
 * Binds a media picker screen made of a three-column grid of files, an empty-state view and an
 * included dark title bar. setHasSelection sets bit 1, setFiles bit 2 and invalidateAll bit 3,
 * while a change on observable slot 0 sets bit 0. executeBindings takes and clears the bits under
 * the lock, runs the visibility step on mask 10 and runs the grid step on mask 12. The title bar
 * gets the same invalidation and lifecycle owner, and its pending bindings run at the end of each
 * pass.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rennotec.video.editor.R;

import app.editor.adapter.SavedWatermarkAdapter;

import java.io.File;
import java.util.ArrayList;

public class VideoGridBinding extends MediaPickerBinding {
    
    public final RecyclerView recyclerView;
    
    /**
     * Root at slot 0. The grid is slot 1, the empty state slot 2 and the title bar binding slot 3.
     */
    public final RelativeLayout root;
    
    public final LinearLayoutCompat emptyState;
    
    public static final ViewDataBinding.IncludedLayouts includes;
    
    public static final SparseIntArray viewsWithIds;
    
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with 8, which both
     * masks in executeBindings contain.
     */
    public long dirtyFlags = -1L;
    
    static {
        includes = new ViewDataBinding.IncludedLayouts(4);
        // Slot 0 includes layout_dark_title, whose binding is placed in slot 3. No views need id
        // lookups, so viewsWithIds is null.
        includes.setIncludes(0, new String[]{"layout_dark_title"}, new int[]{3}, new int[]{R.layout.layout_dark_title});
        viewsWithIds = null;
    }
    
    public VideoGridBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, includes, viewsWithIds));
    }
    
    private VideoGridBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Declares one observable slot, the one handled by onChangeIncludedLayout.
        super(bindingComponent, view, 1, (LayoutDarkTitleBinding) bindings[3]);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        this.emptyState = (LinearLayoutCompat) bindings[2];
        this.emptyState.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    
    @Override
    public void setFiles(ArrayList<File> files) {
        this.files = files;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    
    @Override
    public void setHasSelection(Boolean hasSelection) {
        this.hasSelection = hasSelection;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title counts too, since it runs within this binding's pass.
        if (this.includedTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 8 instead of OR-ing. Bit 3 lies in both masks 10 and 12, so visibility and
            // grid are both refreshed.
            this.dirtyFlags = 8;
        }
        this.includedTitle.invalidateAll();
        requestRebind();
    }
    
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarded because the included binding keeps its own lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.includedTitle.setLifecycleOwner(lifecycleOwner);
    }
    
    /**
     * Only fieldId 0 marks bit 0 and reports the change as handled. Other ids return false.
     */
    public final boolean onChangeIncludedLayout(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeIncludedLayout(fieldId);
    }
    
    @Override
    public void executeBindings() {
        long flags;
        int emptyVisibility = 0;
        synchronized (this) {
            // Takes and clears the bits in one locked step, so changes made during the pass set
            // fresh bits for the next one.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Boolean selection = this.hasSelection;
        ArrayList<File> fileList = this.files;
        int listVisibility = 0;
        long selectionChanged = flags & 10;
        if (selectionChanged != 0) {
            // safeUnbox turns a null Boolean into false, so with no selection set the grid shows
            // and the empty state is hidden.
            boolean selected = ViewDataBinding.safeUnbox(selection);
            if (selectionChanged != 0) {
                if (selected) {
                    flags |= 32;
                    flags |= 128;
                } else {
                    flags |= 16;
                    flags |= 64;
                }
            }
            // When true, the grid gets GONE and the empty state gets VISIBLE; false
            // reverses both.
            listVisibility = selected ? View.GONE : View.VISIBLE;
            emptyVisibility = selected ? View.VISIBLE : View.GONE;
        }
        // Mask 12 covers bits 2 and 3: a new file list or a full invalidation.
        long filesChanged = flags & 12;
        // Same mask as the computation above, so both visibilities were computed in this pass.
        if ((flags & 10) != 0) {
            this.recyclerView.setVisibility(listVisibility);
            this.emptyState.setVisibility(emptyVisibility);
        }
        if (filesChanged != 0) {
            RecyclerView grid = this.recyclerView;
            // A null or empty list leaves the grid's earlier adapter and layout manager untouched.
            // Otherwise each pass builds a new three-span GridLayoutManager and a new adapter over
            // fileList.
            if (fileList != null && !fileList.isEmpty()) {
                Context context = grid.getContext();
                GridLayoutManager manager = new GridLayoutManager(context, 3);
                grid.setHasFixedSize(true);
                grid.setLayoutManager(manager);
                grid.setAdapter(new SavedWatermarkAdapter(context, fileList));
            }
        }
        // Runs the title bar's pending bindings after this binding's views are set.
        executeBindingsOn(this.includedTitle);
    }
}
