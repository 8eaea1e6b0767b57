/*
 * Builds the flip/side-by-side split-mode screen. The root, thirteen id-matched views and the
 * included title are gathered into a 15-entry array and passed to `AbstractSplitModeBinding`,
 * which stores them and links the title back here. This class keeps one dirty-bit word that
 * `invalidateAll`, title change notices and `executeBindings` set and clear, forwarding each step
 * to the title binding. The layout root must be a `LinearLayoutCompat`.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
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

public class FlipModeBinding extends AbstractSplitModeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray VIEW_IDS;

    static {
        // There are 15 slots: 0 is the root, 1 holds the title include, and 2 to 14 come from the
        // id table below.
        INCLUDES = new ViewDataBinding.IncludedLayouts(15);
        INCLUDES.setIncludes(0, new String[]{"layout_dark_title"}, new int[]{1}, new int[]{R.layout.layout_dark_title});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.ll_player, 2);
        VIEW_IDS.put(R.id.uvv, 3);
        VIEW_IDS.put(R.id.umc, 4);
        // `rg` takes slot 5 and becomes `modeGroup`. `rb_flip` and `rb_side_by_side`, slots 6 and
        // 7, become `rbFlip` and `rbSideBySide`.
        VIEW_IDS.put(R.id.rg, 5);
        VIEW_IDS.put(R.id.rb_flip, 6);
        VIEW_IDS.put(R.id.rb_side_by_side, 7);
        VIEW_IDS.put(R.id.tv_start_duration, 8);
        VIEW_IDS.put(R.id.tv_trim_duration, 9);
        VIEW_IDS.put(R.id.tv_end_duration, 10);
        VIEW_IDS.put(R.id.trimmingContainer, 11);
        VIEW_IDS.put(R.id.timeLineView, 12);
        VIEW_IDS.put(R.id.rangeSeekBarView, 13);
        VIEW_IDS.put(R.id.ad_view, 14);
    }

    @NonNull
    public final LinearLayoutCompat rootLayout;
    /**
     * Holds -1 until the constructor's `invalidateAll` sets it to 2. Bit 0x1 records a title
     * change, and bit 2 a full invalidation.
     */
    public long dirtyFlags = -1;

    public FlipModeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, INCLUDES, VIEW_IDS));
    }

    private FlipModeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Matched to `AbstractSplitModeBinding`'s parameters: slot 10 (`tv_end_duration`) becomes
        // `tvEndDuration`, slot 8 becomes `tvStartDuration` and slot 9 becomes `tvTrimDuration`.
        // Slot 1 becomes `titleLayout`, so the superclass links the title back here.
        super(bindingComponent, root, 1,
                (com.google.android.gms.ads.AdView) bindings[14],
                (FrameLayout) bindings[2],
                (RangeSeekBarView) bindings[13],
                (AppCompatRadioButton) bindings[6],
                (AppCompatRadioButton) bindings[7],
                (RadioGroup) bindings[5],
                (TimeLineView) bindings[12],
                (LayoutDarkTitleBinding) bindings[1],
                (FrameLayout) bindings[11],
                (AppCompatTextView) bindings[10],
                (AppCompatTextView) bindings[8],
                (AppCompatTextView) bindings[9],
                (UniversalMediaController) bindings[4],
                (UniversalVideoView) bindings[3]);
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view under the data binding tag so the library can
        // return it for that view.
        root.setTag(androidx.databinding.library.baseAdapters.R.id.dataBinding, this);
        // Comes last so every field is set before the first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title binding gets the same lifecycle owner, so its lifecycle-aware updates follow
        // this screen's owner.
        this.titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Uses the same lock as every write to `dirtyFlags`.
            if (this.dirtyFlags != 0) return true;
        }
        // A title with pending work makes the whole screen report pending.
        if (this.titleLayout.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites with bit 2 instead of ORing, then invalidates the title as well so both
            // bind on the next pass.
            this.dirtyFlags = 2;
        }
        this.titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitle(fieldId);
        }
        return false;
    }

    public final boolean onChangeTitle(int fieldId) {
        // Only `fieldId` 0 sets bit 0x1 and returns true; every other id leaves the flags alone.
        if (fieldId != 0) return false;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears the flags, then runs only the title binding's pass, since no views here take
            // bound values.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.titleLayout);
    }

}
