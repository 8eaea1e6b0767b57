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
        // The thumbnail is slot 1 and the remove button slot 2; they go to the base constructor in
        // reverse order.
        viewIds.put(R.id.sdv, 1);
        viewIds.put(R.id.iv_remove, 2);
    }

    public JoinVideoItemBindingImpl(e.k.e_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 3, null, viewIds));
    }
    private JoinVideoItemBindingImpl(e.k.e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[2]
            , (SimpleDraweeView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(e.k.i.a.dataBinding, this);
        e();
    }

    @Override
    public boolean d() {
        synchronized (this) {
            // Returns true from construction until the first a() clears the flags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void e() {
        synchronized (this) {
            // The single bit 0x1 stands for full rebind, since there are no variables to mark.
            dirtyFlags = 0x1L;
        }
        f();
    }

    @Override
    public boolean a(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void a() {
        // No expressions are bound, so a rebind only clears the flags, after which d() returns
        // false.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
