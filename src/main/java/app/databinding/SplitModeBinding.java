/*
 * Binding for the split screen. Eighteen slots — the root, the included title and sixteen
 * id-matched views — are filled by `mapBindings` and passed to the superclass. These include the
 * split bar, the split-duration field, the `rb_custom` and `rb_equal_part` buttons and their two
 * containers. The class keeps one dirty-bit word that `invalidateAll`, title change notices and
 * `executeBindings` set and clear, forwarding each step to the title binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.ads.AdView;
import com.rennotec.video.editor.R;
import com.rennotec.video.editor.custom.video_trimmer_library.view.SplitBarView;
import com.rennotec.video.editor.custom.video_trimmer_library.view.TimeLineView;
import com.rennotec.video.editor.custom.videoview.UniversalMediaController;
import com.rennotec.video.editor.custom.videoview.UniversalVideoView;

public class SplitModeBinding extends SplitTrimBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray VIEW_IDS;

    static {
        // There are 18 slots: 0 is the root, 1 holds the title include, and 2 to 17 come from the
        // ids below.
        INCLUDES = new ViewDataBinding.IncludedLayouts(18);
        INCLUDES.setIncludes(0, new String[]{"layout_dark_title"}, new int[]{1}, new int[]{R.layout.layout_dark_title});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.ll_player, 2);
        VIEW_IDS.put(R.id.uvv, 3);
        VIEW_IDS.put(R.id.umc, 4);
        VIEW_IDS.put(R.id.rg, 5);
        VIEW_IDS.put(R.id.rb_custom, 6);
        VIEW_IDS.put(R.id.rb_equal_part, 7);
        VIEW_IDS.put(R.id.ll_custom, 8);
        VIEW_IDS.put(R.id.tv_start_duration, 9);
        // `tv_current_duration` takes slot 10. This table has no `tv_trim_duration`, unlike the
        // boomerang and flip tables.
        VIEW_IDS.put(R.id.tv_current_duration, 10);
        VIEW_IDS.put(R.id.tv_end_duration, 11);
        VIEW_IDS.put(R.id.trimmingContainer, 12);
        VIEW_IDS.put(R.id.timeLineView, 13);
        // `split_bar_view`, slot 14, is cast to `SplitBarView` rather than a range seek bar.
        VIEW_IDS.put(R.id.split_bar_view, 14);
        VIEW_IDS.put(R.id.ll_equal_part, 15);
        VIEW_IDS.put(R.id.et_split_duration, 16);
        VIEW_IDS.put(R.id.ad_view, 17);
    }

    @NonNull
    public final LinearLayoutCompat rootLayout;
    /**
     * Holds -1 until `invalidateAll` sets it to 2. Bit 0x1 marks a title change, and bit 2 a full
     * invalidation.
     */
    public long dirtyFlags = -1;

    public SplitModeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, INCLUDES, VIEW_IDS));
    }

    private SplitModeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Follows the superclass order, not slot order. Slots 10, 11 and 9 (`tv_current_duration`,
        // `tv_end_duration`, `tv_start_duration`) are passed in that sequence, and slot 16
        // (`et_split_duration`) comes right after the ad view. The 1 is the observed title field.
        super(bindingComponent, root, 1,
                (com.google.android.gms.ads.AdView) bindings[17],
                (androidx.appcompat.widget.AppCompatEditText) bindings[16],
                (LinearLayoutCompat) bindings[8],
                (LinearLayoutCompat) bindings[15],
                (FrameLayout) bindings[2],
                (AppCompatRadioButton) bindings[6],
                (AppCompatRadioButton) bindings[7],
                (RadioGroup) bindings[5],
                (com.rennotec.video.editor.custom.video_trimmer_library.view.SplitBarView) bindings[14],
                (TimeLineView) bindings[13],
                (LayoutDarkTitleBinding) bindings[1],
                (FrameLayout) bindings[12],
                (AppCompatTextView) bindings[10],
                (AppCompatTextView) bindings[11],
                (AppCompatTextView) bindings[9],
                (UniversalMediaController) bindings[4],
                (UniversalVideoView) bindings[3]);
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root under the data binding tag so the library can find it
        // from the view.
        root.setTag(androidx.databinding.library.baseAdapters.R.id.dataBinding, this);
        // Called only after every slot is stored, so the first scheduled pass sees all views.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner to the title binding so its lifecycle-aware updates
        // follow this screen.
        this.titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Uses the same lock as every write to `dirtyFlags`.
            if (this.dirtyFlags != 0) return true;
        }
        // Pending work in the title binding counts as pending for this screen.
        if (this.titleLayout.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites with bit 2, dropping narrower bits, then invalidates the title so both
            // are bound in the next pass.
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
        // Only `fieldId` 0 sets bit 0x1 and returns true; any other id returns false without
        // touching the flags.
        if (fieldId != 0) return false;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears the flags, then only runs the title binding's pass; no view on this screen
            // takes a bound value.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.titleLayout);
    }

}
