/*
 * Concrete binding for a tabbed page whose only bound content is the included dark title layout;
 * the tab layout, pager and ad view are only looked up. Change reports from the title arrive
 * through onFieldChange as local field 0. Invalidation, pending checks, execution and the
 * lifecycle owner are forwarded to the title binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennotec.video.editor.R;

import androidx.lifecycle.LifecycleOwner;

public class TabbedPageBinding extends TabPagerBinding {

    /**
     * Five slots in total: the root at index 0 includes layout_dark_title into slot 1, and the ids
     * in viewsWithIds fill slots 2 to 4.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(5);
    public static final SparseIntArray viewsWithIds;

    public long dirtyFlags = -1L;
    public final RelativeLayout rootLayout;

    static {
        includes.setIncludes(0, new String[] {"layout_dark_title"}, new int[] {1},
                new int[] {R.layout.layout_dark_title});

        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tabLayout, 2);
        viewsWithIds.put(R.id.viewPager, 3);
        viewsWithIds.put(R.id.ad_view, 4);
    }

    public TabbedPageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    // Views are mapped before the superclass constructor runs
    private TabbedPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field 0 for the included title, which is what onFieldChange
        // switches on; the casts follow the superclass parameter order, not slot order.
        super(bindingComponent, root, 1,
                (com.google.android.gms.ads.AdView) bindings[4],
                (com.google.android.material.tabs.TabLayout) bindings[2],
                (app.databinding.LayoutDarkTitleBinding) bindings[1],
                (androidx.viewpager2.widget.ViewPager2) bindings[3]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        // Own flags are checked first, so a change pending only inside the title still makes this
        // return true.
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
        // The title is invalidated too, so a full refresh reaches the included views and not only
        // this binding.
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
            // There are no expressions of its own to evaluate, so the pass just clears the flags
            // and runs any pending bindings of the title.
            dirtyFlags = 0L;
        }
        executeBindingsOn(darkTitle);
    }

}
