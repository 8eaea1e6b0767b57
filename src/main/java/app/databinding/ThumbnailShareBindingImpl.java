/*
 * Binds a share row's two strings to two text views. setShareName and setSharePath each store a
 * value, set a dirty bit and request a rebind, and executeBindings writes only the texts whose
 * inputs changed. The bits are 0x1 for the name, 0x2 for the path and 0x4 for a full rebind, which
 * invalidateAll sets and the constructor triggers.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.rennotec.video.editor.R;

public class ThumbnailShareBindingImpl extends AbstractShareItemBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Only slots 3 and 4 have ids; slots 1 and 2 are the two text views, found by their
        // binding tags, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivThumbnail, 3);
        sViewsWithIds.put(R.id.iv_share, 4);
    }

    public long mDirtyFlags = -1L;
    public final RelativeLayout rootLayout;

    public ThumbnailShareBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ThumbnailShareBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // A count of 0 means there are no observed fields, so onFieldChange has no id to handle.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelText.setTag(null);
        this.sizeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
    public void setShareName(java.lang.String shareName) {
        this.shareName = shareName;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        // The fields are read after the flags are cleared; a setter that runs later sets its bit
        // again and requests another pass.
        java.lang.String shareName = this.shareName;
        java.lang.String sharePath = this.sharePath;

        java.lang.String labelString = null;
        // 0x5 is the name bit plus the full bit. Java string concatenation turns a null name into
        // the text null after the label.
        if ((dirtyFlags & 0x5L) != 0) {
                // duration label followed by the value
                labelString = labelText.getResources().getString(R.string.lbl_duration) + shareName;
        }

        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, labelString);
        }
        // 0x6 pairs the path bit with the full bit. For example, after only setSharePath the bits
        // are 0x2, and 0x2 & 0x5 is zero, so the label is left alone while the size text gets the
        // path.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sizeText, sharePath);
        }
    }

    @Override
    public void setSharePath(java.lang.String sharePath) {
        this.sharePath = sharePath;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
}
