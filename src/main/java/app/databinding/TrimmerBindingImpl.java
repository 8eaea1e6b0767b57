/*
 * Concrete trimmer binding that maps 12 slots: the root at 0, the title include at 1 and the views
 * found by id at 2–11. The constructor casts them into the TrimmerBinding fields. There are no
 * variables, so the dirty flags only track a title change (0x1) and a full invalidate (0x2). Each
 * binding pass clears them and runs the title's pending work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.rennotec.video.editor.R;

public class TrimmerBindingImpl extends TrimmerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The size is 12 slots. The include sits under the root at slot 0 and its binding is
        // stored in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0
            , new String[]{"layout_dark_title"}
            , new int[]{1}
            , new int[]{R.layout.layout_dark_title});
        // Ids and field names differ here. timeLineView → 9 → timeLine, and rangeSeekBarView → 10
        // → rangeSeekBar, so renaming an id means changing only this table.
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
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    public TrimmerBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The 12 slots are passed with both tables so the include and the views with ids are
        // located together.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private TrimmerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the title. The end, start and trim labels come from slots 7, 5
        // and 6, in that argument order.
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
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the tag the mapping read from the root layout before setRootTag tags the root
        // with this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // In this layout the full-refresh bit is 0x2, not 0x4 as in the animation binding;
                // each layout numbers its own flags.
                mDirtyFlags = 0x2L;
        }
        // The title is invalidated too, so its views rebind in the same pass.
        layoutDarkTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either this binding or the included title has work queued.
        if (layoutDarkTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared. Any id is reported as accepted, and nothing is stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded so the included title observes with the same lifecycle.
        layoutDarkTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title, the only observed field.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutDarkTitle(fieldId);
        }
        return false;
    }
    // a change of all fields (id 0) of the included title marks it dirty
    public final boolean onChangeLayoutDarkTitle(int fieldId) {
        // Returning true tells the base class to schedule a rebind; other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock first, so a change during the pass sets new bits
            // and triggers another pass.
            mDirtyFlags = 0;
        }
        // The pass ends by running the included title's pending bindings.
        executeBindingsOn(layoutDarkTitle);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutDarkTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
