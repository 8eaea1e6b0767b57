/*
 * Wires the sixteen-slot format-and-trim layout and keeps its included title binding in step with
 * this one. The public constructor gets the slot array from mapBindings, which uses sIncludes to
 * put the title binding in slot 1 and sViewsWithIds to fill slots 2 to 15. The private constructor
 * passes those slots to the base in the base's argument order and keeps slot 0 as the root.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each act on this
 * binding and then on titleLayout, so callers can treat the pair as one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.rennotec.video.editor.R;

public class FormatTrimBindingImpl extends AbstractSpinnerTrimBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // The 16 must equal the count passed to mapBindings; the entry says that an include inside
        // the view in slot 0, the root, fills slot 1 with a binding of the named layout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, new String[]{"layout_dark_title"},
                new int[]{1}, new int[]{R.layout.layout_dark_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_player, 2);
        sViewsWithIds.put(R.id.uvv, 3);
        sViewsWithIds.put(R.id.umc, 4);
        sViewsWithIds.put(R.id.fl_spinner, 5);
        sViewsWithIds.put(R.id.ll_spinner, 6);
        sViewsWithIds.put(R.id.tv_format_selected, 7);
        sViewsWithIds.put(R.id.sp_format, 8);
        sViewsWithIds.put(R.id.tv_start_duration, 9);
        sViewsWithIds.put(R.id.tv_trim_duration, 10);
        sViewsWithIds.put(R.id.tv_end_duration, 11);
        sViewsWithIds.put(R.id.trimmingContainer, 12);
        sViewsWithIds.put(R.id.timeLineView, 13);
        sViewsWithIds.put(R.id.rangeSeekBarView, 14);
        sViewsWithIds.put(R.id.ad_view, 15);
    }

    public long mDirtyFlags = -1L;
    public final LinearLayoutCompat rootLayout;

    public FormatTrimBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private FormatTrimBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The 1 is the number of observed local fields, which gives onFieldChange its single id 0.
        // The casts follow the base constructor's parameter order, not slot order, so for example
        // the ad view from slot 15 comes first.
        super(bindingComponent, root, 1
                , (com.google.android.gms.ads.AdView) bindings[15]
                , (android.widget.FrameLayout) bindings[5]
                , (android.widget.FrameLayout) bindings[2]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
                , (com.rennotec.video.editor.custom.video_trimmer_library.view.RangeSeekBarView) bindings[14]
                , (androidx.appcompat.widget.AppCompatSpinner) bindings[8]
                , (com.rennotec.video.editor.custom.video_trimmer_library.view.TimeLineView) bindings[13]
                , (app.databinding.LayoutDarkTitleBinding) bindings[1]
                , (android.widget.FrameLayout) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (com.rennotec.video.editor.custom.videoview.UniversalMediaController) bindings[4]
                , (com.rennotec.video.editor.custom.videoview.UniversalVideoView) bindings[3]
        );
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 marks a full rebind and drops any pending 0x1 bit, since it overwrites
            // the flags rather than ORing into them.
            mDirtyFlags = 0x2L;
        }
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first under the lock; only when they are zero is the title binding
        // asked, so a pending change there also counts.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return markDarkTitleDirty(fieldId);
        }
        return false;
    }

    /**
     * Sets bit 0x1 and reports the change as handled only for field id 0, which the data binding
     * library uses for a change to all properties; any other id returns false and leaves the flags
     * alone.
     */
    public final boolean markDarkTitleDirty(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // There are no variables to apply, so a pass only clears the flags and then rebinds the
        // title; a change that arrives after the clear sets a fresh bit and requests another pass.
        executeBindingsOn(titleLayout);
    }
}
