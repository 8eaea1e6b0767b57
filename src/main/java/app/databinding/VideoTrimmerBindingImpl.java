/*
 * Concrete binding for the trimmer layout. mapBindings() fills 13 slots from the layout's view ids
 * and the included dark title, and the constructor passes them to the base class by slot number.
 * The binding has no variables, so executeBindings() only clears its flags and then runs the
 * included title's bindings. Pending checks, invalidation and the lifecycle owner are forwarded to
 * the included title.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;
import com.rennotec.video.editor.R;
import com.rennotec.video.editor.custom.video_trimmer_library.view.RangeSeekBarView;
import com.rennotec.video.editor.custom.video_trimmer_library.view.TimeLineView;
import com.rennotec.video.editor.custom.videoview.UniversalMediaController;
import com.rennotec.video.editor.custom.videoview.UniversalVideoView;
import com.warkiz.widget.IndicatorSeekBar;

public class VideoTrimmerBindingImpl extends VideoTrimmerBinding {
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIds;

    static {
        // 13 slots: slot 0 is the root, slot 1 the included title, and slots 2 through 12 the
        // views listed below; the include sits inside the root view.
        includes = new ViewDataBinding.IncludedLayouts(13);
        includes.setIncludes(
            0, new String[] {"layout_dark_title"}, new int[] {1}, new int[] {R.layout.layout_dark_title});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.ll_player, 2);
        viewIds.put(R.id.uvv, 3);
        viewIds.put(R.id.umc, 4);
        viewIds.put(R.id.tv_start_duration, 5);
        viewIds.put(R.id.tv_trim_duration, 6);
        viewIds.put(R.id.tv_end_duration, 7);
        viewIds.put(R.id.trimmingContainer, 8);
        viewIds.put(R.id.timeLineView, 9);
        viewIds.put(R.id.rangeSeekBarView, 10);
        viewIds.put(R.id.isb, 11);
        viewIds.put(R.id.ad_view, 12);
    }

    public final LinearLayoutCompat rootLayout;
    // Dirty bits: 0x1 darkTitle, 0x2 full rebind
    public long dirtyFlags = -1L;

    public VideoTrimmerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includes, viewIds));
    }
    private VideoTrimmerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is taken by slot number. For example, bindings[5] (tv_start_duration) goes
        // to startDurationText, bindings[6] to trimDurationText and bindings[7] to
        // endDurationText.
        super(bindingComponent, root, 1
            , (AdView) bindings[12]
            , (IndicatorSeekBar) bindings[11]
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
        // Storing this binding under the dataBinding tag lets the library find it again from the
        // root view.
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
        // Pending work in the included title also keeps this binding pending.
        if (darkTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 replaces any pending bits; any nonzero value keeps hasPendingBindings() true
            // until the next executeBindings().
            dirtyFlags = 2;
        }
        // The included title is invalidated as well, so it rebinds in the same pass.
        darkTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included title observes with the same lifecycle owner.
        darkTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDarkTitle(fieldId);
        }
        return false;
    }

    public final boolean onChangeDarkTitle(int fieldId) {
        switch (fieldId) {
            // Only field id 0 is handled: it sets bit 0x1 and returns true, reporting that a
            // rebind is needed.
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
        // No expressions depend on the flags, so they are cleared without being read.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // The included title rebinds last, which completes the pass for both bindings.
        executeBindingsOn(darkTitle);
    }
}
