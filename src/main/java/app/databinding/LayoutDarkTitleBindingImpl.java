package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennotec.video.editor.R;

/**
 * Binds the dark title bar. isShown shows the two action icons (icon1, icon3), isChecked shows
 * the done text and isHighlighted selects the centre title.
 */
public class LayoutDarkTitleBindingImpl extends LayoutDarkTitleBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root (tag layout/layout_dark_title_0); the other views are found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ic_left, 1);
        sViewsWithIds.put(R.id.ic_menu, 2);
        sViewsWithIds.put(R.id.ic_home, 3);
        sViewsWithIds.put(R.id.tv_center_title, 4);
        sViewsWithIds.put(R.id.tv_done, 5);
    }

    // Dirty bits: 0x1 isHighlighted, 0x2 isShown, 0x4 isChecked, 0x8 full rebind
    private long mDirtyFlags = -1L;

    public LayoutDarkTitleBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private LayoutDarkTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1]
                , (AppCompatImageView) bindings[2]
                , (AppCompatImageView) bindings[3]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[5]
        );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void setIsHighlighted(Boolean isHighlighted) {
        this.mIsHighlighted = isHighlighted;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setIsShown(Boolean isShown) {
        this.mIsShown = isShown;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setIsChecked(Boolean isChecked) {
        this.mIsChecked = isChecked;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.tvCenterTitle.setSelected(safeUnbox(mIsHighlighted));
        }
        if ((dirtyFlags & 0xaL) != 0) {
            int actionsVisibility = safeUnbox(mIsShown) ? View.VISIBLE : View.GONE;
            this.icon1.setVisibility(actionsVisibility);
            this.icon3.setVisibility(actionsVisibility);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.tvDone.setVisibility(safeUnbox(mIsChecked) ? View.VISIBLE : View.GONE);
        }
    }
}
