/*
 * Wires the trim screen from a twelve-slot array and treats the included title binding as part of
 * itself. mapBindings puts the title binding in slot 1 through sIncludes and the views listed in
 * sViewsWithIds in slots 2 to 11. The private constructor passes them to the base and keeps slot 0
 * as the root. With no variables to apply, the dirty bits only record that a pass is due: 0x2 for
 * invalidateAll and 0x1 for a change reported on the single observed field. Each pass clears the
 * bits and rebinds the title.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.rennotec.video.editor.R;

public class VideoTrimBindingImpl extends AbstractTrimVideoBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[]{"layout_dark_title"},
                new int[]{1}, new int[]{R.layout.layout_dark_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_player, 2);
        sViewsWithIds.put(R.id.uvv, 3);
        sViewsWithIds.put(R.id.umc, 4);
        sViewsWithIds.put(R.id.tv_start_duration, 5);
        sViewsWithIds.put(R.id.tv_trim_duration, 6);
        sViewsWithIds.put(R.id.tv_end_duration, 7);
        sViewsWithIds.put(R.id.trimmingContainer, 8);
        sViewsWithIds.put(R.id.timeLineView, 9);
        sViewsWithIds.put(R.id.rangeSeekBarView, 10);
        sViewsWithIds.put(R.id.ad_view, 11);
    }

    public long mDirtyFlags = -1L;
    public final LinearLayoutCompat rootLayout;

    public VideoTrimBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private VideoTrimBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order. The 1 gives one
        // observed local field, id 0, which onFieldChange handles.
        super(bindingComponent, root, 1
                , (com.google.android.gms.ads.AdView) bindings[11]
                , (android.widget.FrameLayout) bindings[2]
                , (com.rennotec.video.editor.custom.video_trimmer_library.view.RangeSeekBarView) bindings[10]
                , (com.rennotec.video.editor.custom.video_trimmer_library.view.TimeLineView) bindings[9]
                , (app.databinding.LayoutDarkTitleBinding) bindings[1]
                , (android.widget.FrameLayout) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (com.rennotec.video.editor.custom.videoview.UniversalMediaController) bindings[4]
                , (com.rennotec.video.editor.custom.videoview.UniversalVideoView) bindings[3]
        );
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidateAll comes last, after the root is tagged, so the first pass is scheduled only
        // once every field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Resets the title binding's flags too, so a full rebind here also rebinds the title
        // content.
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
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets the title binding observe lifecycle-aware data with the same
        // owner as this screen.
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

    public final boolean markDarkTitleDirty(int fieldId) {
        // Only field id 0, the library's id for all properties, sets bit 0x1 and returns true;
        // other ids are ignored.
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
        // The flags are cleared before the title is rebound, so a change that arrives meanwhile
        // sets a new bit and asks for another pass.
        executeBindingsOn(titleLayout);
    }
}
