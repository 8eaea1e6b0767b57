/*
 * Binds the video resize screen onto ResizeBaseBinding. One mapBindings pass over the inflated
 * layout fills a 15-entry array, and the private constructor passes each view to the base class by
 * index. The only tracked child is the dark title include. Dirty flags note its changes or a full
 * invalidation, and executeBindings clears them and rebinds that include.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.ads.AdView;
import com.rennotec.video.editor.R;
import com.rennotec.video.editor.custom.videoview.UniversalMediaController;
import com.rennotec.video.editor.custom.videoview.UniversalVideoView;
import com.warkiz.widget.IndicatorSeekBar;

public class VideoResizeBinding extends ResizeBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root layout, slot 1 is the title include declared directly under it, and
        // slots 2 to 14 are the views listed by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"layout_dark_title"},
            new int[] {1},
            new int[] {com.rennotec.video.editor.R.layout.layout_dark_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_player, 2);
        sViewsWithIds.put(R.id.uvv, 3);
        sViewsWithIds.put(R.id.umc, 4);
        sViewsWithIds.put(R.id.rg, 5);
        sViewsWithIds.put(R.id.rb_with_aspect_ratio, 6);
        sViewsWithIds.put(R.id.rb_custom, 7);
        sViewsWithIds.put(R.id.ll_with_aspect_ratio, 8);
        sViewsWithIds.put(R.id.isb_resize, 9);
        sViewsWithIds.put(R.id.tv_size, 10);
        sViewsWithIds.put(R.id.ll_custom, 11);
        sViewsWithIds.put(R.id.et_width, 12);
        sViewsWithIds.put(R.id.et_height, 13);
        sViewsWithIds.put(R.id.ad_view, 14);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    // processing
    public long dirtyFlags = -1L;

    @SuppressWarnings("UnsafeOptInUsageError")
    public VideoResizeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private VideoResizeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, stands for the title include. The arguments follow
        // ResizeBaseBinding's parameter order, not the slot numbers; for example, etHeight comes
        // from slot 13 and etWidth from slot 12.
        super(bindingComponent, root, 1
            , (AdView) bindings[14]
            , (AppCompatEditText) bindings[13]
            , (AppCompatEditText) bindings[12]
            , (IndicatorSeekBar) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (FrameLayout) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (AppCompatRadioButton) bindings[7]
            , (AppCompatRadioButton) bindings[6]
            , (RadioGroup) bindings[5]
            , (LayoutDarkTitleBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (UniversalMediaController) bindings[4]
            , (UniversalVideoView) bindings[3]
            );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the binding tag that mapBindings used to locate the root layout.
        this.rootLayout.setTag(null);
        // Lets DataBindingUtil.getBinding(root) find this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Called last, so the title include and every field above are set before the first rebind
        // is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation and overwrites any earlier 0x1 from the title
                // include. Either nonzero value makes hasPendingBindings return true.
                dirtyFlags = 0x2L;
        }
        darkTitleInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Even with none of its own flags set, this binding reports pending work if the include
        // has any, so a caller waiting on it also waits for the title.
        if (darkTitleInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every id and stores nothing, because executeBindings reads no variables.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the title include observes LiveData with the same lifecycle.
        darkTitleInclude.setLifecycleOwner(lifecycleOwner);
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
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(darkTitleInclude);
    }
}
