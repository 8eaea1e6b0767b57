/*
 * Concrete binding for the animation-edit layout. The static tables tell mapBindings where each
 * view lands in a 19-slot array: slot 0 is the root, slot 1 the included title, and slots 2–18 the
 * views found by id. The private constructor casts those slots into the superclass fields. The
 * layout declares no variables, so the dirty-flag cycle only tracks the title. invalidateAll sets
 * 0x4 and invalidates the title, onFieldChange sets 0x1 when the title reports a change, and
 * executeBindings clears the flags and forwards the pass to the title.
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

public class AnimationEditBindingImpl extends AnimationEditBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The size 19 equals the total slot count. setIncludes(0, ...) says the include sits under
        // the root at slot 0 and that its binding is stored in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0
            , new String[]{"layout_dark_title"}
            , new int[]{1}
            , new int[]{R.layout.layout_dark_title});
        // Each id is mapped to its slot, and the number must match the index the constructor
        // casts. For example, R.id.et_duration → 12 → bindings[12] → etDuration; changing one side
        // alone hands a field the wrong view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lsv, 2);
        sViewsWithIds.put(R.id.fl_player, 3);
        sViewsWithIds.put(R.id.videoView, 4);
        sViewsWithIds.put(R.id.mv, 5);
        sViewsWithIds.put(R.id.fl_spinner, 6);
        sViewsWithIds.put(R.id.tv_animation_selected, 7);
        sViewsWithIds.put(R.id.sp_animation_type, 8);
        sViewsWithIds.put(R.id.ll_start_delay, 9);
        sViewsWithIds.put(R.id.et_start_delay, 10);
        sViewsWithIds.put(R.id.ll_duration, 11);
        sViewsWithIds.put(R.id.et_duration, 12);
        sViewsWithIds.put(R.id.ll_animation_for, 13);
        sViewsWithIds.put(R.id.rg_animation_for, 14);
        sViewsWithIds.put(R.id.rb_one_time, 15);
        sViewsWithIds.put(R.id.rb_multiple_time, 16);
        sViewsWithIds.put(R.id.ll_repeat_after, 17);
        sViewsWithIds.put(R.id.et_repeat_after, 18);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    public AnimationEditBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // mapBindings walks the root's view tree and fills an Object[19] in one step. The array is
        // then passed on through this(...), because the constructor cannot compute it before
        // delegating.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private AnimationEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, which is the title at local id 0. Each cast
        // throws ClassCastException if the layout changes that view's type.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatEditText) bindings[12]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[18]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (com.rennotec.video.editor.custom.LockableScrollView) bindings[2]
            , (com.rennotec.video.editor.custom.resizable_sticker.MotionView) bindings[5]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[16]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[15]
            , (android.widget.RadioGroup) bindings[14]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[8]
            , (app.databinding.LayoutDarkTitleBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (com.rennotec.video.editor.custom.videoview.UniversalVideoView) bindings[4]
            );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the tag the mapping step read from the root layout. setRootTag then tags the root
        // with this binding, so the binding can later be looked up from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass is scheduled right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any earlier bits are replaced. Per the flag
                // table, 0x4 is the full-refresh bit.
                mDirtyFlags = 0x4L;
        }
        // The title is invalidated as well, so its own views are rebound in the same pass.
        layoutDarkTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this binding still holds dirty bits or if the included title has
            // work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutDarkTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared for this layout. The method returns true for any id without
        // storing the value.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded so the included title observes with the same lifecycle as this
        // binding.
        layoutDarkTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field, the title, so any other id yields false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutDarkTitle(fieldId);
        }
        return false;
    }
    // a change of all fields (id 0) of the included title marks it dirty
    public final boolean onChangeLayoutDarkTitle(int fieldId) {
        // Returning true tells the base class to schedule a rebind. Any other field id is ignored
        // and schedules nothing.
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
            // Flags are cleared under the lock before any work runs. A change arriving during the
            // pass sets fresh bits and triggers another one. This layout has no bound views of its
            // own to update.
            mDirtyFlags = 0;
        }
        // Runs the included title's pending bindings as part of this pass.
        executeBindingsOn(layoutDarkTitle);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutDarkTitle
        flag 2 (0x4L): null
    flag mapping end*/
}
