/*
 * Finds the boomerang screen's views and hands them to its superclass, then keeps one dirty-bit
 * word of its own. `invalidateAll`, title change notices and `executeBindings` set and clear that
 * word, and each is forwarded to the included title binding, so a rebind of this screen also
 * rebinds the title. The layout root must be a `LinearLayoutCompat`, since slot 0 is cast to it.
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

/**
 * Binding for the boomerang screen. It has 12 slots: 0 is the root, 1 is the included title, and 2
 * to 11 are views found by id.
 */
public class BoomerangVideoBinding extends AdTrimmerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(12);
        // Slot 0 (the root) includes `layout_dark_title`, and the resulting binding lands in slot
        // 1.
        INCLUDES.setIncludes(0, new String[]{"layout_dark_title"}, new int[]{1}, new int[]{R.layout.layout_dark_title});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.ll_player, 2);
        VIEW_IDS.put(R.id.uvv, 3);
        VIEW_IDS.put(R.id.umc, 4);
        VIEW_IDS.put(R.id.tv_start_duration, 5);
        VIEW_IDS.put(R.id.tv_trim_duration, 6);
        VIEW_IDS.put(R.id.tv_end_duration, 7);
        VIEW_IDS.put(R.id.trimmingContainer, 8);
        VIEW_IDS.put(R.id.timeLineView, 9);
        VIEW_IDS.put(R.id.rangeSeekBarView, 10);
        VIEW_IDS.put(R.id.ad_view, 11);
    }

    @NonNull
    public final LinearLayoutCompat rootLayout;
    /**
     * Starts at -1 (all bits set), but the constructor's `invalidateAll` replaces it with 2. Bit
     * 0x1 later records a title change, and bit 2 a full invalidation.
     */
    public long dirtyFlags = -1;

    public BoomerangVideoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, INCLUDES, VIEW_IDS));
    }

    private BoomerangVideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, slot 7
        // (`tv_end_duration`) is passed before slot 5 (`tv_start_duration`) and slot 6
        // (`tv_trim_duration`). The 1 is the single observed local field, the title.
        super(bindingComponent, root, 1,
                (com.google.android.gms.ads.AdView) bindings[11],
                (FrameLayout) bindings[2],
                (RangeSeekBarView) bindings[10],
                (TimeLineView) bindings[9],
                (LayoutDarkTitleBinding) bindings[1],
                (FrameLayout) bindings[8],
                (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[6],
                (UniversalMediaController) bindings[4],
                (UniversalVideoView) bindings[3]);
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        // Registers this binding on the root view under the data binding tag so the library can
        // find it from the view later.
        root.setTag(androidx.databinding.library.baseAdapters.R.id.dataBinding, this);
        // Runs after every slot is stored, so the first pass sees all views; it marks everything
        // dirty and schedules that pass.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that every writer of `dirtyFlags` uses.
        synchronized (this) {
            if (this.dirtyFlags != 0) return true;
        }
        // Pending work in the title binding counts as pending for the whole screen.
        if (this.titleLayout.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any narrower bits are dropped. Bit 2 alone means "bind
            // everything".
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
        // Only `fieldId` 0 marks this binding dirty (bit 0x1). Any other id is ignored, and
        // returning false tells the caller nothing changed.
        if (fieldId != 0) return false;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Flags are cleared first, and the only remaining work is running the title binding's
            // pass; no views of this screen receive bound values.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.titleLayout);
    }

}
