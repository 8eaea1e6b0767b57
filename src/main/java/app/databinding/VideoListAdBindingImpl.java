/*
 * Concrete binding for a screen that shows a grid of video files with an ad view and an included
 * title bar. setVideoFiles() stores the list and marks bit 0x2. On the next rebind, a non-empty
 * list gets a three-column grid layout manager and a FullHistoryAdapter built from it.
 * Invalidation, pending checks and the lifecycle owner are forwarded to the included title, whose
 * bindings run at the end of each rebind.
 */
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

import app.editor.adapter.FullHistoryAdapter;

public class VideoListAdBindingImpl extends VideoListAdBinding {
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIds;

    static {
        // Four slots: the root (0), the recycler view (1), the included title binding (2) and the
        // ad view (3); the title include sits inside the root.
        includes = new ViewDataBinding.IncludedLayouts(4);
        includes.setIncludes(
            0, new String[] {"layout_title"}, new int[] {2}, new int[] {R.layout.layout_title});
        viewIds = new SparseIntArray();
        // Only the ad view is found by id; the recycler view and root are mapped through their
        // layout tags.
        viewIds.put(R.id.ad_view, 3);
    }

    public final RelativeLayout rootLayout;
    public final RecyclerView recyclerView;
    // Dirty bits: 0x1 titleLayout, 0x2 videoFiles, 0x4 full rebind
    public long dirtyFlags = -1L;

    public VideoListAdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIds));
    }
    private VideoListAdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (AdView) bindings[3]
            , (TitleBarBinding) bindings[2]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The recycler view's layout tag is cleared once it has been mapped.
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind inside the title include also keeps this binding pending.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 replaces any pending bits, and the included title is sent invalidateAll() as
            // well.
            dirtyFlags = 4;
        }
        // The title is invalidated too, so both rebind in the same pass.
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included title is given the same lifecycle owner as this binding.
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setVideoFiles(ArrayList<File> videoFiles) {
        this.videoFiles = videoFiles;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0, the included title, is the only observed field.
                return onChangeTitleBinding(fieldId);
        }
        return false;
    }

    public final boolean onChangeTitleBinding(int fieldId) {
        switch (fieldId) {
            // Only field id 0 is handled: it marks bit 0x1 and returns true, so the change counts
            // as needing a rebind.
            case 0 :
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ArrayList<File> videoFiles = this.videoFiles;

        // Mask 0x6 is the videoFiles bit 0x2 plus the full-rebind bit 0x4, so setting a list
        // rebuilds the grid. A null or empty list leaves whatever layout manager and adapter the
        // view already had in place.
        if ((dirtyFlags & 0x6L) != 0) {
            RecyclerView recyclerView = this.recyclerView;
            // Only set up the grid when there is something to show
            if (videoFiles != null && !videoFiles.isEmpty()) {
                Context context = recyclerView.getContext();
                // Three columns; for example, seven files fill rows of 3, 3 and 1.
                final GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
                recyclerView.setHasFixedSize(true);
                recyclerView.setLayoutManager(layoutManager);
                // Each qualifying rebind creates a new adapter and layout manager rather than
                // updating the old ones.
                recyclerView.setAdapter(new FullHistoryAdapter(context, videoFiles));
            }
        }
        // The included title's pending bindings run after the grid is set up.
        executeBindingsOn(titleLayout);
    }
}
