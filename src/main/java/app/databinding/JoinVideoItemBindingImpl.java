/*
 * Concrete binding for the join-video item. The constructor maps the layout's views into a
 * three-slot array, hands the two child views to the base class, stores itself on the root view
 * and schedules a rebind. It binds no expressions, so its dirty flags only track whether a rebind
 * is still pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.rennotec.video.editor.R;

public class JoinVideoItemBindingImpl extends JoinVideoItemBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();

    public final LinearLayout rootLayout;
    public long dirtyFlags = -1L;

    static {
        // Slot 1 holds the thumbnail and slot 2 the remove button. That is why the constructor
        // passes bindings[2] first: the base class takes the remove button before the thumbnail.
        viewIds.put(R.id.sdv, 1);
        viewIds.put(R.id.iv_remove, 2);
    }

    public JoinVideoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
    }
    private JoinVideoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[2]
            , (SimpleDraweeView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Storing this binding under the dataBinding tag lets the library look it up again from
        // the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction until the first executeBindings() clears the flags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks the binding pending, and 0x1 is the only bit this class
            // uses.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No expressions are bound, so a rebind only clears the flags, after which
        // hasPendingBindings() returns false.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
