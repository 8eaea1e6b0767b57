package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennotec.video.editor.R;

/**
 * RecyclerView under an included dark title, with no variables of its own. Bits: 0x1 title
 * changed, 0x2 full pass from e().
 */
public class DarkTitleRecyclerBinding extends RecyclerToolbarBinding {

    public static final ViewDataBinding.g_2 sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Three slots: 0 the container, 1 the included layout_dark_title, 2 the rv view.
        sIncludes = new ViewDataBinding.g_2(3);
        sIncludes.a(0, new String[]{"layout_dark_title"}, new int[]{1}, new int[]{R.layout.layout_dark_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv, 2);
    }

    // views
    public final LinearLayoutCompat container;
    // status bit flags
    public long mDirtyFlags = -1L;

    public DarkTitleRecyclerBinding(e.k.e_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DarkTitleRecyclerBinding(e.k.e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (RecyclerView) bindings[2]
                , (LayoutDarkTitleBinding) bindings[1]
        );
        this.container = (LinearLayoutCompat) bindings[0];
        this.container.setTag(null);
        root.setTag(e.k.i.a.dataBinding, this);
        e();
    }

    @Override
    public void a(e.o.l_2 lifecycleOwner) {
        super.a(lifecycleOwner);
        toolbarBinding.a(lifecycleOwner);
    }

    /**
     * Only fieldId 0 from the title sets bit 0x1; others return false.
     */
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

    @Override
    public boolean d() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending changes in the included title count as pending changes here.
        if (toolbarBinding.d()) {
            return true;
        }
        return false;
    }

    @Override
    public void e() {
        synchronized (this) {
            // Only bit 0x2 is set; the included title gets the same e() call.
            mDirtyFlags = 2L;
        }
        toolbarBinding.e();
        f();
    }

    @Override
    public void a() {
        // No view here takes a bound value, so the pass clears the flags and forwards only to the
        // included title.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        toolbarBinding.b();
    }

    @Override
    public boolean a(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // the only observed field is the included title layout
                LayoutDarkTitleBinding changedTitle = (LayoutDarkTitleBinding) object;
                // The title is the single observed field, so localFieldId 0 is the only case.
                return onTitleChanged(fieldId);
        }
        return false;
    }

    /* flag mapping
        flag 0 (0x1L): toolbarBinding
        flag 1 (0x2L): null
    flag mapping end*/
}
