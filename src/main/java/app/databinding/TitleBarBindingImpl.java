/*
 * Concrete binding for the title bar: the toolbar root, back and done icons, and a title text are
 * mapped into four slots. The two Boolean setters record a value and a dirty bit.
 * executeBindings() turns each value into VISIBLE or GONE, updating only an icon whose own bit or
 * the full-rebind bit 0x8 is set. When the back icon is refreshed, it also gets a default go-back
 * click handler unless one is already attached.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.rennotec.video.editor.R;

import shared.helpers.ViewHelpers;

public class TitleBarBindingImpl extends TitleBarBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();

    // Dirty bits: 0x1 mDoneVisible, 0x4 mBackVisible, 0x8 full rebind
    public long mDirtyFlags = -1L;

    static {
        // Only the title is found by id, in slot 3; the toolbar (slot 0) and both icons (slots 1
        // and 2) are mapped through their layout tags.
        viewIds.put(R.id.tv_title, 3);
    }

    public TitleBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds));
    }

    private TitleBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1]
                , (AppCompatImageView) bindings[2]
                , (Toolbar) bindings[0]
                , (AppCompatTextView) bindings[3]
        );
        // Clears the tags the layout used to mark these bound views for mapping.
        this.ivBack.setTag(null);
        this.ivDone.setTag(null);
        this.toolbar.setTag(null);
        // Storing this binding under the dataBinding tag lets the library find it from the root
        // view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR. Any bits pending from setters are replaced by the
            // full-rebind bit 0x8, which both masks in executeBindings() include.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setDoneVisible(Boolean doneVisible) {
        this.mDoneVisible = doneVisible;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setBackVisible(Boolean backVisible) {
        this.mBackVisible = backVisible;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean doneVisible = mDoneVisible;
        Boolean backVisible = mBackVisible;
        // The initial 0 is never applied, because each value is used only under the same mask test
        // that computes it.
        int backVisibility = 0;
        int doneVisibility = 0;

        // 0x9 is the done bit 0x1 plus the full-rebind bit 0x8. safeUnbox() turns a null Boolean
        // into false, so an unset value hides the icon: null gives GONE, and TRUE gives VISIBLE.
        if ((dirtyFlags & 0x9L) != 0) {
            doneVisibility = ViewDataBinding.safeUnbox(doneVisible) ? View.VISIBLE : View.GONE;
        }
        // 0xc is the back bit 0x4 plus 0x8. For example, after setBackVisible(true) the flags are
        // 0x4, and 0x4 & 0xc is nonzero while 0x4 & 0x9 is zero, so only the back icon is updated.
        if ((dirtyFlags & 0xcL) != 0) {
            backVisibility = ViewDataBinding.safeUnbox(backVisible) ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0xcL) != 0) {
            this.ivBack.setVisibility(backVisibility);
            // A screen that gave this icon its own listener (the dashboard's menu) keeps it.
            if (!this.ivBack.hasOnClickListeners()) {
                // Otherwise the icon gets its default handler through ViewHelpers; this check
                // repeats on every back or full rebind.
                ViewHelpers.setGoBackOnClick(ivBack);
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.ivDone.setVisibility(doneVisibility);
        }
    }
}
