package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a single-image item with no included layout and no observed fields. That is why the
 * local field count is 0 and a(int, Object, int) always returns false.
 */
public class ImageItemBinding extends ImageOnlyBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.rennotec.video.editor.R.id.sdv, 1);
    }
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ImageItemBinding(@androidx.annotation.Nullable e.k.e_2 bindingComponent, @NonNull View root) {
        // Two slots: 0 is the LinearLayout root and 1 the image found by id. null is passed
        // because nothing is included.
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ImageItemBinding(e.k.e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(e.k.i.a.dataBinding, this);
        e();
    }

    @Override
    public boolean a(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean d() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void e() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        f();
    }

    @Override
    public void a() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
