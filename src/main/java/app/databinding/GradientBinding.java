/*
 * Binds the gradient options layout. It wires seven image views to one shared click forwarder and
 * drives the included dark title. setClickListener() stores the listener, sets dirty bit 0x2 and
 * requests a rebind. executeBindings() later snapshots the mask and, for bit 0x2 or 0x4, points
 * the forwarder at the current listener and attaches it to every one of the seven views. Title
 * changes arrive through onFieldChange() as bit 0x1, and the title's own bindings run at the end
 * of each pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Concrete binding for the gradient options layout. Bits of the 64-bit dirty mask: 0x1 is set when
 * the included title reports field 0, 0x2 when the click listener changes, and 0x4 by
 * invalidateAll() to invalidate everything.
 */
public class GradientBinding extends ImageOptionsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 16 slots: 0 is the root, 1 to 7 are the image views cast in the constructor, 8 is the
        // title include inside the root, and 9 to 15 are the views listed in sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(
            0, new String[] {"layout_dark_title"},
            new int[] {8},
            new int[] {com.rennotec.video.editor.R.layout.layout_dark_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.rennotec.video.editor.R.id.fl, 9);
        sViewsWithIds.put(com.rennotec.video.editor.R.id.iv_background, 10);
        sViewsWithIds.put(com.rennotec.video.editor.R.id.rg_gradient, 11);
        sViewsWithIds.put(com.rennotec.video.editor.R.id.rb_linear_gradient, 12);
        sViewsWithIds.put(com.rennotec.video.editor.R.id.rb_radial_gradient, 13);
        sViewsWithIds.put(com.rennotec.video.editor.R.id.ll_linear_gradient, 14);
        sViewsWithIds.put(com.rennotec.video.editor.R.id.isb_radial_gradient, 15);
    }
    /**
     * Created on the first pass that has a listener, then reused, so a later listener change only
     * swaps the forwarder's target.
     */
    public GradientBinding.ClickForwarder mClickForwarder;
    /**
     * Starts with every bit set, so nothing counts as clean before the first pass. The
     * constructor's call to invalidateAll() then replaces it with 0x4.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    public GradientBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and returns a 16-entry array indexed by those slot
        // numbers.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    // bindings holds the views of the layout, mapped once by their index
    private GradientBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, for the title include observed as local field 0. The
        // cast order must follow ImageOptionsBinding's parameter order, not the slot order.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[9]
            , (com.warkiz.widget.IndicatorSeekBar) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[13]
            , (android.widget.RadioGroup) bindings[11]
            , (LayoutDarkTitleBinding) bindings[8]
            );
        // The seven views that executeBindings() wires for clicks have their tags cleared now that
        // mapping is done.
        this.iv180.setTag(null);
        this.iv225.setTag(null);
        this.iv270.setTag(null);
        this.iv315.setTag(null);
        this.ivCircleEnd.setTag(null);
        this.ivCircleStart.setTag(null);
        this.ivSwap.setTag(null);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root under the library's key, so it can be looked up from the
        // view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // invalidateAll() runs last, once every field it may reach has been assigned.
        invalidateAll();
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        // Only the dirty bit is guarded, and the listener is written outside the lock. So
        // executeBindings() may read a listener newer than the bit it clears.
        this.clickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of property id 2, then schedules the pass that will act on bit 0x2.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public final boolean onChangeDarkTitle(int fieldId) {
        // Only field id 0 from the title marks bit 0x1; any other id returns false and leaves the
        // mask untouched.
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
            // A non-zero mask means a pass is due. Otherwise the answer falls to the title
            // include.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (darkTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs: 0x4 on its own already makes executeBindings() rewire
            // all seven views, and the title rebinds on every pass, so dropping pending 0x1 or 0x2
            // bits loses nothing.
            mDirtyFlags = 0x4L;
        }
        // The include is invalidated too, so its next pass rebinds all of its own fields.
        darkTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the include so that both bindings follow one lifecycle.
        this.darkTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title include; any other id is ignored and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeDarkTitle(fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshot and clear happen under one lock, so a change arriving mid-pass sets fresh bits
        // for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the listener once, so both blocks below see the same value.
        android.view.View.OnClickListener listener = clickListener;
        GradientBinding.ClickForwarder forwarder = null;

        // 0x2: click listener changed, 0x4: everything invalidated
        if (((dirtyFlags & 0x6L) != 0) && (listener != null)) {
            // Example: after setClickListener(l) the snapshot is 0x2, and 0x2 & 0x6 is 0x2. On
            // first use a forwarder is created and stored, then pointed at l.
            forwarder = mClickForwarder;
            if (forwarder == null) {
                forwarder = new ClickForwarder();
                mClickForwarder = forwarder;
            }
            forwarder.listener = listener;
        }
        // With a null listener the forwarder stays null, so a 0x2 or 0x4 pass removes the click
        // handlers from all seven views. A snapshot of only 0x1 skips this block and leaves the
        // handlers as they were.
        if ((dirtyFlags & 0x6L) != 0) {
            this.iv180.setOnClickListener(forwarder);
            this.iv225.setOnClickListener(forwarder);
            this.iv270.setOnClickListener(forwarder);
            this.iv315.setOnClickListener(forwarder);
            this.ivCircleEnd.setOnClickListener(forwarder);
            this.ivCircleStart.setOnClickListener(forwarder);
            this.ivSwap.setOnClickListener(forwarder);
        }
        // Runs the include's pending bindings last, whichever bits were set.
        executeBindingsOn(darkTitle);
    }

    /**
     * One instance serves all seven views. onClick passes the clicked view on, so the receiving
     * listener can tell the views apart.
     */
    public static class ClickForwarder implements android.view.View.OnClickListener{
        public android.view.View.OnClickListener listener;

        @Override
        public void onClick(android.view.View view) {
            // listener is assigned before the forwarder is ever attached to a view in
            // executeBindings(), so a click reaches the listener of the latest pass.
            this.listener.onClick(view);
        }
    }
}
