package app.databinding;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.rennotec.video.editor.R;

/**
 * Binds the dark title bar. isBackVisible, isTitleVisible and isDoneVisible show the back arrow
 * (icLeft), the centre title and the done text; showActions shows the two action icons (icLeft and
 * icRight); isShown shows the whole bar; isHighlighted selects the title and isChecked activates
 * the done text. A flag a screen never set leaves the view as the layout has it. The back arrow
 * goes back unless the screen gave it its own listener.
 */
public class LayoutDarkTitleBindingImpl extends LayoutDarkTitleBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root (tag layout/layout_dark_title_0); the other views are found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ic_left, 1);
        sViewsWithIds.put(R.id.ic_menu, 2);
        sViewsWithIds.put(R.id.ic_right, 3);
        sViewsWithIds.put(R.id.tv_center_title, 4);
        sViewsWithIds.put(R.id.tv_done, 5);
    }

    // Dirty bits: 0x1 isHighlighted, 0x2 isShown, 0x4 isChecked, 0x8 isBackVisible,
    // 0x10 isTitleVisible, 0x20 isDoneVisible, 0x40 showActions, 0x80 full rebind
    private long mDirtyFlags = -1L;
    private final View mRootView;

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
        mRootView = (View) bindings[0];
        mRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    private void changed(long bit, int fieldId) {
        synchronized (this) {
            mDirtyFlags |= bit;
        }
        notifyPropertyChanged(fieldId);
        super.requestRebind();
    }

    @Override
    public void setIsHighlighted(Boolean isHighlighted) {
        this.mIsHighlighted = isHighlighted;
        changed(0x1L, 14);
    }

    @Override
    public void setIsShown(Boolean isShown) {
        this.mIsShown = isShown;
        changed(0x2L, 15);
    }

    @Override
    public void setIsChecked(Boolean isChecked) {
        this.mIsChecked = isChecked;
        changed(0x4L, 13);
    }

    @Override
    public void setIsBackVisible(Boolean isBackVisible) {
        this.mIsBackVisible = isBackVisible;
        changed(0x8L, 16);
    }

    @Override
    public void setIsTitleVisible(Boolean isTitleVisible) {
        this.mIsTitleVisible = isTitleVisible;
        changed(0x10L, 17);
    }

    @Override
    public void setIsDoneVisible(Boolean isDoneVisible) {
        this.mIsDoneVisible = isDoneVisible;
        changed(0x20L, 18);
    }

    @Override
    public void setShowActions(Boolean showActions) {
        this.mShowActions = showActions;
        changed(0x40L, 19);
    }

    private static void setShown(View view, Boolean shown) {
        if (shown != null) {
            view.setVisibility(shown ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x81L) != 0) {
            this.tvCenterTitle.setSelected(safeUnbox(mIsHighlighted));
        }
        if ((dirtyFlags & 0x82L) != 0) {
            setShown(mRootView, mIsShown);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            this.tvDone.setActivated(safeUnbox(mIsChecked));
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            setShown(this.icLeft, mShowActions);
            setShown(this.icRight, mShowActions);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            setShown(this.icLeft, mIsBackVisible);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            setShown(this.tvCenterTitle, mIsTitleVisible);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            setShown(this.tvDone, mIsDoneVisible);
        }
        if ((dirtyFlags & 0x80L) != 0 && !this.icLeft.hasOnClickListeners()) {
            this.icLeft.setOnClickListener(v -> {
                Activity activity = activityOf(v.getContext());
                if (activity != null) {
                    activity.onBackPressed();
                }
            });
        }
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
