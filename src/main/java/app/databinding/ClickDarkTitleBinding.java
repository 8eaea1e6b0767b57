package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.rennotec.video.editor.R;

/**
 * Button wired to onClick through one reused ClickForwarder, under an included dark title. Bits:
 * 0x1 title changed, 0x2 onClick changed, 0x4 full pass.
 */
public class ClickDarkTitleBinding extends ClickButtonBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Three slots: 0 the container, 1 the button, 2 the included layout_dark_title; no views
        // are looked up by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"layout_dark_title"}, new int[]{2}, new int[]{R.layout.layout_dark_title});
        sViewsWithIds = null;
    }

    // views
    public final LinearLayoutCompat container;
    // variables
    public ClickForwarder clickListener;
    // status bit flags
    public long mDirtyFlags = -1L;

    public ClickDarkTitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ClickDarkTitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers the included title, observed as localFieldId 0.
        super(bindingComponent, root, 1
                , (MaterialButton) bindings[1]
                , (LayoutDarkTitleBinding) bindings[2]
        );
        this.button.setTag(null);
        this.container = (LinearLayoutCompat) bindings[0];
        this.container.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 makes the next executeBindings() set the button listener; the included title
            // gets the same invalidateAll() call.
            mDirtyFlags = 4L;
        }
        darkTitleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending changes in the included title count as pending changes here.
        if (darkTitleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onClickGet = onClick;
        View.OnClickListener onClickWithClickListener = null;
        // When onClick is null, onClickWithClickListener stays null and the button listener is
        // cleared below.
        if ((dirtyFlags & 6L) != 0) {
            if (onClickGet != null) {
                // is not null
                if (clickListener == null) {
                    // Created once on the first non-null onClick; later changes only swap its
                    // listener field.
                    clickListener = new ClickForwarder();
                }
                clickListener.listener = onClickGet;
                onClickWithClickListener = clickListener;
            }
        }
        if ((dirtyFlags & 6L) != 0) {
            // Runs on the full pass and on onClick changes, not on title-only changes.
            this.button.setOnClickListener(onClickWithClickListener);
        }
        executeBindingsOn(darkTitleBinding);
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        darkTitleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // the only observed field is the included title layout
                // Only fieldId 0 from the title sets bit 0x1; others return false.
                return onTitleChanged(fieldId);
        }
        return false;
    }

    @Override
    public void setOnClick(View.OnClickListener onClick) {
        this.onClick = onClick;
        synchronized (this) {
            // Set under the lock so a concurrent executeBindings() either applies the new listener
            // or leaves the bit for the next pass.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    public final boolean onTitleChanged(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 1L;
                }
                return true;
        }
        return false;
    }

    /**
     * listener must be non-null when clicked; executeBindings() attaches the forwarder to the
     * button only right after giving it a non-null listener.
     */
    public static class ClickForwarder implements View.OnClickListener {
        public View.OnClickListener listener;

        @Override
        public void onClick(View view) {
            this.listener.onClick(view);
        }
    }
    /* flag mapping
        flag 0 (0x1L): darkTitleBinding
        flag 1 (0x2L): onClick
    flag mapping end*/
}
