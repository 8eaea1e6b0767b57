/*
 * Concrete binding for the three-button bar. mapBindings() fills five slots (the root, three
 * buttons and the included title), and the constructor hands them to the base class and schedules
 * a rebind. setClickListener() marks bit 0x2, and executeBindings() then wraps the listener in one
 * shared ItemClickDelegate attached to all three buttons before running the title's pending
 * bindings. Invalidation, pending checks and the lifecycle owner are forwarded to the included
 * title so both stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.rennotec.video.editor.R;

import app.callback.SafeClickListener;

public class ThreeButtonBarBindingImpl extends ThreeButtonBarBinding {
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIds;

    static {
        // Five binding slots: the include sits inside the view at slot 0, and its binding lands in
        // slot 4.
        includes = new ViewDataBinding.IncludedLayouts(5);
        includes.setIncludes(
            0, new String[] {"layout_dark_title"}, new int[] {4}, new int[] {R.layout.layout_dark_title});
        // No views are found by id; the root and buttons reach their slots through the tags the
        // layout gives them.
        viewIds = null;
    }

    public final LinearLayoutCompat rootLayout;
    public ItemClickDelegate clickDelegate;
    // Dirty bits: 0x1 darkTitle, 0x2 clickListener, 0x4 full rebind
    public long dirtyFlags = -1L;

    public ThreeButtonBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIds));
    }
    private ThreeButtonBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, local id 0, is the included title; onFieldChange(int, Object, int)
        // handles only that id.
        super(bindingComponent, root, 1
            , (MaterialButton) bindings[1]
            , (MaterialButton) bindings[2]
            , (MaterialButton) bindings[3]
            , (LayoutDarkTitleBinding) bindings[4]
            );
        // Clears the tags the layout used to mark these views for mapping.
        this.btCreate.setTag(null);
        this.btGallerySelect.setTag(null);
        this.btUseSaved.setTag(null);
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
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
        // Pending work in the included title also counts, so this binding reports pending until
        // both are clean.
        if (darkTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The full-rebind bit 0x4 replaces pending bits, and the included title is sent
            // invalidateAll() as well.
            dirtyFlags = 4;
        }
        darkTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included title observes with the same lifecycle owner as this binding.
        darkTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setClickListener(SafeClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only observed field, the included title.
                return onChangeDarkTitle(fieldId);
        }
        return false;
    }

    public final boolean onChangeDarkTitle(int fieldId) {
        switch (fieldId) {
            // Only field id 0 is handled: it sets bit 0x1 and returns true, reporting that the
            // change needs a rebind.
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
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SafeClickListener clickListener = this.clickListener;
        ItemClickDelegate delegate = null;

        // Mask 0x6 covers a new listener (0x2) and a full rebind (0x4). For example, after
        // invalidateAll() the flags are 4, and 4 & 6 = 4, so the delegate is created once and
        // given the listener; later passes reuse the same delegate object and only replace its
        // listener.
        if ((dirtyFlags & 0x6L) != 0 && clickListener != null) {
            // Reuse one delegate instance for all three buttons
            delegate = clickDelegate;
            if (delegate == null) {
                delegate = new ItemClickDelegate();
                clickDelegate = delegate;
            }
            delegate.listener = clickListener;
        }
        // When clickListener is null, delegate is still null here, so all three buttons have their
        // click listeners removed.
        if ((dirtyFlags & 0x6L) != 0) {
            this.btCreate.setOnClickListener(delegate);
            this.btGallerySelect.setOnClickListener(delegate);
            this.btUseSaved.setOnClickListener(delegate);
        }
        // The included title's pending bindings run after this binding's own work, in the same
        // pass.
        executeBindingsOn(darkTitle);
    }

    public static class ItemClickDelegate implements View.OnClickListener {
        public SafeClickListener listener;

        @Override
        public void onClick(View view) {
            // A delegate is attached only in a pass where a non-null listener was just stored in
            // it.
            listener.onClick(view);
        }
    }
}
