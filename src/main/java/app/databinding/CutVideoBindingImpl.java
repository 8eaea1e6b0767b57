/*
 * Concrete binding for the cut-video screen. mapBindings fills a 12-slot array with the root, the
 * included dark title binding and ten views found by id, and the constructor hands them to
 * CutVideoBinding. The layout binds no expressions of its own, so executeBindings only clears the
 * dirty flags and then flushes the included title binding. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each forward to that binding, so the title rebinds, reports pending work and
 * follows the lifecycle together with this screen.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.ads.AdView;
import com.rennotec.video.editor.R;
import com.rennotec.video.editor.custom.video_trimmer_library.view.RangeSeekBarView;
import com.rennotec.video.editor.custom.video_trimmer_library.view.TimeLineView;
import com.rennotec.video.editor.custom.videoview.UniversalMediaController;
import com.rennotec.video.editor.custom.videoview.UniversalVideoView;

public class CutVideoBindingImpl extends CutVideoBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The size matches the 12 binding slots. Slot 0, the root, includes layout_dark_title, and
        // that binding is stored in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0
            , new String[] {"layout_dark_title"}
            , new int[] {1}
            , new int[] {R.layout.layout_dark_title});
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
    @NonNull
    public final LinearLayoutCompat rootLayout;

    public CutVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private CutVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 makes the included title binding the only observed field, reported
        // to onFieldChange as id 0. The parent takes the duration views in end, start, trim order,
        // so slots 7, 5 and 6 line up with tv_end_duration, tv_start_duration and
        // tv_trim_duration.
        super(bindingComponent, root, 1
            , (AdView) bindings[11]
            , (FrameLayout) bindings[2]
            , (RangeSeekBarView) bindings[10]
            , (TimeLineView) bindings[9]
            , (LayoutDarkTitleBinding) bindings[1]
            , (FrameLayout) bindings[8]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[6]
            , (UniversalMediaController) bindings[4]
            , (UniversalVideoView) bindings[3]
            );
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // This relies on the include being inflated. The title binding is invalidated too, so both
        // layouts rebind on the next frame.
        this.includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title binding counts as pending here because executeBindings flushes
        // it.
        if (this.includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same owner is passed down so the title binding's lifecycle-aware observers follow
        // this screen.
        this.includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 : {
            return onIncludedChanged(fieldId);
        }
        }
        return false;
    }

    // Field id 0 stands for a change of the whole included binding
    public final boolean onIncludedChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Returning true after setting bit 0 makes the library schedule a rebind; any
                    // other field id is ignored.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the include is flushed, so a change that arrives during
            // the flush stays set for the next pass.
            mDirtyFlags = 0;
        }
        // Runs the included layout's pending bindings
        executeBindingsOn(this.includedLayout);
    }
    // bit 0: included layout changed, bit 1: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
