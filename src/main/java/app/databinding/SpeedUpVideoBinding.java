/*
 * Maps a thirteen-slot view tree into the trimmer base binding and forwards all binding work to
 * the included dark title bar. Construction runs mapBindings with the include table and the id
 * map, casts each slot into the superclass constructor, tags the root, and then calls
 * invalidateAll. Title changes arrive through onFieldChange for local field 0 and set bit 0x1,
 * while invalidateAll sets 0x2 and also invalidates the title. executeBindings clears the mask and
 * runs the title's pass, and hasPendingBindings is true while either this mask or the title has
 * work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the speed-up screen's trimmer layout. In the dirty mask, 0x1 marks a change reported
 * by the included title and 0x2 is the value invalidateAll() installs. No view here reads either
 * bit.
 */
public class SpeedUpVideoBinding extends VideoTrimmerPlainBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots: 0 is the root, 1 the included dark title and 2 to 12 the views in the id
        // map.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(
            0, new String[] {"layout_dark_title"},
            new int[] {1},
            new int[] {com.rennotec.video.editor.R.layout.layout_dark_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.rennotec.video.editor.R.id.ll_player, 2);
        sViewsWithIds.put(com.rennotec.video.editor.R.id.uvv, 3);
        sViewsWithIds.put(com.rennotec.video.editor.R.id.umc, 4);
        sViewsWithIds.put(com.rennotec.video.editor.R.id.tv_start_duration, 5);
        sViewsWithIds.put(com.rennotec.video.editor.R.id.tv_trim_duration, 6);
        sViewsWithIds.put(com.rennotec.video.editor.R.id.tv_end_duration, 7);
        sViewsWithIds.put(com.rennotec.video.editor.R.id.trimmingContainer, 8);
        sViewsWithIds.put(com.rennotec.video.editor.R.id.timeLineView, 9);
        sViewsWithIds.put(com.rennotec.video.editor.R.id.rangeSeekBarView, 10);
        sViewsWithIds.put(com.rennotec.video.editor.R.id.isb, 11);
        sViewsWithIds.put(com.rennotec.video.editor.R.id.ad_view, 12);
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces it with 0x2 before
     * the binding is used.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    public SpeedUpVideoBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 13 must equal the IncludedLayouts size and exceed the highest slot in the
        // id map, which is 12 for ad_view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private SpeedUpVideoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each view is cast by position, so the arguments must follow the superclass constructor's
        // parameter order, not slot order. A type mismatch throws ClassCastException during
        // construction.
        super(bindingComponent, root, 1
            , (com.google.android.gms.ads.AdView) bindings[12]
            , (com.warkiz.widget.IndicatorSeekBar) bindings[11]
            , (android.widget.FrameLayout) bindings[2]
            , (com.rennotec.video.editor.custom.video_trimmer_library.view.RangeSeekBarView) bindings[10]
            , (com.rennotec.video.editor.custom.video_trimmer_library.view.TimeLineView) bindings[9]
            , (LayoutDarkTitleBinding) bindings[1]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.rennotec.video.editor.custom.videoview.UniversalMediaController) bindings[4]
            , (com.rennotec.video.editor.custom.videoview.UniversalVideoView) bindings[3]
            );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        // Tags the root with this binding so the binding can be found again from its view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs last, after darkTitle and every other final field are set, because invalidateAll
        // dereferences darkTitle.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the title include, reserved by the field count of 1 passed to
                // super.
                return onChangeDarkTitle(fieldId);
        }
        return false;
    }
    public final boolean onChangeDarkTitle(int fieldId) {
        // Any field id other than 0 leaves the mask unchanged and reports no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after this binding's lock is released. A clear mask still counts as pending
        // while the title has unbound work.
        if (darkTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment, not OR, so a pending 0x1 from the title is replaced.
            mDirtyFlags = 0x2L;
        }
        // Forwarding makes a full rebind refresh the title bar as well.
        darkTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Cleared before the title runs, so a change reported during the title's pass sets 0x1
            // again and is kept for the next pass.
            mDirtyFlags = 0;
        }
        // Runs the title's pending bindings as part of this binding's pass.
        executeBindingsOn(darkTitle);
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded after super so the title observes with the same owner.
        this.darkTitle.setLifecycleOwner(lifecycleOwner);
    }
}
