/*
 * Binds the reverse video screen. The only bound content is the included dark title bar, and every
 * other view is found by ID and handed to the base class. Invalidation, pending checks and the
 * lifecycle owner are forwarded to the title binding, and a change it reports sets bit 1 of
 * dirtyFlags.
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

public class ReverseVideoBindingImpl extends ReverseVideoBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set; the constructor's invalidateAll() narrows it to 2.
     */
    public long dirtyFlags = -1L;
    public final LinearLayoutCompat rootLayout;

    public ReverseVideoBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View view) {
        // Twelve slots: 0 is the root layout, 1 is the included title, and 2 to 11 are the views
        // listed in sViewsWithIds.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 12, sIncludes, sViewsWithIds));
    }

    private ReverseVideoBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Arguments follow the base class's parameter order, not slot order, so each cast must use
        // the slot that sViewsWithIds gives that view. For example, adView comes first but reads
        // slot 11, and tvStartDuration reads 5 while tvTrimDuration reads 6.
        super(dataBindingComponent, view, 1, (AdView) bindings[11], (FrameLayout) bindings[2], (RangeSeekBarView) bindings[10], (TimeLineView) bindings[9], (LayoutDarkTitleBinding) bindings[1], (FrameLayout) bindings[8], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[6], (UniversalMediaController) bindings[4], (UniversalVideoView) bindings[3]);
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return this.titleBar.hasPendingBindings();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The flags are cleared without being read, since this layout binds nothing of its
            // own; the pass only runs the title's pending bindings.
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.titleBar);
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title binding gets the same owner, so both bindings share one lifecycle.
        this.titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeTitleBar(fieldId);
    }

    public final boolean onChangeTitleBar(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The root, slot 0, includes layout_dark_title into slot 1, which mapBindings fills with a
        // binding object instead of a view.
        sIncludes.setIncludes(0, new String[]{"layout_dark_title"}, new int[]{1}, new int[]{R.layout.layout_dark_title});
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
}
