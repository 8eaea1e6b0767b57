/*
 * Binds a screen layout of a root RelativeLayout, the included dark title bar, a crop video view
 * and a media controller. This binding has no views of its own to update. The lifecycle owner,
 * pending checks, invalidation and each binding pass are passed on to the included title binding,
 * so the title rebinds whenever this screen does.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.rennotec.video.editor.R;

public class RemoveWatermarkBinding extends AbstractCropVideoBinding {

    /**
     * Four slots: 0 is the root layout, 1 the included title (layout_dark_title), 2 the crop view
     * and 3 the media controller. The constructor casts each slot by these indices.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(4);
    public static final SparseIntArray viewsWithIds;

    public long dirtyFlags = -1L;
    public final RelativeLayout rootLayout;

    static {
        includes.setIncludes(0, new String[] {"layout_dark_title"}, new int[] {1},
                new int[] {R.layout.layout_dark_title});

        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.crop_video_view, 2);
        viewsWithIds.put(R.id.umc, 3);
    }

    public RemoveWatermarkBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    // Views are mapped before the superclass constructor runs
    private RemoveWatermarkBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed local field, and onFieldChange handles only its local id 0.
        super(bindingComponent, root, 1,
                (com.rennotec.video.editor.custom.crop_video_view.CropVideoView) bindings[2],
                (app.databinding.LayoutDarkTitleBinding) bindings[1],
                (com.rennotec.video.editor.custom.videoview.UniversalMediaController) bindings[3]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags the root with this binding under the dataBinding id, so the binding can be looked
        // up again from the view.
        root.setTag(androidx.databinding.library.baseAdapters.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Sets the {@link LifecycleOwner} on this binding and on the included title binding.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.darkTitle.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Marks the binding as dirty when the included title reports a change of field id 0.
     *
     * @return {@code true} if the binding was marked dirty, {@code false} otherwise.
     */
    public final boolean markFieldDirty(int fieldId) {
        // Only a whole-object change (field id 0) sets bit 0x1. Any other field id is left
        // unhandled and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title binding counts too, even when this binding's own flags are
        // clear.
        if (darkTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        // The title is invalidated as well, so both bindings rebind on the next pass.
        darkTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return markFieldDirty(fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // After the flags are cleared, the only work left in the pass is running the title's
        // pending bindings.
        executeBindingsOn(darkTitle);
    }

}
